/*
 * Composable lambda taking a Composer and a flags argument that renders AppUtils.PagedList with
 * the padding, flow, dialog model, details and content function captured at construction. The
 * second argument of invoke is ignored, and the flags come from the captured $tab instead.
 */
package app.ui.compose2;

import app.dialog.DialogModel;
import app.extractor.VideoDetails;
import app.flow.Flow;
import app.function.TwoArgFunction;
import app.lambda.LambdaBase;
import app.layout.ContentPadding;
import app.transform.AppUtils;
import app.ui.compose3.ComposeEffects;
import app.ui.compose3.Composer;
import app.ui3.Unit;

public final class ComposeContentLambda extends LambdaBase implements TwoArgFunction {
    public final ContentPadding $lazyPagingItems;
    public final Flow $onStreamAction;
    public final DialogModel $onShowAlert;
    public final VideoDetails $onHistoryAction;
    public final TwoArgFunction $onDownloadAction;
    public final int $tab;

    public ComposeContentLambda(ContentPadding padding, Flow flow, DialogModel dialogModel, VideoDetails details, TwoArgFunction content, int i) {
        super(2);
        this.$lazyPagingItems = padding;
        this.$onStreamAction = flow;
        this.$onShowAlert = dialogModel;
        this.$onHistoryAction = details;
        this.$onDownloadAction = content;
        this.$tab = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The lowest bit of $tab is set before updateChangedFlags, so a $tab of 4 is passed on as
        // 5. The cast needs obj to be a Composer.
        AppUtils.PagedList(this.$lazyPagingItems, this.$onStreamAction, this.$onShowAlert, this.$onHistoryAction, this.$onDownloadAction, (Composer) obj, ComposeEffects.updateChangedFlags(this.$tab | 1));
        return Unit.INSTANCE;
    }
}
