package icons;

import vector.VectorIcon;

/** The slots' icon caches (built on first use, then reused). */
public final class WarningIcon {
    public static VectorIcon cached;
    public static VectorIcon outlinedDelete;

    private WarningIcon() {
    }
}
