package androidx.compose.foundation.layout;

import androidx.compose.ui.Modifier;

/** R8 name of foundation-layout's SizeKt statics (lengths as floats of dp; see ColumnStub). */
public final class c_2 {
    /** Modifier.fillMaxSize(). */
    public static final Modifier c = SizeKt.fillMaxSize(Modifier.Companion, 1.0f);

    private c_2() {
    }

    /** fillMaxWidth(fraction). */
    public static Modifier c(Modifier modifier, float fraction) {
        return SizeKt.fillMaxWidth(modifier, fraction);
    }

    public static Modifier d(Modifier modifier, float height) {
        return ColumnStub.height(modifier, height);
    }

    public static Modifier j(Modifier modifier, float size) {
        return ColumnStub.size(modifier, size);
    }

    public static Modifier k(Modifier modifier, float width, float height) {
        return ColumnStub.size(modifier, width, height);
    }

    public static Modifier m(Modifier modifier, float width) {
        return ColumnStub.width(modifier, width);
    }
}
