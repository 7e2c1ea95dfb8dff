package E0;

import androidx.compose.ui.platform.ViewCompositionStrategy;

/** R8 name of ViewCompositionStrategy.DisposeOnDetachedFromWindow: s = its instance. */
public final class H0_2 {
    public static final ViewCompositionStrategy s = ViewCompositionStrategy.DisposeOnDetachedFromWindow.INSTANCE;

    private H0_2() {
    }
}
