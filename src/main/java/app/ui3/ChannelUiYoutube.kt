@file:JvmName("ChannelUiKt")
@file:JvmMultifileClass

package app.ui3

import app.extractor.related.RelatedResult
import app.extractor.stream.MediaExtractor
import extractor.Info

/** The first page of a list; when it cannot be read, an empty page and the failure kept on info. */
fun extractRelated(info: Info, extractor: MediaExtractor): RelatedResult =
    try {
        extractor.initialPage
    } catch (e: Exception) {
        info.addError(e)
        RelatedResult(emptyList<Any>(), null, emptyList())
    }
