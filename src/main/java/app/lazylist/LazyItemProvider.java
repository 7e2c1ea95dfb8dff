/*
 * Adapts a loader, item content and key-index map to the ItemProvider contract. Keys come from the
 * map, with a fallback to the content. item emits one entry by passing the loader's layoutItems
 * and a composable lambda to the lazy layout. equals and hashCode depend only on the content.
 */
package app.lazylist;

import app.lambdas.ComposableLambdas;

import app.ui.compose.ItemProvider;

import app.ui.compose.KeyIndexMap;

import app.ui.compose.KeyIndexMapImpl;

import app.ui3.ViewImmersiveKt;

import compose.ReusableLambda;

import T.C0_2;

import T.o_2;

import T.s_2;

public final class LazyItemProvider implements ItemProvider
{
    public final ItemLoader loader;
    public final com.bumptech.glide.c_2 content;
    public final KeyIndexMap keyIndexMap;

    public LazyItemProvider(final ItemLoader loader, final ItemContent content, final KeyIndexMapImpl keyIndexMap) {
        super();
        this.loader = loader;
        this.content = content;
        this.keyIndexMap = keyIndexMap;
    }

    @Override
    public final Object getKey(final int index) {
        // When the map has no key for this index, the key comes from content.I(index).
        Object key = this.keyIndexMap.getKey(index);
        if (key == null) {
            key = this.content.I(index);
        }
        return key;
    }

    @Override
    public final int getIndex(final Object key) {
        return this.keyIndexMap.getIndex(key);
    }

    @Override
    public final int getItemCount() {
        return this.content.H().b;
    }

    @Override
    public final Object getContentType(final int index) {
        return null;
    }

    @Override
    public final void item(final int index, final Object obj, final o_2 composer, final int changed) {
        final s_2 composerImpl = (s_2) composer;
        composerImpl.W(-1201380429);
        // Mark which arguments changed so the group can be skipped when nothing did.
        int withIndex = changed;
        // Each argument owns a two-bit slot: index 0x6, obj 0x30, this 0x180. An empty slot gets
        // its upper bit if the composer reports a change and its lower bit if not. So changed 0
        // with nothing changed gives 2 | 16 | 128 = 0x92.
        if ((changed & 0x6) == 0x0) {
            withIndex = (changed | (composerImpl.e(index) ? 4 : 2));
        }
        int withKey = withIndex;
        if ((withIndex & 0x30) == 0x0) {
            withKey = (withIndex | (composerImpl.i(obj) ? 32 : 16));
        }
        int dirty = withKey;
        if ((withKey & 0x180) == 0x0) {
            dirty = (withKey | (composerImpl.g(this) ? 256 : 128));
        }
        // Masking with 0x93 keeps bit 0 and each slot's lower bit. The test holds only when all
        // three lower bits are set and bit 0 is clear.
        if ((dirty & 0x93) == 0x92 && composerImpl.A()) {
            composerImpl.P();
        }
        else {
            // The flags swap slots, moving obj's bits into 0x6 and index's bits into 0x30, and add
            // 0xC00; for dirty 0x92 this gives 0xC12.
            androidx.compose.foundation.lazy.layout.a_2.b(obj, index, this.loader.layoutItems, ComposableLambdas.create(1142237095, new u.P_2(this, index, 2), composerImpl), composerImpl, (dirty >> 3 & 0xE | 0xC00 | dirty << 3 & 0x70));
        }
        final C0_2 scope = composerImpl.t();
        if (scope != null) {
            // The stored lambda captures the caller's original changed value, not dirty.
            scope.d = new ReusableLambda(this, index, obj, changed, 1);
        }
    }

    @Override
    public final boolean equals(final Object o) {
        return this == o || (o instanceof LazyItemProvider && ViewImmersiveKt.safeEquals(this.content, ((LazyItemProvider)o).content));
    }

    @Override
    public final int hashCode() {
        return this.content.hashCode();
    }
}
