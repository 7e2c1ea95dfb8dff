/*
 * Records vector path commands as PathNode values, appending one node per call so the list replays
 * them in call order.
 */
package runtime

import androidx.compose.ui.graphics.vector.PathNode

/** A vector path's nodes as the decompiled slots build them (the library's PathBuilder calls). */
class PathNodeBuilder(@Suppress("UNUSED_PARAMETER") unused: Int) {
    /**
     * The initial capacity is 32; the list grows past it, and the constructor's argument is
     * ignored.
     */
    @JvmField
    val nodes = ArrayList<Any>(32)

    fun close() { nodes.add(PathNode.Close) }
    fun moveTo(x: Float, y: Float) { nodes.add(PathNode.MoveTo(x, y)) }
    fun lineTo(x: Float, y: Float) { nodes.add(PathNode.LineTo(x, y)) }
    /**
     * Relative nodes are measured from the end point of the node before them.
     */
    fun lineToRelative(dx: Float, dy: Float) { nodes.add(PathNode.RelativeLineTo(dx, dy)) }
    fun horizontalLineTo(x: Float) { nodes.add(PathNode.HorizontalTo(x)) }
    fun horizontalLineToRelative(dx: Float) { nodes.add(PathNode.RelativeHorizontalTo(dx)) }
    fun verticalLineTo(y: Float) { nodes.add(PathNode.VerticalTo(y)) }
    fun verticalLineToRelative(dy: Float) { nodes.add(PathNode.RelativeVerticalTo(dy)) }
    fun curveToRelative(dx1: Float, dy1: Float, dx2: Float, dy2: Float, dx3: Float, dy3: Float) {
        nodes.add(PathNode.RelativeCurveTo(dx1, dy1, dx2, dy2, dx3, dy3))
    }
}
