package t5;

import androidx.compose.foundation.BorderStroke;
import androidx.compose.foundation.interaction.MutableInteractionSource;
import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.material3.ButtonColors;
import androidx.compose.material3.ButtonElevation;
import androidx.compose.material3.ButtonKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.graphics.Shape;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;

/** R8-merged holder (SnapshotStateKt and Material 3 ButtonKt). */
public final class a_2 {
    private a_2() {
    }

    /** Button, with the library's defaults for the parameters the default mask names. */
    public static void a(Function0 onClick, f0.r_2 modifier, boolean enabled, Shape shape, ButtonColors colors, ButtonElevation elevation,
            BorderStroke border, PaddingValues contentPadding, MutableInteractionSource interactionSource, Function3 content,
            Composer composer, int changed, int mask) {
        ButtonKt.Button(onClick, f0.r_2.real(modifier), enabled, shape, colors, elevation, border, contentPadding, interactionSource, content,
                T.s_2.unwrap(composer), changed, mask);
    }
}
