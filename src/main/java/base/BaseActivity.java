package base;

import app.ui.compose2.LoggingActivity;

import c.H_2;

/** The screens' base activity (the app's logging activity) under the name the screens extend. */
public abstract class BaseActivity extends LoggingActivity {
    /** The back-press dispatcher (R8 name of getOnBackPressedDispatcher). */
    public final H_2 a() {
        return new H_2(getOnBackPressedDispatcher());
    }
}
