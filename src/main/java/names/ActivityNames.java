package names;

/** Short labels for log lines. */
public final class ActivityNames {
    private ActivityNames() {
    }

    /** The object's class and identity, e.g. DownloadInfo@1b6d3586. */
    public static String describe(Object task) {
        if (task == null) {
            return "null";
        }
        return task.getClass().getSimpleName() + "@" + Integer.toHexString(System.identityHashCode(task));
    }
}
