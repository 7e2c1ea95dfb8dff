package compose;

import app.ui.compose.Interval;
import app.ui.compose.ItemInterval;
import app.ui.compose.ItemProvider;
import app.ui.compose.KeyIndexLookup;
import app.ui.compose.KeyIndexMap;
import app.ui3.ChannelUiKt;
import runtime.ComposerImpl;
import runtime.Composer;
import runtime.RecomposeScope;
import runtime.lambda.ComposableLambdas;

public final class LazyItemProvider implements ItemProvider {
    public final ListState state;
    public final ComposeHolder holder;
    public final ListItemScope itemProvider;
    public final KeyIndexLookup slots;

    public LazyItemProvider(ListState state, ComposeHolder holder, ListItemScope itemScope, KeyIndexMap keyIndexMap) {
        this.state = state;
        this.holder = holder;
        this.itemProvider = itemScope;
        this.slots = keyIndexMap;
    }

    @Override
    public final void Item(int index, Object obj, Composer composer, int changed) {
        int dirty;
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(-462424778);
        // Change flags for the index, the key and this provider.
        if ((changed & 6) == 0) {
            // Each parameter has a slot in the flags after bit 0: mask 6 is index, 48 is obj and
            // 384 is this. Within a slot the lower bit means unchanged and the higher bit means
            // changed, and a slot the caller already filled is kept.
            if (composerImpl.changedInt(index)) {
                dirty = 4;
            } else {
                dirty = 2;
            }
            dirty |= changed;
        } else {
            dirty = changed;
        }
        if ((changed & 48) == 0) {
            dirty |= composerImpl.changedObject(obj) ? 32 : 16;
        }
        if ((changed & 384) == 0) {
            if (composerImpl.changedInstance(this)) {
                dirty |= 256;
            } else {
                dirty |= 128;
            }
        }
        // Composition is skipped only when all three slots read unchanged (2 | 16 | 128 = 146),
        // bit 0 is clear and the composer can skip.
        if ((dirty & 147) != 146 || !composerImpl.getSkipping()) {
            // The shifts swap the first two slots to match the callee's (obj, index) order. For
            // example, dirty 36 (32 | 4) gives (36 >> 3) & 14 = 4 and (36 << 3) & 112 = 32. 3072
            // is added as a constant.
            androidx.compose.foundation.lazy.layout.a_2.b(obj, index, this.state.pinnedItems, ComposableLambdas.create(-824725566, new ItemContentLambda(this, index), composerImpl), composerImpl, ((dirty >> 3) & 14) | 3072 | ((dirty << 3) & 112));
        } else {
            composerImpl.skipToGroupEnd();
        }
        RecomposeScope scope = composerImpl.endRestartGroup();
        if (scope != null) {
            // Stores the caller's changed value, not dirty, so a restart works its flags out
            // again.
            ReusableLambda block = new ReusableLambda(this, index, obj, changed, 0);
            scope.block = block;
        }
    }

    @Override
    public final Object getItemKey(int index) {
        Object key = this.slots.keyAt(index);
        return key == null ? this.holder.I(index) : key;
    }

    @Override
    public final int getItemCount() {
        return this.holder.H().size;
    }

    @Override
    public final int getItemIndex(Object obj) {
        return this.slots.indexOf(obj);
    }

    @Override
    public final Object getContentType(int index) {
        Interval interval = this.holder.span.get(index);
        // The type function gets the position within its interval; for example, index 7 in an
        // interval starting at 5 gives 2.
        return ((ItemInterval) interval.value).getType().invoke(Integer.valueOf(index - interval.startIndex));
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj instanceof LazyItemProvider) {
            // Two providers are equal when their holders are equal, whatever their state or map;
            // hashCode follows the same rule.
            return ChannelUiKt.areEqual(this.holder, ((LazyItemProvider) obj).holder);
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return this.holder.hashCode();
    }
}
