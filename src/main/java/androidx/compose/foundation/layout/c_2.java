package androidx.compose.foundation.layout;

/** SizeKt under its R8 name (lengths in dp). */
public final class c_2 {
    /** fillMaxSize(), as an element (R8 kept the field). */
    public static final modifier.FillElement c = new modifier.FillElement(FillElement.Companion.size(1.0f));

    private c_2() {
    }

    /** fillMaxWidth(fraction) */
    public static f0.r_2 c(f0.r_2 modifier, float fraction) {
        return f0.r_2.of(SizeKt.fillMaxWidth(f0.r_2.real(modifier), fraction));
    }

    /** height */
    public static f0.r_2 d(f0.r_2 modifier, float height) {
        return f0.r_2.of(ColumnStub.height(f0.r_2.real(modifier), height));
    }

    /** heightIn$default: bit 0 of the mask leaves min open, bit 1 max. */
    public static f0.r_2 f(f0.r_2 modifier, float min, float max, int mask) {
        return f0.r_2.of(ColumnStub.heightIn(f0.r_2.real(modifier), (mask & 1) != 0 ? Float.NaN : min, (mask & 2) != 0 ? Float.NaN : max));
    }

    /** fillMaxWidth(fraction), for callers that hold the library's modifier. */
    public static androidx.compose.ui.Modifier c(androidx.compose.ui.Modifier modifier, float fraction) {
        return SizeKt.fillMaxWidth(f0.r_2.real(modifier), fraction);
    }

    /** height, for callers that hold the library's modifier. */
    public static androidx.compose.ui.Modifier d(androidx.compose.ui.Modifier modifier, float height) {
        return ColumnStub.height(f0.r_2.real(modifier), height);
    }

    /** size */
    public static f0.r_2 j(androidx.compose.ui.Modifier modifier, float size) {
        return f0.r_2.of(ColumnStub.size(f0.r_2.real(modifier), size));
    }

    /** size(width, height) */
    public static f0.r_2 k(androidx.compose.ui.Modifier modifier, float width, float height) {
        return f0.r_2.of(ColumnStub.size(f0.r_2.real(modifier), width, height));
    }

    /** width */
    public static f0.r_2 m(androidx.compose.ui.Modifier modifier, float width) {
        return f0.r_2.of(ColumnStub.width(f0.r_2.real(modifier), width));
    }

    /** defaultMinSize(minWidth, minHeight) in dp */
    public static androidx.compose.ui.Modifier a(androidx.compose.ui.Modifier modifier, float minWidth, float minHeight) {
        return f0.r_2.of(ColumnStub.defaultMinSize(f0.r_2.real(modifier), minWidth, minHeight));
    }
}
