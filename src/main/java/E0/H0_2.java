package E0;

import androidx.compose.ui.platform.ViewCompositionStrategy;

/** ViewCompositionStrategy.DisposeOnDetachedFromWindow under its R8 name: s is the instance. */
public final class H0_2 {
    public static final ViewCompositionStrategy s = ViewCompositionStrategy.DisposeOnDetachedFromWindow.INSTANCE;

    private H0_2() {
    }
}
