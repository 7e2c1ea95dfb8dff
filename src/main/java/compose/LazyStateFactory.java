/*
 * Zero-argument factory that builds a new LazyListState at the captured first visible index and
 * scroll offset. Each invocation returns a separate state object instead of a shared one.
 */
package compose;

import app.function.ZeroArgFunction;
import app.lambda.AbstractLambda;
import androidx.compose.foundation.lazy.LazyListState;

public final class LazyStateFactory extends AbstractLambda implements ZeroArgFunction {
    public final int $firstVisibleItemIndex;
    public final int $firstVisibleItemScrollOffset;

    public LazyStateFactory(int firstVisibleItemIndex, int firstVisibleItemScrollOffset) {
        super(0);
        this.$firstVisibleItemIndex = firstVisibleItemIndex;
        this.$firstVisibleItemScrollOffset = firstVisibleItemScrollOffset;
    }

    @Override
    public final Object invoke() {
        return new LazyListState(this.$firstVisibleItemIndex, this.$firstVisibleItemScrollOffset);
    }
}
