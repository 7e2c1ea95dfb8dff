/*
 * Item content for a lazy list. For each index it draws the SelectableTask at that position in
 * items through ActivityNames.TaskItem, passing the shared selectable flag and click callback.
 */
package app.ui.compose2;

import androidx.compose.foundation.lazy.LazyItemScope;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import app.function.FourArgFunction;
import app.function.OneArgFunction;
import lambdas.LambdaBase;
import app.media3.SelectableTask;
import app.screens.ActivityNames;
import app.ui3.ChannelUiKt;
import kotlin.Unit;
import java.util.List;

public final class ListItemsLambda extends LambdaBase implements FourArgFunction {
    /**
     * Read by position, so each index must be in range for this list; List.get throws otherwise.
     */
    public final List items;
    public final boolean selectable;
    public final OneArgFunction onItemClick;

    public ListItemsLambda(List items, boolean bl, OneArgFunction oneArgFunction) {
        super(4);
        this.items = items;
        this.selectable = bl;
        this.onItemClick = oneArgFunction;
    }

    @Override
    public final Object invoke(Object object, Object object2, Object object3, Object object4) {
        LazyItemScope itemScope = (LazyItemScope) object;
        int index = ((Number) object2).intValue();
        Composer composer = (Composer) object3;
        int changed = ((Number) object4).intValue();
        ChannelUiKt.requireParameter(itemScope, "$this$items");
        ComposerImpl composerImpl;
        // If the caller left the index bits (0x70) empty, they are set to 32 when the index
        // changed and to 16 when it did not. A skip needs the total masked with 0x2d1 to equal
        // 144. For example, changed 128 with an unchanged index gives 144 and may skip, while a
        // changed index gives 160, masked to 128, and the item is drawn.
        if ((((changed & 0x70) == 0 ? changed | (((ComposerImpl) composer).changed(index) ? 32 : 16) : changed) & 0x2d1) == 144
                && (composerImpl = (ComposerImpl) composer).getSkipping()) {
            composerImpl.skipToGroupEnd();
        } else {
            ActivityNames.TaskItem((SelectableTask) items.get(index), selectable, onItemClick, composer, 0);
        }
        return Unit.INSTANCE;
    }
}
