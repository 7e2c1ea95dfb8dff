package app.strings;

import app.upgrade.VersionCodesKt;
import app.upgrade.VersionNumber;

/** Version texts for Java callers. */
public final class StringUtils {
    private StringUtils() {
    }

    /** The version code of the version (major.minor.patch) in the text, 0 if none. */
    public static int toInt(String version) {
        return VersionCodesKt.parseVersionCode(VersionNumber.VERSION_PATTERN, version);
    }
}
