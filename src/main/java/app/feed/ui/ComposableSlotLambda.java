/*
 * Two-argument composable callback that replays ChannelUiKt.ContainerWithContent on whichever
 * composer calls it, using the modifier, content slots, callback, marker and flags captured at
 * construction.
 */
package app.feed.ui;

import app.function.ThreeArgFunction;
import app.function.TwoArgFunction;
import app.lambda.LambdaBase;
import app.ui.compose3.ContentMarker;
import app.ui3.ChannelUiKt;
import app.ui3.Unit;
import modifier.Modifier;
import runtime.ComposeEffects;
import runtime.Composer;

public final class ComposableSlotLambda extends LambdaBase implements TwoArgFunction {
    public ComposableSlotLambda(Modifier modifier, TwoArgFunction firstContent, TwoArgFunction secondContent, ThreeArgFunction function, SlotContent nextContent, ContentMarker navigator, TwoArgFunction lastContent, int flagsA, int flagsB) {
        super(2);
        // The Modifier given as the modifier parameter, passed as ContainerWithContent's first
        // argument.
        this.stateHolder = modifier;
        this.firstContent = firstContent;
        this.secondContent = secondContent;
        this.callback = function;
        this.nextContent = nextContent;
        this.navigator = navigator;
        this.lastContent = lastContent;
        this.flagsA = flagsA;
        this.flagsB = flagsB;
    }

    @Override
    public Object invoke(Object composerArg, Object changedArg) {
        ((Number) changedArg).intValue();
        // Only flagsA is adjusted: bit 0 is set before updateChangedFlags, so 4 becomes 5 before
        // conversion, while flagsB is passed on as captured.
        int changed = ComposeEffects.updateChangedFlags(this.flagsA | 1);
        ContentMarker marker = this.navigator;
        TwoArgFunction content = this.lastContent;
        // Arguments keep the constructor's order, with the composer and the adjusted flags
        // inserted just before flagsB; a newly captured slot must be added in both places.
        ChannelUiKt.ContainerWithContent(this.stateHolder, this.firstContent, this.secondContent,
                this.callback, this.nextContent, marker, content, (Composer) composerArg, changed, this.flagsB);
        return Unit.INSTANCE;
    }

    public final Modifier stateHolder;
    public final TwoArgFunction firstContent;
    public final TwoArgFunction secondContent;
    public final ThreeArgFunction callback;
    public final SlotContent nextContent;
    public final ContentMarker navigator;
    public final TwoArgFunction lastContent;
    public final int flagsA;
    public final int flagsB;
}
