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
}
