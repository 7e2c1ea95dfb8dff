/*
 * Records a search query in the Room database search.db, run as a suspend lambda over a Context
 * and the query. create stores its first argument in L$0, and the body reads it back as the
 * CoroutineScope. The body opens the database once into the static SearchDatabase.instance, takes
 * its SearchDao and launches InsertSearchEntryCoroutine in that scope on Dispatchers.getDefault.
 * It returns Unit without waiting, so the insert may finish after invoke has returned.
 */
package app.ui.compose2;

import android.content.Context;
import androidx.room.Room;
import kotlin.ResultKt;
import app.ui3.ChannelUiKt;
import kotlin.Unit;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import net.evbeno.vimdown.search.SearchDatabase;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.Dispatchers;
import dao.SearchDao;

public final class OpenSearchDatabaseCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final Context $context;
    public final String $query;
    /**
     * Holds the argument given to create; it must be a CoroutineScope, or the cast in
     * invokeSuspend fails.
     */
    public Object L$0;

    @Override
    public final Object invoke(Object p1, Object p2) {
        OpenSearchDatabaseCoroutine coroutine = (OpenSearchDatabaseCoroutine) create(p1, (Continuation) p2);
        Unit unit = Unit.INSTANCE;
        coroutine.invokeSuspend(unit);
        return unit;
    }

    public OpenSearchDatabaseCoroutine(Context context, String str, Continuation $completion) {
        super(2, $completion);
        this.$context = context;
        this.$query = str;
    }

    @Override
    public final Continuation create(Object obj, Continuation $completion) {
        OpenSearchDatabaseCoroutine anonymousClass1 = new OpenSearchDatabaseCoroutine(this.$context, this.$query, $completion);
        anonymousClass1.L$0 = obj;
        return anonymousClass1;
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        ResultKt.throwOnFailure($result);
        CoroutineScope scope = (CoroutineScope) this.L$0;
        Context context = this.$context;
        ChannelUiKt.requireParameter(context, "context");
        // Opens the search database once and keeps it as a shared instance.
        SearchDatabase database = SearchDatabase.instance;
        if (database == null) {
            // The application context ties the static database instance to the application rather
            // than to the Context the caller passed.
            Context applicationContext = context.getApplicationContext();
            ChannelUiKt.checkNotNullResult(applicationContext, "getApplicationContext(...)");
            database = Room.databaseBuilder(applicationContext, SearchDatabase.class, "search.db").build();
            SearchDatabase.instance = database;
        }
        SearchDao dao = database.searchDao();
        // The insert runs as a child of the scope from L$0, so cancelling that scope also cancels
        // a pending insert.
        BuildersKt.launch(scope, Dispatchers.getDefault(), CoroutineStart.DEFAULT, new InsertSearchEntryCoroutine(dao, this.$query, null));
        return Unit.INSTANCE;
    }
}
