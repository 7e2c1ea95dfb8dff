/*
 * Item scope for list content. The constructor runs the given content function on this holder, and
 * H returns the interval list the holder owns, which LazyItemProvider reads for item counts,
 * content types and item lookup.
 */
package compose;

import app.function.OneArgFunction;
import app.ui.compose.IntervalList;

public final class ComposeHolder extends com.bumptech.glide.c_2 implements ItemsScope {
    public final IntervalList span = new IntervalList();

    @Override
    public final IntervalList H() {
        return this.span;
    }

    public ComposeHolder(OneArgFunction content) {
        content.invoke(this);
    }
}
