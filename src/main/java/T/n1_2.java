package T;

import androidx.compose.runtime.CompositionLocal;

/** R8 name of StaticProvidableCompositionLocal, as the renamed code holds a local before consuming it. */
public final class n1_2 extends U_2 {
    public n1_2(CompositionLocal local) {
        super(local);
    }
}
