/*
 * Runs one of three composable bodies over a shared c.H_2 controller, picked by classId, through
 * the two-argument call h(composer, changed), which casts its arguments and hands them to render.
 */
package app.ui.compose2;

public final class ControllerLambda extends kotlin.jvm.internal.Lambda<Object> implements J7.e_2 {
    /**
     * 0 and 1 pick their own cases; any other value falls to the default case.
     */
    public final int classId;
    public final c.H_2 controller;

    public ControllerLambda(c.H_2 controller, int classId) {
        super(2);
        this.classId = classId;
        this.controller = controller;
    }

    /**
     * Each case skips its content, after calling P(), when (changed & 11) equals 2 and
     * composerImpl.A() is true: changed 2 gives 2 & 11 = 2 and may skip, changed 3 gives 3 and
     * always renders.
     */
    public final void render(T.o_2 composer, int changed) {
        switch (this.classId) {
            case 0:
                if ((changed & 11) == 2) {
                    T.s_2 composerImpl = (T.s_2) composer;
                    if (composerImpl.A()) {
                        composerImpl.P();
                        return;
                    }
                }
                // Cases 0 and 1 differ only in the number given to c.z_2 (4 or 5) and the stored
                // lambda passed with it.
                com.bumptech.glide.c_2.g(new c.z_2(this.controller, 4), null, false, null, null, LambdaCacheD.lambdaEntryB, composer, 196608, 30);
                return;
            case 1:
                if ((changed & 11) == 2) {
                    T.s_2 composerImpl = (T.s_2) composer;
                    if (composerImpl.A()) {
                        composerImpl.P();
                        return;
                    }
                }
                com.bumptech.glide.c_2.g(new c.z_2(this.controller, 5), null, false, null, null, HomeComposables.homeFeedLambda, composer, 196608, 30);
                return;
            default:
                if ((changed & 11) == 2) {
                    T.s_2 composerImpl = (T.s_2) composer;
                    if (composerImpl.A()) {
                        composerImpl.P();
                        return;
                    }
                }
                // Here the c.z_2 built with 8 goes into a modifier made from f0.o_2.b rather than
                // straight to the call.
                B7.f_2.h(e6.b_2.h0(), androidx.compose.foundation.a_2.f(f0.o_2.b, false, null, new c.z_2(this.controller, 8), 7), 0L, composer, 0, 4);
                return;
        }
    }

    @Override
    public final Object h(Object obj, Object obj2) {
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        switch (this.classId) {
            case 0:
                render((T.o_2) obj, ((Number) obj2).intValue());
                return unit;
            case 1:
                render((T.o_2) obj, ((Number) obj2).intValue());
                return unit;
            default:
                render((T.o_2) obj, ((Number) obj2).intValue());
                return unit;
        }
    }
}
