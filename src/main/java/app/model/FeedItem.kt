package app.model

/** An item a pager hands to its (index, item) callback. */
interface FeedItem
