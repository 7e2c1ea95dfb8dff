/*
 * Holds the shared state of AnimatedStateDrawable: per-child state sets, a keyed cache and a
 * sparse map from int keys to Integer values. Building from an existing state reuses that state's
 * array and maps by reference, so drawables made from either state see the same data. newDrawable
 * creates drawables bound to this state.
 */
package app.drawable;

import android.content.res.Resources;
import android.graphics.drawable.Drawable;

import collection.KeyedCache;
import collection.SparseArrays;
import collection.SparseObjectArray;
import helpers.ArrayHelpers;

public final class ContainerState extends ContainerStateBase {
    public KeyedCache cache;
    public SparseObjectArray values;

    public ContainerState(ContainerState containerState, AnimatedStateDrawable drawable, Resources resources) {
        super(containerState, drawable, resources);
        if (containerState != null) {
            // Shared, not copied, so changes made through either state show in both.
            this.stateSets = containerState.stateSets;
        } else {
            // A fresh state gets one state-set slot per child the base holds at this point, and
            // each slot stays null until filled.
            this.stateSets = new int[this.children.length][];
        }
        if (containerState != null) {
            this.cache = containerState.cache;
            this.values = containerState.values;
        } else {
            this.cache = new KeyedCache();
            this.values = new SparseObjectArray();
        }
    }

    // Looks the key up in the sparse map; missing or deleted entries give 0.
    public final int getValue(int i) {
        // Negative keys return 0 without any search.
        if (i >= 0) {
            SparseObjectArray map = this.values;
            Object value = 0;
            // Searches only the first size keys; a negative index means the key is absent.
            int index = ArrayHelpers.binarySearch(map.keys, map.size, i);
            if (index >= 0) {
                Object found = map.values[index];
                if (found != SparseArrays.DELETED) {
                    value = found;
                }
            }
            // Stored values must be Integers, or this cast throws.
            return (Integer) value;
        }
        return 0;
    }

    @Override
    public final Drawable newDrawable() {
        // Passes no resources; the overload below passes the caller's.
        return new AnimatedStateDrawable(this, null);
    }

    @Override // android.graphics.drawable.Drawable.ConstantState
    public final Drawable newDrawable(Resources resources) {
        return new AnimatedStateDrawable(this, resources);
    }
}
