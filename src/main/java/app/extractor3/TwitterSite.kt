package app.extractor3

/** The Twitter site: its name, under which its cookies are kept, and the pattern of its addresses. */
object TwitterSite {
    const val SITE = "Twitter"

    /**
     * Status patterns append their path to this pattern's source text, so it must stay a bare
     * scheme-and-host prefix with no trailing path.
     */
    @JvmField
    val DOMAIN_REGEX = Regex("https?://(?:(?:www|m(?:obile)?)\\.)?(?:twitter\\.com|twitter3e4tixl4xyajtrzo62zg5vztmjuricljdp2c5kshju4avyoid\\.onion|x\\.com)")
}
