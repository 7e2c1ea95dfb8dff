package D

import androidx.compose.foundation.pager.PagerState

/* Pager types under their R8 names, for the Kotlin callers. */

/** PagerState */
typealias M = PagerState
