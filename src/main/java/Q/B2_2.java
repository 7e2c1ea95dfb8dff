/*
 * Forwards a Material 3 TextField call, turning the holder types the callers pass into the
 * library's own. The style, shape and colours come out of L0.P_2, G.e_2 and q2_2, and the modifier
 * and composer go through f0.r_2.real and T.s_2.unwrap.
 */
package Q;

import androidx.compose.foundation.interaction.MutableInteractionSource;
import androidx.compose.foundation.text.KeyboardActions;
import androidx.compose.foundation.text.KeyboardOptions;
import androidx.compose.material3.TextFieldKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.text.input.VisualTransformation;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/** Material 3 TextFieldKt under its R8 name. */
public final class B2_2 {
    /**
     * The class holds only a static forwarder and is never instantiated.
     */
    private B2_2() {
    }

    /** TextField, with the library's defaults for the parameters the default mask names. */
    public static void a(String value, Function1 onValueChange, f0.r_2 modifier, boolean enabled, boolean readOnly, L0.P_2 textStyle,
            Function2 label, Function2 placeholder, Function2 leadingIcon, Function2 trailingIcon, Function2 prefix, Function2 suffix,
            Function2 supportingText, boolean isError, VisualTransformation visualTransformation, KeyboardOptions keyboardOptions,
            KeyboardActions keyboardActions, boolean singleLine, int maxLines, int minLines, MutableInteractionSource interactionSource,
            G.e_2 shape, q2_2 colors, Composer composer, int changed, int changed1, int changed2, int mask) {
        // Each holder is null-checked before its field is read, so a null holder reaches TextField
        // as null and is not dereferenced. changed, changed1, changed2 and mask pass through
        // untouched, so TextField alone decides which parameters take its defaults.
        TextFieldKt.TextField(value, onValueChange, f0.r_2.real(modifier), enabled, readOnly, textStyle == null ? null : textStyle.style, label,
                placeholder, leadingIcon, trailingIcon, prefix, suffix, supportingText, isError, visualTransformation, keyboardOptions,
                keyboardActions, singleLine, maxLines, minLines, interactionSource, shape == null ? null : shape.real,
                colors == null ? null : colors.colors, T.s_2.unwrap(composer), changed, changed1, changed2, mask);
    }
}
