package L0

import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.LinkAnnotation

/* Text annotation types under their R8 names, for the Kotlin callers. */

/** AnnotatedString.Range */
typealias d_2 = AnnotatedString.Range<*>

/** LinkAnnotation */
typealias p_2 = LinkAnnotation

/** LinkAnnotation.Url */
typealias o_2 = LinkAnnotation.Url

/** LinkAnnotation.Clickable */
typealias n_2 = LinkAnnotation.Clickable
