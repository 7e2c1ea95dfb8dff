package app.ui.render

/** The owner SlotInfo and ModifierWrapper (lazy-layout holders) keep; no member of it is used. */
interface RenderScope
