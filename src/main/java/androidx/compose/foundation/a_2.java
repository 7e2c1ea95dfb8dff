package androidx.compose.foundation;

import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function0;

/** ClickableKt and ScrollKt under their R8 name. */
public final class a_2 {
    private a_2() {
    }

    /** clickable$default: mask bits 0-2 leave enabled, onClickLabel and role at their defaults. */
    public static f0.r_2 f(f0.r_2 modifier, boolean enabled, String onClickLabel, Function0<?> onClick, int mask) {
        return f0.r_2.of(FoundationBridge.clickable(f0.r_2.real(modifier), (mask & 1) != 0 || enabled, (mask & 2) != 0 ? null : onClickLabel, onClick));
    }

    /** verticalScroll */
    public static f0.r_2 m(f0.r_2 modifier, ScrollState state) {
        return f0.r_2.of(FoundationBridge.verticalScroll(f0.r_2.real(modifier), state));
    }

    /** rememberScrollState */
    public static ScrollState j(Composer composer) {
        return ScrollKt.rememberScrollState(0, T.s_2.unwrap(composer), 0, 1);
    }
}
