package androidx.compose.foundation.layout;

import androidx.compose.ui.Modifier;

import f0.r_2;

/** R8 name of foundation-layout's SizeKt statics (lengths as floats of dp; see ColumnStub). */
public final class c_2 {
    /** Modifier.fillMaxSize(). */
    public static final Modifier c = SizeKt.fillMaxSize(Modifier.Companion, 1.0f);

    private c_2() {
    }

    /** fillMaxWidth(fraction). */
    public static r_2 c(Modifier modifier, float fraction) {
        return r_2.of(SizeKt.fillMaxWidth(modifier, fraction));
    }

    public static r_2 d(Modifier modifier, float height) {
        return r_2.of(ColumnStub.height(modifier, height));
    }

    public static r_2 j(Modifier modifier, float size) {
        return r_2.of(ColumnStub.size(modifier, size));
    }

    public static r_2 k(Modifier modifier, float width, float height) {
        return r_2.of(ColumnStub.size(modifier, width, height));
    }

    public static r_2 m(Modifier modifier, float width) {
        return r_2.of(ColumnStub.width(modifier, width));
    }

    /** heightIn$default: bit 0 of the mask leaves min open, bit 1 max. */
    public static r_2 f(Modifier modifier, float min, float max, int mask) {
        return r_2.of(ColumnStub.heightIn(r_2.real(modifier), (mask & 1) != 0 ? Float.NaN : min, (mask & 2) != 0 ? Float.NaN : max));
    }
}
