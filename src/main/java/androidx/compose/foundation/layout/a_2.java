package androidx.compose.foundation.layout;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import f0.r_2;

/**
 * R8 name of foundation-layout's padding, spacer, intrinsic size and window inset statics (lengths
 * as floats of dp, see ColumnStub).
 */
public final class a_2 {
    private a_2() {
    }

    /** Spacer(modifier). */
    public static void c(Modifier modifier, Composer composer) {
        SpacerKt.Spacer(modifier, composer, 0);
    }

    /** WindowInsets.asPaddingValues(). */
    public static PaddingValues d(WindowInsets insets, Composer composer) {
        return WindowInsetsKt.asPaddingValues(insets, composer, 0);
    }

    /** height(IntrinsicSize.Min): as tall as the content needs. */
    public static r_2 m(Modifier modifier) {
        return r_2.of(IntrinsicKt.height(modifier, IntrinsicSize.Min));
    }

    /** padding(paddingValues). */
    public static r_2 q(Modifier modifier, PaddingValues padding) {
        return r_2.of(PaddingKt.padding(modifier, padding));
    }

    /** padding(all). */
    public static r_2 r(Modifier modifier, float all) {
        return r_2.of(ColumnStub.padding(modifier, all));
    }

    /** padding(horizontal, vertical). */
    public static r_2 s(Modifier modifier, float horizontal, float vertical) {
        return r_2.of(ColumnStub.padding(modifier, horizontal, vertical));
    }

    /** padding(horizontal, vertical) with a default mask (1 horizontal, 2 vertical left at 0). */
    public static r_2 t(Modifier modifier, float horizontal, float vertical, int mask) {
        return r_2.of(ColumnStub.padding(modifier, (mask & 1) != 0 ? 0f : horizontal, (mask & 2) != 0 ? 0f : vertical));
    }
}
