package androidx.compose.foundation.layout;

/** SizeKt under its R8 name (lengths in dp). */
public final class c_2 {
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
}
