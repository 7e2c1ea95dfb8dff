/*
 * Captures the arguments of one e6.b_2.i call so the call can be replayed later with only a
 * composer at hand.
 */
package app.ui.compose2;

public final class TextItem extends kotlin.jvm.internal.Lambda<Object> implements J7.e_2 {
    public final A.z_2 $modifier;
    public final String $text;
    public final long $color;
    public final float $fontSize;
    public final long $fontWeight;
    public final h8.b_2 $fontFamily;
    public final long $letterSpacing;
    public final int $$changed;

    /**
     * The value parameter is stored as $modifier, and changed keeps the flags the replay starts
     * from.
     */
    public TextItem(A.z_2 value, String text, long color, float fontSize, long fontWeight, h8.b_2 fontFamily, long letterSpacing, int changed) {
        super(2);
        this.$modifier = value;
        this.$text = text;
        this.$color = color;
        this.$fontSize = fontSize;
        this.$fontWeight = fontWeight;
        this.$fontFamily = fontFamily;
        this.$letterSpacing = letterSpacing;
        this.$$changed = changed;
    }

    @Override
    public final Object h(Object composer, Object changed) {
        T.o_2 composer2 = (T.o_2) composer;
        ((Number) changed).intValue();
        // The second argument is unboxed but ignored. Bit 0 is forced on in the stored flags
        // before T.u_2.p, so 4 becomes 5, and the result is passed last to e6.b_2.i.
        int updatedChanged = T.u_2.p(this.$$changed | 1);
        h8.b_2 fontFamilyValue = this.$fontFamily;
        long letterSpacingValue = this.$letterSpacing;
        e6.b_2.i(this.$modifier, this.$text, this.$color, this.$fontSize, this.$fontWeight, fontFamilyValue, letterSpacingValue, composer2, updatedChanged);
        return kotlin.Unit.INSTANCE;
    }
}
