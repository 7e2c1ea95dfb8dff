package app.upgrade

/** The version code of the first version (major.minor.patch) this pattern finds in the text, 0 if none. */
fun Regex.parseVersionCode(text: String): Int {
    val groups = find(text)?.groupValues ?: return 0
    return VersionNumber(groups[1].toInt(), groups[2].toInt(), groups[3].toInt(), 0).versionCode
}
