/*
 * Composable lambda that renders a captured VideoDetails with one of two screens, chosen by
 * $this_compose: 0 gives PlayerScreen and any other value gives PlayerOverlay. Both get $$changed
 * with its lowest bit set, passed through updateChangedFlags.
 */
package app.ui.compose2;

import app.extractor.VideoDetails;
import app.function.TwoArgFunction;
import app.lambda.LambdaBase;
import app.ui.compose3.ComposeEffects;
import androidx.compose.runtime.Composer;
import app.ui3.ChannelUiKt;
import kotlin.Unit;

public final class DelegatingComposable extends LambdaBase implements TwoArgFunction {
    public final int $this_compose;
    public final VideoDetails $value;
    public final int $$changed;

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        switch (this.$this_compose) {
            case 0:
                ChannelUiKt.PlayerScreen(this.$value, composer, ComposeEffects.updateChangedFlags(this.$$changed | 1));
                break;
            default:
                ChannelUiKt.PlayerOverlay(this.$value, composer, ComposeEffects.updateChangedFlags(this.$$changed | 1));
                break;
        }
        return Unit.INSTANCE;
    }

    /**
     * The argument order differs from the field order: i becomes $$changed and i2 selects the
     * screen.
     */
    public DelegatingComposable(VideoDetails details, int i, int i2) {
        super(2);
        this.$this_compose = i2;
        this.$value = details;
        this.$$changed = i;
    }
}
