package appstate;

import android.app.Application;

/** The application, for code that has no context of its own; set first thing in App.onCreate. */
public final class AppContext {
    public static Application application;

    private AppContext() {
    }
}
