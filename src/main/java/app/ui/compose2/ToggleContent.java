/*
 * Captures the arguments of one B7.f_2.q call so it can be replayed with a new composer.
 */
package app.ui.compose2;

public final class ToggleContent extends kotlin.jvm.internal.Lambda<Object> implements J7.e_2 {
    public final A.w0_2 $modifier;
    public final String $label;
    public final boolean $enabled;
    public final int $$changed;
    public final r0.c_2 $state;
    public final J7.a_2 $onClick;
    public final int $$changed1;
    public final int $$default;

    /**
     * Arguments arrive in a different order from the fields. arg2 is the state, arg5 becomes
     * $$changed and is replayed as a plain argument, and arg7 holds the flags.
     */
    public ToggleContent(A.w0_2 arg1, r0.c_2 arg2, String arg3, boolean arg4, int arg5, J7.a_2 arg6, int arg7, int arg8) {
        super(2);
        this.$modifier = arg1;
        this.$state = arg2;
        this.$label = arg3;
        this.$enabled = arg4;
        this.$$changed = arg5;
        this.$onClick = arg6;
        this.$$changed1 = arg7;
        this.$$default = arg8;
    }

    @Override
    public final Object h(Object p0, Object p1) {
        T.o_2 composer = (T.o_2) p0;
        ((Number) p1).intValue();
        // Bit 0 is set on $$changed1 before T.u_2.p, and $$default is passed unchanged as the last
        // argument.
        int updatedChanged = T.u_2.p(this.$$changed1 | 1);
        int value = this.$$changed;
        J7.a_2 onClick = this.$onClick;
        B7.f_2.q(this.$modifier, this.$state, this.$label, this.$enabled, value, onClick, composer, updatedChanged, this.$$default);
        return kotlin.Unit.INSTANCE;
    }
}
