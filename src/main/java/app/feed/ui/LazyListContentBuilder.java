/*
 * Builds a LazyColumn's content from LazyPagingItems: invoke casts its argument to LazyListScope,
 * and buildContent registers item slots whose content is a LazyItemContent of the same kind. Kind
 * 0 and every other kind differ only in the content kind and the lambda key they use.
 */
package app.feed.ui;

import app.function.OneArgFunction;
import app.lambda.LambdaBase;
import app.ui3.ChannelUiKt;
import kotlin.Unit;
import androidx.compose.foundation.lazy.LazyListScope;
import app.lambdas.ComposableLambdaImpl;
import app.lambdas.ComposableLambdaKt;
import layout.StringBuilderUtil;
import androidx.paging.compose.LazyPagingItems;

public final class LazyListContentBuilder extends LambdaBase implements OneArgFunction {
    public LazyListContentBuilder(LazyPagingItems pagingItems, int builderKind) {
        super(1);
        this.builderKind = builderKind;
        this.items = pagingItems;
    }

    @Override
    public Object invoke(Object scope) {
        Unit unit = Unit.INSTANCE;
        switch (this.builderKind) {
            case 0:
            default:
                buildContent((LazyListScope) scope);
                return unit;
            case 1:
                buildContent((LazyListScope) scope);
                return unit;
        }
    }

    public final void buildContent(LazyListScope scope) {
        LazyItemContent itemContent;
        switch (this.builderKind) {
            case 0:
                ChannelUiKt.requireParameter(scope, "$this$LazyColumn");
                // One slot beyond the loaded count is added, so 20 items give 21 slots, and the
                // last slot renders AppUtils.PagingContent through LazyItemContent's null branch.
                int count = this.items.getItemCount() + 1;
                itemContent = new LazyItemContent(this.items, 0);
                Object lambdasMarker = ComposableLambdaKt.lambdaKey;
                // A new ComposableLambdaImpl and LazyItemContent are made on each call, with a
                // fixed key per kind; the null argument and 6 are passed straight through to
                // addItems.
                StringBuilderUtil.addItems(scope, count, null, new ComposableLambdaImpl(1005629891, itemContent, true), 6);
                return;
            default:
                ChannelUiKt.requireParameter(scope, "$this$LazyColumn");
                count = this.items.getItemCount() + 1;
                itemContent = new LazyItemContent(this.items, 1);
                lambdasMarker = ComposableLambdaKt.lambdaKey;
                StringBuilderUtil.addItems(scope, count, null, new ComposableLambdaImpl(-2119946208, itemContent, true), 6);
                return;
        }
    }

    public final int builderKind;
    public final LazyPagingItems items;
}
