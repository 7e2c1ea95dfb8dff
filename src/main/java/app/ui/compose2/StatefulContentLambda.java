/*
 * Re-runs one of two composable sections with the column scope and changed flags captured earlier.
 * caseIndex 0 calls AppUtils.ColumnSection and any other value calls ChannelUiKt.ChannelSection.
 * Both pass the captured flags through ChangedFlags.update after setting their low bit.
 */
package app.ui.compose2;

import app.compose.layout.ColumnContentScope;
import app.compose.runtime.ChangedFlags;
import app.compose.runtime.Composer;
import app.function.TwoArgFunction;
import app.lambda.LambdaBase;
import app.transform.AppUtils;
import app.ui3.ChannelUiKt;
import app.ui3.Unit;

public final class StatefulContentLambda extends LambdaBase implements TwoArgFunction {
    public final int caseIndex;
    public final ColumnContentScope params;
    /**
     * Changed flags of the original call. invoke sends them on with the low bit forced on; for
     * example, 4 becomes 5.
     */
    public final int changed;

    public StatefulContentLambda(ColumnContentScope scope, int n, int caseIndex) {
        super(2);
        this.caseIndex = caseIndex;
        this.params = scope;
        this.changed = n;
    }

    @Override
    public final Object invoke(Object object, Object object2) {
        Unit unit = Unit.INSTANCE;
        int changed = this.changed;
        ColumnContentScope params = this.params;
        Composer composer = (Composer) object;
        ((Number) object2).intValue();
        // The section is chosen only by caseIndex; the same scope and flags go to either one.
        switch (this.caseIndex) {
            case 0:
                AppUtils.ColumnSection(params, composer, ChangedFlags.update(changed | 1));
                break;
            default:
                ChannelUiKt.ChannelSection(params, composer, ChangedFlags.update(changed | 1));
                break;
        }
        return unit;
    }
}
