package app.ui.compose

import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.lazy.layout.LazyLayoutIntervalContent

/** LazyLayoutIntervalContent.Interval (an interval's key and content-type functions) under the name ItemKeyType implements. */
@OptIn(ExperimentalFoundationApi::class)
interface ItemInterval : LazyLayoutIntervalContent.Interval
