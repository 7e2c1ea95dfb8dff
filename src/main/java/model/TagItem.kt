package model

/** A hot-search tag: its name, and its kind (1 a web page to open, else a search query). */
class TagItem(@JvmField val name: String?, @JvmField val kind: Int)
