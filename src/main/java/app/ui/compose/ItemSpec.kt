package app.ui.compose

/** The interface SlotInfo (a lazy layout's plain holder) declares; it has no members. */
interface ItemSpec
