/*
 * Immutable item spec holding a render scope, a flag for whether the width is fixed, and an extra
 * padding amount, all set once in the constructor.
 */
package compose;

import app.ui.compose.ItemSpec;

import app.ui.render.RenderScope;

public final class SlotInfo implements ItemSpec {
    public final int extraPadding;
    public final RenderScope scope;
    public final boolean hasFixedWidth;

    public SlotInfo(RenderScope scope, boolean hasFixedWidth, int extraPadding) {
        this.extraPadding = extraPadding;
        this.scope = scope;
        this.hasFixedWidth = hasFixedWidth;
    }
}
