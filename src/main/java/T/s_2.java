package T;

import androidx.compose.runtime.Applier;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocal;
import androidx.compose.runtime.ScopeUpdateScope;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/**
 * R8 name of the runtime's ComposerImpl, with the member names the renamed code calls: a view of
 * the real composer that the renamed lambdas receive (see {@link #wrap}) and that delegates every
 * call to it. The fields the code reads (P the compound key hash, O_2 inserting, a the applier)
 * are kept up to date after each call made through the renamed members; calls made elsewhere
 * leave them as they were (groups close as they open).
 */
public final class s_2 implements o_2 {
    public final Composer real;
    public int P;
    public boolean O_2;
    public final f_2 a;

    @SuppressWarnings("unchecked")
    public s_2(Composer real) {
        this.real = real;
        this.a = new AppliedBy((Applier<Object>) real.getApplier());
        sync();
    }

    /** The renamed view of a composer (the composer itself when it is one). */
    public static Object wrap(Object composer) {
        if (composer instanceof Composer && !(composer instanceof o_2)) {
            return new s_2((Composer) composer);
        }
        return composer;
    }

    private void sync() {
        P = real.getCompoundKeyHash();
        O_2 = real.getInserting();
    }

    /** skipping */
    public boolean A() {
        return real.getSkipping();
    }

    /** skipToGroupEnd() */
    public void P() {
        real.skipToGroupEnd();
        sync();
    }

    /** startRestartGroup(key) */
    public s_2 W(int key) {
        real.startRestartGroup(key);
        sync();
        return this;
    }

    /** endRestartGroup(): the scope to give the restart lambda to (its d). */
    public RestartScope t() {
        ScopeUpdateScope scope = real.endRestartGroup();
        sync();
        return scope == null ? null : new RestartScope(scope);
    }

    /** startReplaceGroup(key) */
    public void U(int key) {
        real.startReplaceGroup(key);
        sync();
    }

    /** end(isNode): endNode() for a node, else endReplaceGroup(). */
    public void r(boolean isNode) {
        if (isNode) {
            real.endNode();
        } else {
            real.endReplaceGroup();
        }
        sync();
    }

    /** rememberedValue() */
    public Object K() {
        return real.rememberedValue();
    }

    /** updateRememberedValue(value) */
    public void e0(Object value) {
        real.updateRememberedValue(value);
    }

    /** consume(local); the local may come as its renamed holder ({@link U_2}). */
    public Object l(Object key) {
        return real.consume(key instanceof U_2 ? ((U_2) key).local : (CompositionLocal) key);
    }

    /** currentCompositionLocalMap, under its renamed type */
    public y0_2 n() {
        return new y0_2(real.getCurrentCompositionLocalMap());
    }

    /** startReusableNode() */
    public void Y() {
        real.startReusableNode();
        sync();
    }

    /** createNode(factory) */
    public void m(Function0 factory) {
        real.createNode(factory);
        sync();
    }

    /** useNode() */
    public void h0() {
        real.useNode();
        sync();
    }

    /** changed(value) */
    public boolean g(Object value) {
        return real.changed(value);
    }

    /** changed(value) of an int */
    public boolean e(int value) {
        return real.changed(value);
    }

    /** A restart scope: setting d gives it the lambda that recomposes the function. */
    public static final class RestartScope {
        private final ScopeUpdateScope scope;
        private Function2 d;

        RestartScope(ScopeUpdateScope scope) {
            this.scope = scope;
        }

        public Function2 getD() {
            return d;
        }

        @SuppressWarnings("unchecked")
        public void setD(Function2 block) {
            d = block;
            if (block != null) {
                scope.updateScope(block);
            }
        }
    }

    // The Composer members, delegated.

    @Override
    public androidx.compose.runtime.Applier<?> getApplier() {
        return real.getApplier();
    }

    @Override
    public boolean getInserting() {
        return real.getInserting();
    }

    @Override
    public boolean getSkipping() {
        return real.getSkipping();
    }

    @Override
    public boolean getDefaultsInvalid() {
        return real.getDefaultsInvalid();
    }

    @Override
    public androidx.compose.runtime.RecomposeScope getRecomposeScope() {
        return real.getRecomposeScope();
    }

    @Override
    public java.lang.Object getRecomposeScopeIdentity() {
        return real.getRecomposeScopeIdentity();
    }

    @Override
    public int getCompoundKeyHash() {
        return real.getCompoundKeyHash();
    }

    @Override
    public void startReplaceableGroup(int p0) {
        real.startReplaceableGroup(p0);
    }

    @Override
    public void endReplaceableGroup() {
        real.endReplaceableGroup();
    }

    @Override
    public void startReplaceGroup(int p0) {
        real.startReplaceGroup(p0);
    }

    @Override
    public void endReplaceGroup() {
        real.endReplaceGroup();
    }

    @Override
    public void startMovableGroup(int p0, java.lang.Object p1) {
        real.startMovableGroup(p0, p1);
    }

    @Override
    public void endMovableGroup() {
        real.endMovableGroup();
    }

    @Override
    public void startDefaults() {
        real.startDefaults();
    }

    @Override
    public void endDefaults() {
        real.endDefaults();
    }

    @Override
    public androidx.compose.runtime.Composer startRestartGroup(int p0) {
        return real.startRestartGroup(p0);
    }

    @Override
    public androidx.compose.runtime.ScopeUpdateScope endRestartGroup() {
        return real.endRestartGroup();
    }

    @Override
    public void insertMovableContent(androidx.compose.runtime.MovableContent<?> p0, java.lang.Object p1) {
        real.insertMovableContent(p0, p1);
    }

    @Override
    public void insertMovableContentReferences(java.util.List<kotlin.Pair<androidx.compose.runtime.MovableContentStateReference, androidx.compose.runtime.MovableContentStateReference>> p0) {
        real.insertMovableContentReferences(p0);
    }

    @Override
    public void sourceInformation(java.lang.String p0) {
        real.sourceInformation(p0);
    }

    @Override
    public void sourceInformationMarkerStart(int p0, java.lang.String p1) {
        real.sourceInformationMarkerStart(p0, p1);
    }

    @Override
    public void sourceInformationMarkerEnd() {
        real.sourceInformationMarkerEnd();
    }

    @Override
    public void skipToGroupEnd() {
        real.skipToGroupEnd();
    }

    @Override
    public void deactivateToEndGroup(boolean p0) {
        real.deactivateToEndGroup(p0);
    }

    @Override
    public void skipCurrentGroup() {
        real.skipCurrentGroup();
    }

    @Override
    public void startNode() {
        real.startNode();
    }

    @Override
    public void startReusableNode() {
        real.startReusableNode();
    }

    @Override
    public <T> void createNode(kotlin.jvm.functions.Function0<? extends T> p0) {
        real.createNode(p0);
    }

    @Override
    public void useNode() {
        real.useNode();
    }

    @Override
    public void endNode() {
        real.endNode();
    }

    @Override
    public void startReusableGroup(int p0, java.lang.Object p1) {
        real.startReusableGroup(p0, p1);
    }

    @Override
    public void endReusableGroup() {
        real.endReusableGroup();
    }

    @Override
    public void disableReusing() {
        real.disableReusing();
    }

    @Override
    public void enableReusing() {
        real.enableReusing();
    }

    @Override
    public int getCurrentMarker() {
        return real.getCurrentMarker();
    }

    @Override
    public void endToMarker(int p0) {
        real.endToMarker(p0);
    }

    @Override
    public <V, T> void apply(V p0, kotlin.jvm.functions.Function2<? super T, ? super V, kotlin.Unit> p1) {
        real.apply(p0, p1);
    }

    @Override
    public java.lang.Object joinKey(java.lang.Object p0, java.lang.Object p1) {
        return real.joinKey(p0, p1);
    }

    @Override
    public java.lang.Object rememberedValue() {
        return real.rememberedValue();
    }

    @Override
    public void updateRememberedValue(java.lang.Object p0) {
        real.updateRememberedValue(p0);
    }

    @Override
    public boolean changed(java.lang.Object p0) {
        return real.changed(p0);
    }

    @Override
    public boolean changed(boolean p0) {
        return real.changed(p0);
    }

    @Override
    public boolean changed(char p0) {
        return real.changed(p0);
    }

    @Override
    public boolean changed(byte p0) {
        return real.changed(p0);
    }

    @Override
    public boolean changed(short p0) {
        return real.changed(p0);
    }

    @Override
    public boolean changed(int p0) {
        return real.changed(p0);
    }

    @Override
    public boolean changed(float p0) {
        return real.changed(p0);
    }

    @Override
    public boolean changed(long p0) {
        return real.changed(p0);
    }

    @Override
    public boolean changed(double p0) {
        return real.changed(p0);
    }

    @Override
    public boolean changedInstance(java.lang.Object p0) {
        return real.changedInstance(p0);
    }

    @Override
    public void recordUsed(androidx.compose.runtime.RecomposeScope p0) {
        real.recordUsed(p0);
    }

    @Override
    public void recordSideEffect(kotlin.jvm.functions.Function0<kotlin.Unit> p0) {
        real.recordSideEffect(p0);
    }

    @Override
    public androidx.compose.runtime.CompositionLocalMap getCurrentCompositionLocalMap() {
        return real.getCurrentCompositionLocalMap();
    }

    @Override
    public <T> T consume(androidx.compose.runtime.CompositionLocal<T> p0) {
        return real.consume(p0);
    }

    @Override
    public void startProviders(androidx.compose.runtime.ProvidedValue<?>[] p0) {
        real.startProviders(p0);
    }

    @Override
    public void endProviders() {
        real.endProviders();
    }

    @Override
    public void startProvider(androidx.compose.runtime.ProvidedValue<?> p0) {
        real.startProvider(p0);
    }

    @Override
    public void endProvider() {
        real.endProvider();
    }

    @Override
    public androidx.compose.runtime.tooling.CompositionData getCompositionData() {
        return real.getCompositionData();
    }

    @Override
    public void collectParameterInformation() {
        real.collectParameterInformation();
    }

    @Override
    public androidx.compose.runtime.CompositionContext buildContext() {
        return real.buildContext();
    }

    @Override
    public kotlin.coroutines.CoroutineContext getApplyCoroutineContext() {
        return real.getApplyCoroutineContext();
    }

    @Override
    public androidx.compose.runtime.ControlledComposition getComposition() {
        return real.getComposition();
    }

    @Override
    public void disableSourceInformation() {
        real.disableSourceInformation();
    }
}
