/*
 * Supplies composable content lambdas whose behavior depends on the variant: variant 0 fills a
 * dropdown menu for a SelectableTask, and variants 1 and 2 each place a single top-app-bar action.
 * invoke casts its three arguments to a scope, a composer and the changed flags, and either draws
 * the menu itself or hands off to drawAppBar. The three stored objects are untyped and mean
 * different things per variant, so each constructor and the casts in the matching branch must
 * agree.
 */
package app.ui.compose2;

import app.ui.compose3.MenuItems;

import android.content.Context;

import java.util.List;

import androidx.media3.common.Player;

import app.flow.ActionLambda;
import app.compose.StateHolder;
import app.compose.StateValue;
import app.compose.UiComposer;
import app.compose.UiComposerImpl;
import app.compose.lambdas.ComposableLambdas;
import app.function.ThreeArgFunction;
import app.lambda.LambdaBase;
import app.layout.ColumnContent;
import app.layout.ContentProvider;
import app.menu.MenuItemAction;
import app.platforms.TubeConfig;
import app.runtime.Checks;
import app.runtime.UnitValue;
import app.strings.TextMatching;
import app.media3.SelectableTask;

import net.evbeno.vimdown.ui.OfflineVideoPlayerActivity;

public final class MenuContent extends LambdaBase implements ThreeArgFunction {
    public final int variant;
    public final Object host;
    public final Object extra;
    public final Object handler;

    /**
     * The first argument is stored in extra and the second in host; variant 0 then reads host as a
     * Context and extra as the task, and variant 1 reads extra as the activity and host as the
     * list.
     */
    public MenuContent(Object host, Object extra, Object handler, int variant) {
        super(3);
        this.variant = variant;
        this.extra = host;
        this.host = extra;
        this.handler = handler;
    }

    /**
     * Builds variant 2 from a context, a string array and a state value, which drawAppBar later
     * passes to its action.
     */
    public MenuContent(Context context, String[] ss, StateValue state) {
        super(3);
        this.variant = 2;
        this.host = context;
        this.extra = ss;
        this.handler = state;
    }

    @Override
    public final Object invoke(Object p1, Object p2, Object p3) {
        UnitValue result = UnitValue.INSTANCE;
        switch (this.variant) {
            case 0 : {
                ColumnContent column = (ColumnContent) p1;
                UiComposer composer = (UiComposer) p2;
                int changed = ((Number) p3).intValue();
                Checks.requireParameter(column, "$this$DropdownMenu");
                // Skips only when changed masked with 0x51 equals 16 and the composer is skipping;
                // changed 16 can skip, while changed 17 gives 17 and always redraws.
                if ((changed & 0x51) == 16) {
                    UiComposerImpl composerImpl = (UiComposerImpl) composer;
                    if (composerImpl.getSkipping()) {
                        composerImpl.skipToGroupEnd();
                        return result;
                    }
                }
                SelectableTask task = (SelectableTask) extra;
                String title = task.item.title;
                UiComposerImpl composerImpl = (UiComposerImpl) composer;
                composerImpl.startReplaceableGroup(-767946111);
                // Extra entry only for titles from the supported platforms
                if (title != null && title.length() != 0) {
                    if (TextMatching.contains(title, TubeConfig.YOUTUBE) || TextMatching.contains(title, "TikTok")) {
                        // Item text and icon are composable lambdas built from the same title
                        // under different keys; the action receives the host context, title, task
                        // and state with code 8.
                        MenuItems.dropdownItem(ComposableLambdas.composableLambda(1244050574, new MenuTitle(title, 0), composerImpl),
                                new MenuItemAction((Context) host, title, task, (StateHolder) handler, 8), null,
                                ComposableLambdas.composableLambda(-855977391, new MenuTitle(title, 1), composerImpl), null, false, null, null, null,
                                composerImpl, 3078, 500);
                    }
                }
                // end(false) runs whether or not the extra item was added, matching the
                // replaceable group started above.
                composerImpl.end(false);
                Context context;
                StateHolder state;
                // The two fixed items always follow; both get a ShowDialogLambda with the same
                // context, task and state, told apart only by codes 0 and 1.
                MenuItems.dropdownItem(MenuLambdas.firstItemText, new ShowDialogLambda(context = (Context) host, task, state = (StateHolder) handler, 0),
                        null, MenuLambdas.firstItemIcon, null, false, null, null, null, composerImpl, 3078, 500);
                MenuItems.dropdownItem(MenuLambdas.secondItemText, new ShowDialogLambda(context, task, state, 1), null, MenuLambdas.secondItemIcon,
                        null, false, null, null, null, composerImpl, 3078, 500);
                return result;
            }
            case 1: {
                drawAppBar((ContentProvider) p1, (UiComposer) p2, ((Number) p3).intValue());
                return result;
            }
            default : {
                drawAppBar((ContentProvider) p1, (UiComposer) p2, ((Number) p3).intValue());
                return result;
            }
        }
    }

    /**
     * Variant 1 builds an ActionLambda from the activity, list and player with code 13; any other
     * variant builds one from the context, string array and state value with code 14. Both pass
     * it, with a prebuilt icon, to the same call.
     */
    public final void drawAppBar(ContentProvider scope, UiComposer composer, int changed) {
        switch (this.variant) {
            case 1: {
                Checks.requireParameter(scope, "$this$TopAppBar");
                if ((changed & 0x51) == 16) {
                    UiComposerImpl composerImpl = (UiComposerImpl) composer;
                    if (composerImpl.getSkipping()) {
                        composerImpl.skipToGroupEnd();
                        return;
                    }
                }
                com.bumptech.glide.c_2.g(new ActionLambda((OfflineVideoPlayerActivity) extra, (List) host, (Player) handler, 13), null,
                        false, null, null, PlayerBarIcons.icon, composer, 196608, 30);
                return;
            }
            default: {
                // Same skip rule as variant 1, applied before the action is built, so a skipped
                // call creates no lambda.
                Checks.requireParameter(scope, "$this$TopAppBar");
                if ((changed & 0x51) == 16) {
                    UiComposerImpl composerImpl = (UiComposerImpl) composer;
                    if (composerImpl.getSkipping()) {
                        composerImpl.skipToGroupEnd();
                        return;
                    }
                }
                com.bumptech.glide.c_2.g(new ActionLambda((Context) host, (String[]) extra, (StateValue) handler, 14), null, false, null,
                        null, MenuBarIcons.icon, composer, 196608, 30);
                return;
            }
        }
    }
}
