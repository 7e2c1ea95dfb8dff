package app.runtime;

import androidx.compose.runtime.Applier;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;

/**
 * The composer as the merged lambdas' bodies hold it (R8 name of the runtime's ComposerImpl): the
 * running composer behind it, with the fields those bodies read (compositeKeyHash, applier,
 * inserting) kept current and its private members under the names the bodies call. wrap() gives
 * one at the top of a body; every other call goes to the running composer.
 */
@SuppressWarnings({"rawtypes", "unchecked"})
public final class ComposerImpl extends ForwardingComposer {
    public int compositeKeyHash;
    public int compoundKeyHash;
    public boolean inserting;
    public final NodeApplier applier;

    private ComposerImpl(Composer real) {
        super(real);
        this.applier = new NodeApplier(real.getApplier());
        sync();
    }

    /** The running composer as a body holds it. */
    public static Composer wrap(Composer composer) {
        return composer instanceof ComposerImpl ? composer : new ComposerImpl(composer);
    }

    @Override
    protected void sync() {
        compositeKeyHash = real.getCompoundKeyHash();
        compoundKeyHash = compositeKeyHash;
        inserting = real.getInserting();
    }

    public boolean isSkipping() {
        return real.getSkipping();
    }

    /** The end of a group: a node's with true, else a replace group's. */
    public void end(boolean isNode) {
        if (isNode) {
            real.endNode();
        } else {
            real.endReplaceGroup();
        }
        sync();
    }

    /** startMovableGroup with the data key as the group's key too. */
    public void startMovableGroup(Object dataKey) {
        startMovableGroup(dataKey == null ? 0 : dataKey.hashCode(), dataKey);
    }

    /** getCurrentCompositionLocalMap, as the node's locals setter takes it */
    public CompositionContext currentLocalMap() {
        return new CompositionContext(real.getCurrentCompositionLocalMap());
    }

    /** getCurrentCompositionLocalMap */
    public CompositionContext currentCompositionLocalMap() {
        return currentLocalMap();
    }

    public Applier<?> realApplier() {
        return real.getApplier();
    }
}
