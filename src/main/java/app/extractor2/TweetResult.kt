package app.extractor2

/**
 * A tweet as the status studio shows it: its address, text, author, publication time (millis),
 * counts, and the tweet it replies to ([quoted]), when that was looked up.
 */
data class TweetResult(
    @JvmField val url: String,
    @JvmField val title: String,
    @JvmField val userName: String,
    @JvmField val avatarUrl: String,
    @JvmField val blueVerified: Boolean,
    @JvmField val publishedAt: Long,
    @JvmField val likes: Int,
    @JvmField val replies: Int,
    @JvmField val retweets: Int,
    @JvmField val bookmarks: Int,
    @JvmField val views: Int,
    @JvmField val quoted: TweetResult?
)
