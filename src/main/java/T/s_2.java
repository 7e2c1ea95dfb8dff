package T;

import androidx.compose.runtime.Applier;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ScopeUpdateScope;

/**
 * The composer as the decompiled composables use it (R8 name of ComposerImpl): the running
 * composer behind it, its members under their R8 names, and the fields they read kept current
 * (P the compound key hash, O_2 whether it inserts, a the applier). A decompiled body gets one
 * through wrap where the library invokes it, and its bridges hand the running composer (unwrap) to
 * the library, so the wrapper does not leave the decompiled code.
 */
@SuppressWarnings({"rawtypes", "unchecked"})
public final class s_2 extends app.runtime.ForwardingComposer implements o_2 {
    public int P;
    public boolean O_2;
    public final f_2 a;

    private s_2(Composer real) {
        super(real);
        this.a = new ApplierRef((Applier<Object>) real.getApplier());
        sync();
    }

    /** The composer a decompiled body works with: a running composer wrapped (other values pass as they are). */
    public static Object wrap(Object value) {
        return value instanceof Composer && !(value instanceof s_2) ? new s_2((Composer) value) : value;
    }

    /** The running composer behind a decompiled body's composer, for the library. */
    public static Composer unwrap(Composer composer) {
        return composer instanceof s_2 ? ((s_2) composer).real : composer;
    }

    @Override
    protected void sync() {
        P = real.getCompoundKeyHash();
        O_2 = real.getInserting();
    }

    /** skipping */
    public boolean A() {
        return real.getSkipping();
    }

    /** skipToGroupEnd */
    public void P() {
        skipToGroupEnd();
    }

    /** startRestartGroup */
    public o_2 W(int key) {
        return (o_2) startRestartGroup(key);
    }

    /** endRestartGroup */
    public ScopeUpdateScope t() {
        return endRestartGroup();
    }

    /** startReplaceGroup */
    public void U(int key) {
        startReplaceGroup(key);
    }

    /** The end of a group: a node's with true, else a replace group's. */
    public void r(boolean isNode) {
        if (isNode) {
            endNode();
        } else {
            endReplaceGroup();
        }
    }

    /** rememberedValue, with Composer.Empty as the decompiled code's marker (n_2.f). */
    public Object K() {
        Object value = real.rememberedValue();
        return value == Composer.Companion.getEmpty() ? n_2.f : value;
    }

    /** updateRememberedValue */
    public void e0(Object value) {
        real.updateRememberedValue(value);
    }

    /** changed */
    public boolean g(Object value) {
        return real.changed(value);
    }

    /** The value of a composition local, as the holder type the decompiled code casts it to. */
    public Object l(Object key) {
        if (key instanceof n1_2) {
            return ((n1_2) key).read(real.consume(((n1_2) key).local));
        }
        return real.consume((androidx.compose.runtime.CompositionLocal) key);
    }

    /** currentCompositionLocalMap */
    public y0_2 n() {
        return new y0_2(real.getCurrentCompositionLocalMap());
    }

    /** startReusableNode */
    public void Y() {
        startReusableNode();
    }

    /** createNode */
    public void m(D0.j_2 factory) {
        createNode(factory.factory);
    }

    /** useNode */
    public void h0() {
        useNode();
    }
}
