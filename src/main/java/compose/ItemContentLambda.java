/*
 * Composable body for one list item. It finds the interval that holds the global index, turns that
 * index into a position inside the interval, and calls the interval's content with the item scope,
 * that position and the composer.
 */
package compose;

import app.function.TwoArgFunction;
import app.lambda.AbstractLambda;
import app.ui.compose.Interval;
import app.ui.compose.IntervalList;
import app.ui3.Unit;
import runtime.Composer;
import runtime.ComposerImpl;

public final class ItemContentLambda extends AbstractLambda implements TwoArgFunction {
    public final LazyItemProvider this$0;
    public final int $index;

    public ItemContentLambda(LazyItemProvider lazyItemProvider, int index) {
        super(2);
        this.this$0 = lazyItemProvider;
        this.$index = index;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        // A low two-bit value of 2 means nothing changed; the body is skipped only in that case
        // and only while the composer allows skipping.
        if ((((Number) obj2).intValue() & 3) != 2 || !((ComposerImpl) composer).getSkipping()) {
            LazyItemProvider lazyItemProvider = this.this$0;
            IntervalList intervals = lazyItemProvider.holder.span;
            int index = this.$index;
            Interval interval = intervals.get(index);
            // For example, an interval starting at 10 and index 13 give local index 3.
            int localIndex = index - interval.startIndex;
            kotlin.jvm.functions.Function4 content = ((ItemKeyType) interval.value).span;
            // Passes 0 as the content's change flags, so the content decides its own skipping.
            content.invoke(lazyItemProvider.itemProvider, Integer.valueOf(localIndex), composer, Integer.valueOf(0));
            return Unit.INSTANCE;
        }
        ((ComposerImpl) composer).skipToGroupEnd();
        return Unit.INSTANCE;
    }
}
