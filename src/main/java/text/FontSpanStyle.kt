package text

import font.Family
import font.Slant
import font.Synthesis
import font.Weight

/** A span style's font parts, as ScreenLambda's copied typeface-span code reads them. */
class FontSpanStyle(
    @JvmField val fontFamily: Family?,
    @JvmField val fontWeight: Weight?,
    @JvmField val fontStyle: Slant?,
    @JvmField val fontSynthesis: Synthesis?,
)
