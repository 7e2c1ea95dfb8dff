/*
 * One callback class serves two kinds of target, chosen by kind. Kind 0 holds a Chip. Any other
 * kind holds a TextHelper whose delegate is a ChipBackgroundDrawable. When a typeface arrives, a
 * chip re-applies its text and lays itself out again, while a helper is marked dirty and its
 * drawable recomputes its size and redraws. onIntEvent repeats the helper path and ignores kind 0.
 */
package app.chip;

import text.TextDelegate;
import text.TextHelper;

import android.graphics.Typeface;

import com.google.android.material.chip.Chip;

import app.ui3.ChannelUiKt;

public final class TypefaceCallback extends ChannelUiKt {
    /**
     * 0 means target is a Chip; every other value means a TextHelper, and the casts below depend
     * on this pairing.
     */
    public final int kind;
    public final Object target;

    @Override
    public final void onIntEvent(int status) {
        switch (kind) {
            case 0:
                break;
            default:
                TextHelper helper = (TextHelper) target;
                helper.dirty = true;
                // The delegate is fetched fresh each time and skipped when get returns null.
                TextDelegate delegate = (TextDelegate) helper.delegateReference.get();
                if (delegate != null) {
                    ChipBackgroundDrawable drawable = (ChipBackgroundDrawable) delegate;
                    drawable.recomputeSize();
                    drawable.invalidateSelf();
                }
                break;
        }
    }

    public TypefaceCallback(int kind, Object target) {
        super();
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void applyTypeface(Typeface typeface, boolean isFromCache) {
        int kind = this.kind;
        Object target = this.target;
        switch (kind) {
            case 0:
                Chip chip = (Chip) target;
                ChipBackgroundDrawable drawable = chip.S;
                // Text is set again, taken from the drawable when drawsText is true, so the chip
                // measures itself with the new typeface.
                chip.setText(drawable.drawsText ? drawable.text : chip.getText());
                chip.requestLayout();
                chip.invalidate();
                return;
            default:
                // A typeface served from cache skips the helper update; only a newly resolved one
                // marks it dirty.
                if (isFromCache) {
                    return;
                }
                TextHelper helper = (TextHelper) target;
                helper.dirty = true;
                TextDelegate delegate = (TextDelegate) helper.delegateReference.get();
                if (delegate != null) {
                    ChipBackgroundDrawable delegateDrawable = (ChipBackgroundDrawable) delegate;
                    delegateDrawable.recomputeSize();
                    delegateDrawable.invalidateSelf();
                    return;
                }
                return;
        }
    }
}
