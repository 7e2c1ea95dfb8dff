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
}
