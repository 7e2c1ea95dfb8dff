package callbacks;

import androidx.core.splashscreen.SplashScreen;

/**
 * The splash screen's keep condition (kind 20): the splash is never held, it goes with the first
 * frame.
 */
public final class ValueListener implements SplashScreen.KeepOnScreenCondition {
    public final int kind;

    public ValueListener(int kind) {
        this.kind = kind;
    }

    @Override
    public final boolean shouldKeepOnScreen() {
        return false;
    }
}
