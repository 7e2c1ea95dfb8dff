/*
 * Holds the version-string pattern used by SelfUpgradeConfig.isValid and folds four version parts
 * into one integer code.
 */
package app.upgrade;

import kotlin.text.Regex;

public final class VersionNumber {
    public static final Regex VERSION_PATTERN = new Regex("(\\d+)\\.(\\d{1,2})\\.(\\d{1,2})");
    public final int versionCode;

    public VersionNumber(int major, int minor, int patch, int build) {
        // Example: major 1, minor 2, patch 3, build 0 gives 10203; a minor or patch above 99
        // spills into the next field.
        this.versionCode = patch + (minor * 100 + major * 10000) + build;
    }
}
