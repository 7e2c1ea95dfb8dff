/*
 * Draws a text composable through one of two calls picked by classId: 0 uses w7.c_2.B, and 1, 2 or
 * any other value uses B7.f_2.s.
 */
package app.ui.compose2;

public final class TextLambda extends kotlin.jvm.internal.Lambda<Object> implements J7.e_2 {
    public final int classId;
    /**
     * Changed bits stored at creation; render ignores its own changed argument and uses these
     * instead.
     */
    public final int $$changed;
    public final String $text;

    public TextLambda(String str, int i, int i2) {
        super(2);
        this.classId = i2;
        this.$text = str;
        this.$$changed = i;
    }

    public final void render(T.o_2 composer, int changed) {
        switch (this.classId) {
            case 0:
                // Bit 0 is set before T.u_2.p: a stored 6 becomes 7, while 7 stays 7.
                w7.c_2.B(T.u_2.p(this.$$changed | 1), composer, this.$text);
                return;
            case 1:
                B7.f_2.s(T.u_2.p(this.$$changed | 1), composer, this.$text);
                return;
            case 2:
                B7.f_2.s(T.u_2.p(this.$$changed | 1), composer, this.$text);
                return;
            default:
                B7.f_2.s(T.u_2.p(this.$$changed | 1), composer, this.$text);
                return;
        }
    }

    @Override
    public final Object h(Object obj, Object obj2) {
        // Every classId goes through render and returns Unit.
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        switch (this.classId) {
            case 0:
                render((T.o_2) obj, ((Number) obj2).intValue());
                return unit;
            case 1:
                render((T.o_2) obj, ((Number) obj2).intValue());
                return unit;
            case 2:
                render((T.o_2) obj, ((Number) obj2).intValue());
                return unit;
            default:
                render((T.o_2) obj, ((Number) obj2).intValue());
                return unit;
        }
    }
}
