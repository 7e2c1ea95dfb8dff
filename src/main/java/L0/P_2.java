package L0;

import androidx.compose.ui.text.TextStyle;

import app.ui.compose3.TextStyleCopy;

/** R8 name of compose-ui's TextStyle: a = the static form of copy$default. */
public final class P_2 {
    private P_2() {
    }

    /**
     * copy of base with (color, fontSize, ..., lineHeight): the callers set the colour, the font
     * size and the line height; mask and the other arguments keep the rest of base.
     */
    public static TextStyle a(int unused, int unused1, int mask, long color, long fontSize, long letterSpacing, long lineHeight,
            Object fontWeight, Object fontStyle, TextStyle base, Object p10, Object p11, Object p12, Object p13, Object p14) {
        return TextStyleCopy.copyTextStyle(base, color, fontSize, lineHeight);
    }
}
