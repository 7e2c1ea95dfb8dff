package T;

import androidx.compose.runtime.CompositionLocal;

/** R8 name of ProvidableCompositionLocal, as the renamed code holds a local before consuming it. */
public class U_2 {
    public final CompositionLocal local;

    public U_2(CompositionLocal local) {
        this.local = local;
    }
}
