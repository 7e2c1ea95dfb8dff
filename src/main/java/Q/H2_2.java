/*
 * Exposes Material 3's LocalTextStyle with a converter to L0.P_2, and forwards Text calls to
 * TextComposables.Text after taking the library values out of the holder arguments.
 */
package Q;

import androidx.compose.material3.TextKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.text.font.FontFamily;
import androidx.compose.ui.text.font.FontStyle;
import androidx.compose.ui.text.font.FontWeight;
import androidx.compose.ui.text.style.TextDecoration;
import app.ui.compose3.TextComposables;
import kotlin.jvm.functions.Function1;

/** Material 3 TextKt under its R8 name: a is LocalTextStyle (read as L0.P_2), b is Text. */
public final class H2_2 {
    /**
     * The converter given with the local casts a value to TextStyle and wraps it in L0.P_2; any
     * value that is not a TextStyle fails that cast.
     */
    public static final T.U_2 a = new T.U_2(TextKt.getLocalTextStyle(), value -> new L0.P_2((TextStyle) value));

    private H2_2() {
    }

    /** Text, with the library's defaults for the parameters the default mask names. */
    public static void b(String text, f0.r_2 modifier, long color, long fontSize, FontStyle fontStyle, FontWeight fontWeight,
            FontFamily fontFamily, long letterSpacing, TextDecoration textDecoration, W0.i_2 textAlign, long lineHeight, int overflow,
            boolean softWrap, int maxLines, int minLines, Function1 onTextLayout, L0.P_2 style, Composer composer, int changed,
            int changed1, int mask) {
        // textAlign becomes the library's alignment through TextComposables.textAlign applied to
        // its a field, and style gives up its TextStyle; either one passed as null goes on as
        // null. All other values, including the packed colour and unit longs, pass unchanged.
        TextComposables.Text(text, f0.r_2.real(modifier), color, fontSize, fontStyle, fontWeight, fontFamily, letterSpacing, textDecoration,
                textAlign == null ? null : TextComposables.textAlign(textAlign.a), lineHeight, overflow, softWrap, maxLines, minLines, onTextLayout,
                style == null ? null : style.style, T.s_2.unwrap(composer), changed, changed1, mask);
    }
}
