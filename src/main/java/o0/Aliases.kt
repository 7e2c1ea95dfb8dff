package o0

/** ContentDrawScope under its R8 name. */
typealias e_2 = androidx.compose.ui.graphics.drawscope.ContentDrawScope
