package paint

/** A draw scope as the copied draw elements hold it. */
interface ContentPaintScope
