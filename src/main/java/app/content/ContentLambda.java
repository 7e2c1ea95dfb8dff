package app.content;

import android.app.AlertDialog;
import android.content.Context;
import android.view.ViewGroup;

import androidx.compose.ui.platform.ComposeView;
import androidx.paging.compose.LazyPagingItems;

import app.function.ZeroArgFunction;
import app.ui.InterceptorChain;
import app.ui.VersionCheckInterceptor;
import app.ui.compose2.ClearDataClickListener;
import dao.SearchDao;
import kotlin.Unit;
import kotlinx.coroutines.CoroutineScope;
import net.evbeno.vimdown.R;

/**
 * The screens' click and dismiss actions, one class for several (variant = which): 6 closes the
 * upgrade banner and lets the foreground chain go on; 12 asks whether to clear the search history.
 */
public final class ContentLambda implements ZeroArgFunction {
    public final int variant;
    public final Object first;
    public final Object second;
    public final Object third;
    public final Object fourth;

    /** Variant 6: the banner's view in its container, and the check and chain that showed it. */
    public ContentLambda(ViewGroup container, ComposeView composeView, VersionCheckInterceptor options, InterceptorChain chain, int variant) {
        this.variant = variant;
        this.first = container;
        this.second = composeView;
        this.third = options;
        this.fourth = chain;
    }

    /** Variant 12: the history list's context, scope, DAO and items. */
    public ContentLambda(Context context, CoroutineScope scope, SearchDao dao, LazyPagingItems items, int variant) {
        this.variant = variant;
        this.first = context;
        this.second = scope;
        this.third = dao;
        this.fourth = items;
    }

    @Override
    public Object invoke() {
        switch (variant) {
            case 6: {
                // the banner goes, the check may run again on a later foreground, and the chain
                // goes on to the next interceptor
                ((ViewGroup) first).removeView((ComposeView) second);
                ((VersionCheckInterceptor) third).checked = false;
                ((InterceptorChain) fourth).proceed();
                return Unit.INSTANCE;
            }
            default: {
                LazyPagingItems items = (LazyPagingItems) fourth;
                ZeroArgFunction onCleared = () -> {
                    items.refresh();
                    return Unit.INSTANCE;
                };
                new AlertDialog.Builder((Context) first)
                        .setMessage(R.string.search_history_clear)
                        .setNegativeButton(R.string.cancel, null)
                        .setPositiveButton(R.string.ok, new ClearDataClickListener((CoroutineScope) second, onCleared, (SearchDao) third))
                        .show();
                return Unit.INSTANCE;
            }
        }
    }
}
