/*
 * Lets Java code draw a menu item's label by passing every argument unchanged to
 * TextComposables.Text, which turns the packed values into Compose types. The composer, both
 * changed values and the defaults mask come from the caller and must follow the same contract as
 * that composable.
 */
package app.ui.compose3;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.text.TextLayoutResult;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.text.font.FontFamily;
import androidx.compose.ui.text.font.FontStyle;
import androidx.compose.ui.text.font.FontWeight;
import androidx.compose.ui.text.style.TextAlign;
import androidx.compose.ui.text.style.TextDecoration;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/** Material 3 Text under the R8 holder name a menu item's label uses. */
public final class VideoPlayerSurface {
    /**
     * Private, so the class is only a holder of the static show.
     */
    private VideoPlayerSurface() {
    }

    /**
     * Colour is Color's raw value, the three text sizes use textUnit's packing, and overflow 2
     * gives Ellipsis, 3 Visible, anything else Clip.
     */
    public static void show(String text, Modifier modifier, long color, long fontSize, FontStyle fontStyle, FontWeight fontWeight,
            FontFamily fontFamily, long letterSpacing, TextDecoration decoration, TextAlign align, long lineHeight, int overflow,
            boolean softWrap, int maxLines, int minLines, Function1<? super TextLayoutResult, Unit> onTextLayout, TextStyle style,
            Composer composer, int changed, int changed1, int defaults) {
        TextComposables.Text(text, modifier, color, fontSize, fontStyle, fontWeight, fontFamily, letterSpacing, decoration, align,
                lineHeight, overflow, softWrap, maxLines, minLines, onTextLayout, style, composer, changed, changed1, defaults);
    }
}
