/*
 * Two-argument composable callback that re-invokes ChannelUiKt.SearchBar with the captured query,
 * active state and one-argument callback on the composer it receives.
 */
package app.feed.ui;

import app.function.OneArgFunction;
import app.function.TwoArgFunction;
import app.lambda.LambdaBase;
import app.ui3.ChannelUiKt;
import app.ui3.Unit;
import runtime.ComposeEffects;
import runtime.Composer;

public final class ComposableTextLambda extends LambdaBase implements TwoArgFunction {
    public ComposableTextLambda(String query, boolean active, OneArgFunction function, int flagsA, int flagsB) {
        super(2);
        this.query = query;
        this.active = active;
        this.content = function;
        this.flagsA = flagsA;
        this.flagsB = flagsB;
    }

    @Override
    public Object invoke(Object composerArg, Object changedArg) {
        ((Number) changedArg).intValue();
        // Bit 0 of flagsA is set before updateChangedFlags, so a captured 2 becomes 3; flagsB goes
        // to SearchBar unchanged as its final argument.
        int changed = ComposeEffects.updateChangedFlags(this.flagsA | 1);
        boolean active = this.active;
        OneArgFunction function = this.content;
        ChannelUiKt.SearchBar(this.query, active, function, (Composer) composerArg, changed, this.flagsB);
        return Unit.INSTANCE;
    }

    public final String query;
    public final boolean active;
    public final OneArgFunction content;
    public final int flagsA;
    public final int flagsB;
}
