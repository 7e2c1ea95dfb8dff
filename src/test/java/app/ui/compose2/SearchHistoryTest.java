/*
 * Runs searches through the search-database coroutine under Robolectric, then reads the
 * recent-searches history back by loading one refresh page from a paging source over the search
 * DAO. Each coroutine is driven with runBlocking, so every write has finished before the history
 * is read. The static database handle is shared by search, history and the clear test, and it is
 * closed and nulled after each test so that no test reaches another test's database.
 */
package app.ui.compose2;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.DialogInterface;
import androidx.paging.PagingSource.LoadParams;
import androidx.paging.PagingSource.LoadResult;
import dao.SearchDao;
import java.util.ArrayList;
import java.util.List;
import kotlin.Unit;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import net.evbeno.vimdown.search.SearchDatabase;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import searchdata.SearchEntry;

@RunWith(RobolectricTestRunner.class)
public class SearchHistoryTest {
    @After
    public void closeDatabase() {
        SearchDatabase.instance.close();
        // Clearing the static field after closing means a later test never reaches an
        // already-closed database through it.
        SearchDatabase.instance = null;
    }

    public static void search(String query) throws InterruptedException {
        // runBlocking returns only when the coroutine has finished, so the query is stored by the
        // time search returns.
        BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, new OpenSearchDatabaseCoroutine(RuntimeEnvironment.getApplication(), query, null));
    }

    /** The history as the recent-searches list pages it in. */
    public static List<String> history() throws InterruptedException {
        DaoTransactionRunner source = new DaoTransactionRunner(SearchDatabase.instance.searchDao());
        // A Refresh with no key asks for the first 10 items. The cast to Page fails with
        // ClassCastException if the load returns any other LoadResult.
        LoadResult.Page page = (LoadResult.Page) BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE,
                (scope, cont) -> source.load(new LoadParams.Refresh(null, 10, false), cont));
        List<String> queries = new ArrayList<>();
        for (Object entry : page.getData()) {
            queries.add(((SearchEntry) entry).query);
        }
        return queries;
    }

    @Test
    public void searchedQueriesAreListedNewestFirst() throws Exception {
        search("lofi beats");
        search("jazz piano");

        // "jazz piano" was searched second, yet it comes first, because the page lists the newest
        // entry first.
        assertEquals(List.of("jazz piano", "lofi beats"), history());
    }

    @Test
    public void clearHistoryEmptiesItThenDismissesTheDialog() throws Exception {
        search("lofi beats");
        SearchDao dao = SearchDatabase.instance.searchDao();
        List<String> events = new ArrayList<>();
        DialogInterface dialog = new DialogInterface() {
            @Override
            public void cancel() {}

            @Override
            public void dismiss() {
                events.add("dismissed");
            }
        };

        // The listener is given the runBlocking scope, so any work it launches there is finished
        // before runBlocking returns, and the history can be checked right after.
        BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, cont) -> {
            new ClearDataClickListener(scope, () -> events.add("cleared"), dao).onClick(dialog, DialogInterface.BUTTON_POSITIVE);
            return Unit.INSTANCE;
        });

        assertTrue(history().isEmpty());
        // The order shows that the dialog was dismissed before the listener's callback recorded
        // "cleared".
        assertEquals(List.of("dismissed", "cleared"), events);
    }
}
