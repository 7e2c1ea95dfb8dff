package D0

/** The layout node's draw scope under its R8 name (a DrawScope). */
typealias J_2 = androidx.compose.ui.graphics.drawscope.DrawScope
