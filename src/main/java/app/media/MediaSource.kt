package app.media

/** The scope a lazy layout measures its items in (SubcomposeMeasureScope, under the R8 name). */
interface MediaSource
