package geometry

/** An offset packed in a long (x and y as float bits), as the copied animation holds it. */
class PackedOffset(@JvmField val packed: Long)
