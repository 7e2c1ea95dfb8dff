package A8;

import android.content.Context;
import androidx.compose.runtime.Composer;
import androidx.paging.compose.LazyPagingItems;
import app.transform.AppUtils;
import dao.SearchDao;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import net.evbeno.vimdown.R;

/**
 * The recent searches' title row (R8 name of a composable lambda), as ScreenContentLambda's mode 1
 * draws it (that class is not built yet): the title, a spacer weighted in the row, then the button
 * that asks and clears the history (ContentLambda 12).
 */
public final class n_2 implements Function2<Object, Object, Object> {
    private final Context context;
    private final CoroutineScope scope;
    private final SearchDao dao;
    private final LazyPagingItems items;

    public n_2(Context context, CoroutineScope scope, SearchDao dao, LazyPagingItems items) {
        this.context = context;
        this.scope = scope;
        this.dao = dao;
        this.items = items;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        AppUtils.SearchSectionTitle(R.string.search_recent, f0.r_2.real(A.x0_2.a.b(1.0f, true)), (Composer) composer, 0);
        AppUtils.ClearHistoryButton(context, scope, dao, items, (Composer) composer, 0);
        return Unit.INSTANCE;
    }
}
