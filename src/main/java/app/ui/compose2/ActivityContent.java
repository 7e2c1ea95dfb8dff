/*
 * Supplies MainActivity's composable content as a two-argument function whose behaviour is picked
 * by index. An instance with any index other than 0 wraps a remembered index-0 ActivityContent in
 * AppTheme.Content, and that inner instance draws MainActivity.mainScreen, so the screen sits
 * inside the theme when entered through the outer instance. invoke only unboxes its arguments and
 * delegates to render.
 */
package app.ui.compose2;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambdaKt;

import app.ui.theme.AppTheme;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

import net.evbeno.vimdown.ui.MainActivity;

public final class ActivityContent extends Lambda implements Function2 {
    public final int index;
    public final MainActivity activity;

    public ActivityContent(MainActivity activity, int n) {
        super(2);
        this.index = n;
        this.activity = activity;
    }

    public final void render(Composer composer, int n) {
        int index = this.index;
        MainActivity activity = this.activity;
        // Index 0 draws the screen body, and every other index builds the theme wrapper around it.
        switch (index) {
            case 0:
                // When the change flags masked with 0xB equal 2 and the composer reports it is
                // skipping, the group is skipped and nothing is drawn.
                if ((n & 0xB) == 2) {
                    Composer impl = composer;
                    if (impl.getSkipping()) {
                        impl.skipToGroupEnd();
                        return;
                    }
                }
                MainActivity.mainScreen(activity, composer, 0);
                return;
            default:
                if ((n & 0xB) == 2) {
                    Composer impl = composer;
                    if (impl.getSkipping()) {
                        impl.skipToGroupEnd();
                        return;
                    }
                }
                // A new index-0 instance for the same activity goes to rememberComposableLambda
                // under a fixed key, and the result becomes the theme's content.
                AppTheme.Content(ComposableLambdaKt.rememberComposableLambda(207191820, true, new ActivityContent(activity, 0), composer, 54), composer, 6);
                return;
        }
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Unit unit = Unit.INSTANCE;
        switch (this.index) {
            case 0:
                render((Composer) obj, ((Number) obj2).intValue());
                return unit;
            default:
                render((Composer) obj, ((Number) obj2).intValue());
                return unit;
        }
    }
}
