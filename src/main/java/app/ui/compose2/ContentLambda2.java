/*
 * A two-argument lambda that captures the arguments of a ChannelUiKt.ShowResults call and calls
 * ShowResults again with them when it is invoked with a Composer and an int. Every variant value
 * takes the same path in both switches.
 */
package app.ui.compose2;

import app.composer.ComposeEffects;
import androidx.compose.runtime.Composer;
import app.extractor.Media;
import app.function.OneArgFunction;
import app.function.TwoArgFunction;
import app.ui3.ChannelUiKt;
import java.util.List;
import kotlin.Unit;
import kotlin.jvm.internal.Lambda;

public final class ContentLambda2 extends Lambda implements TwoArgFunction {
    public final List items;
    public final Media navigator;
    public final OneArgFunction onAction;
    public final int changed;
    public final int variant;

    /**
     * super(2) declares the arity. The list and the callback are stored as given, without copying.
     */
    public ContentLambda2(final Media navigator, final List items, final OneArgFunction onAction, final int changed, final int variant) {
        super(2);
        this.variant = variant;
        this.navigator = navigator;
        this.items = items;
        this.onAction = onAction;
        this.changed = changed;
    }

    /**
     * The int argument is not read. The flags passed on are the captured changed value with bit 0
     * set, run through updateChangedFlags; for example, changed 0x6 becomes 0x7 before that call.
     */
    public final void Content(final Composer composer, final int n) {
        switch (variant) {
            default: {
                ChannelUiKt.ShowResults(navigator, items, onAction, composer, ComposeEffects.updateChangedFlags(changed | 0x1));
                return;
            }
            case 0: {
                ChannelUiKt.ShowResults(navigator, items, onAction, composer, ComposeEffects.updateChangedFlags(changed | 0x1));
                return;
            }
        }
    }

    @Override
    public final Object invoke(final Object o, final Object o2) {
        // Casts the first argument to Composer and the second to Number, so any other types throw
        // ClassCastException. Returns Unit.INSTANCE.
        switch (variant) {
            case 0: {
                this.Content((Composer) o, ((Number) o2).intValue());
                return Unit.INSTANCE;
            }
            default: {
                this.Content((Composer) o, ((Number) o2).intValue());
                return Unit.INSTANCE;
            }
        }
    }
}
