package app.ui.compose3;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ProvidableCompositionLocal;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.text.font.FontFamily;
import androidx.compose.ui.text.font.FontStyle;
import androidx.compose.ui.text.font.FontWeight;
import androidx.compose.ui.text.style.TextAlign;
import androidx.compose.ui.text.style.TextDecoration;

import kotlin.jvm.functions.Function1;

/**
 * Material 3's TextKt as the settings screen names it: Text (the {@link TextComposables} shape),
 * LocalTextStyle, and the R8 static form of TextStyle.copy.
 */
public final class TextKt {
    public static final ProvidableCompositionLocal<TextStyle> LocalTextStyle = androidx.compose.material3.TextKt.getLocalTextStyle();

    private TextKt() {
    }

    public static void Text(String text, Modifier modifier, long color, long fontSize, FontStyle fontStyle, FontWeight fontWeight,
            FontFamily fontFamily, long letterSpacing, TextDecoration textDecoration, TextAlign textAlign, long lineHeight, int overflow,
            boolean softWrap, int maxLines, int minLines, Function1 onTextLayout, TextStyle style, Composer composer, int changed,
            int changed1, int defaults) {
        TextComposables.Text(text, modifier, color, fontSize, fontStyle, fontWeight, fontFamily, letterSpacing, textDecoration, textAlign,
                lineHeight, overflow, softWrap, maxLines, minLines, onTextLayout, style, composer, changed, changed1, defaults);
    }

    /**
     * copy$default of base with (color, fontSize, ..., lineHeight): the callers set the colour, the
     * font size and the line height; mask and the other arguments keep the rest of base.
     */
    public static TextStyle copy(int unused, int unused1, int mask, long color, long fontSize, long letterSpacing, long lineHeight,
            Object fontWeight, Object fontStyle, TextStyle base, Object p10, Object p11, Object p12, Object p13, Object p14) {
        return TextStyleCopy.copyTextStyle(base, color, fontSize, lineHeight);
    }
}
