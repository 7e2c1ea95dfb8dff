package B0

/** LayoutCoordinates under its R8 name. */
typealias x_2 = androidx.compose.ui.layout.LayoutCoordinates
