/*
 * Composable content for one menu entry: index 0 draws the entry's text label, and any other index
 * draws its icon. invoke unpacks the composer and the changed-flags integer and calls render.
 * render first lets the composer skip when nothing changed, and otherwise emits the text or the
 * image.
 */
package app.ui.compose2;

import androidx.compose.runtime.Composer;
import app.runtime.ComposerImpl;
import app.effects.EffectsHelper;
import app.function.TwoArgFunction;
import kotlin.jvm.internal.Lambda;
import app.ui.compose3.VideoPlayerSurface;
import app.transform.AppUtils;
import kotlin.Unit;

public final class MenuContentLambda extends Lambda implements TwoArgFunction {
    public final int index;
    /**
     * The label variant passes menu.text to EffectsHelper.getIcon, and the image variant passes
     * menu.icon to EffectsHelper.getImage.
     */
    public final MenuItem menu;

    public MenuContentLambda(MenuItem menuItem, int i) {
        super(2);
        this.index = i;
        this.menu = menuItem;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.index) {
            case 0:
                render((Composer) obj, ((Number) obj2).intValue());
                return Unit.INSTANCE;
            default:
                render((Composer) obj, ((Number) obj2).intValue());
                return Unit.INSTANCE;
        }
    }

    public final void render(Composer composer, int i) {
        // the running composer under the R8 type the cases cast it to (ComposerImpl)
        composer = ComposerImpl.wrap(composer);
        switch (this.index) {
            case 0:
                // Masking with 11 keeps the low change bits. A result of 2 means the inputs are
                // reported unchanged, so while the composer is skipping, the earlier output is
                // kept and nothing is redrawn.
                if ((i & 11) == 2) {
                    ComposerImpl comp = (ComposerImpl) composer;
                    if (comp.isSkipping()) {
                        comp.skipToGroupEnd();
                        return;
                    }
                }
                // Only the resolved text is supplied; every other argument is null, zero or false.
                VideoPlayerSurface.show(EffectsHelper.getIcon(this.menu.text, composer), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
                return;
            default:
                if ((i & 11) == 2) {
                    ComposerImpl comp2 = (ComposerImpl) composer;
                    if (comp2.isSkipping()) {
                        comp2.skipToGroupEnd();
                        return;
                    }
                }
                // Draws the resolved image with a null second argument.
                AppUtils.PainterImage(EffectsHelper.getImage(this.menu.icon, composer), null, 0L, composer, 8, 6);
                return;
        }
    }
}
