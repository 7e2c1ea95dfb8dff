package core;

/** Stands in for Crashlytics' core: custom keys go to the controller's user metadata. */
public final class CrashReporter {
    public final CrashController controller;

    public CrashReporter(CrashController controller) {
        this.controller = controller;
    }

    public void setCustomKey(String key, String value) {
        controller.userMetadata.setCustomKey(key, value);
    }
}
