package androidx.compose.foundation.layout;

import androidx.compose.runtime.Composer;

/** PaddingKt and SpacerKt under their R8 name (lengths in dp). */
public final class a_2 {
    private a_2() {
    }

    /** padding(all) */
    public static f0.r_2 r(f0.r_2 modifier, float all) {
        return f0.r_2.of(ColumnStub.padding(f0.r_2.real(modifier), all));
    }

    /** padding(horizontal, vertical) */
    public static f0.r_2 s(f0.r_2 modifier, float horizontal, float vertical) {
        return f0.r_2.of(ColumnStub.padding(f0.r_2.real(modifier), horizontal, vertical));
    }

    /** Spacer */
    public static void c(f0.r_2 modifier, Composer composer) {
        SpacerKt.Spacer(f0.r_2.real(modifier), T.s_2.unwrap(composer), 0);
    }

    /** Spacer, for callers that hold the library's modifier. */
    public static void c(androidx.compose.ui.Modifier modifier, Composer composer) {
        SpacerKt.Spacer(f0.r_2.real(modifier), T.s_2.unwrap(composer), 0);
    }

    /** WindowInsets.asPaddingValues() */
    public static PaddingValues d(WindowInsets insets, Composer composer) {
        return WindowInsetsKt.asPaddingValues(insets, T.s_2.unwrap(composer), 0);
    }

    /** height(IntrinsicSize.Min): as tall as the content needs */
    public static f0.r_2 m(androidx.compose.ui.Modifier modifier) {
        return f0.r_2.of(IntrinsicKt.height(f0.r_2.real(modifier), IntrinsicSize.Min));
    }

    /** padding(paddingValues) */
    public static f0.r_2 q(androidx.compose.ui.Modifier modifier, PaddingValues padding) {
        return f0.r_2.of(PaddingKt.padding(f0.r_2.real(modifier), padding));
    }

    /** padding(all), for callers that hold the library's modifier */
    public static f0.r_2 r(androidx.compose.ui.Modifier modifier, float all) {
        return f0.r_2.of(ColumnStub.padding(f0.r_2.real(modifier), all));
    }

    /** padding(horizontal, vertical) with a default mask (bit 0 horizontal, bit 1 vertical left at 0) */
    public static f0.r_2 t(androidx.compose.ui.Modifier modifier, float horizontal, float vertical, int mask) {
        return f0.r_2.of(ColumnStub.padding(f0.r_2.real(modifier), (mask & 1) != 0 ? 0f : horizontal, (mask & 2) != 0 ? 0f : vertical));
    }
}
