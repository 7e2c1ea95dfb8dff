package app.flow;

import android.content.Context;
import androidx.compose.runtime.Composer;
import androidx.paging.compose.LazyPagingItems;
import app.transform.AppUtils;
import java.util.List;
import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import searchdata.SearchEntry;

/**
 * The search tab's chips (R8 name of a composable lambda of a flow row): variant 7, the hot
 * searches (a list of queries); variant 8, the recent ones (the search history's paged entries,
 * newest first). A chip opens the results of its query.
 */
public final class m0_2 implements Function3<Object, Object, Object, Object> {
    private final Object data;
    private final int variant;
    private final Context context;

    public m0_2(Object data, int variant, Context context) {
        this.data = data;
        this.variant = variant;
        this.context = context;
    }

    @Override
    public Object invoke(Object flowRowScope, Object composer, Object changed) {
        if (variant == 7) {
            for (Object query : (List) data) {
                AppUtils.SearchChip((String) query, context, (Composer) composer, 0);
            }
        } else {
            LazyPagingItems items = (LazyPagingItems) data;
            for (int i = 0; i < items.getItemCount(); i++) {
                SearchEntry entry = (SearchEntry) items.get(i);
                if (entry != null) {
                    AppUtils.SearchChip(entry.query, context, (Composer) composer, 0);
                }
            }
        }
        return Unit.INSTANCE;
    }
}
