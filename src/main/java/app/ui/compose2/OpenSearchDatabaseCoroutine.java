package app.ui.compose2;

import android.content.Context;
import app.analytics.CoroutineResultKt;
import app.ui3.ChannelUiKt;
import app.ui3.Unit;
import continuations.SuspendLambdaBase;
import coroutines.Continuation;
import app.function.TwoArgFunction;
import helpers.ActivityNames;
import net.evbeno.vimdown.search.SearchDatabase;
import scopes.CoroutineScope;
import scopes.DefaultDispatcher;
import searchdata.DialogModel;

/**
 * Opens the shared search database and records $query through a child insert coroutine.
 */
public final class OpenSearchDatabaseCoroutine extends SuspendLambdaBase implements TwoArgFunction {
    public final Context $context;
    public final String $query;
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
        // The first invoke argument is kept here and read back as the CoroutineScope, so it must
        // be one.
        anonymousClass1.L$0 = obj;
        return anonymousClass1;
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        CoroutineResultKt.throwOnFailure($result);
        CoroutineScope scope = (CoroutineScope) this.L$0;
        Context context = this.$context;
        ChannelUiKt.requireParameter(context, "context");
        // Opens the search database once and keeps it as a shared instance.
        SearchDatabase database = SearchDatabase.instance;
        if (database == null) {
            // The application context is used so the shared instance does not keep the passed
            // context alive.
            Context applicationContext = context.getApplicationContext();
            ChannelUiKt.requireValue(applicationContext, "getApplicationContext(...)");
            database = (SearchDatabase) com.bumptech.glide.d_2.t(applicationContext, SearchDatabase.class, "search.db").b();
            SearchDatabase.instance = database;
        }
        DialogModel dao = database.searchDao();
        // The insert runs on DefaultDispatcher, and this method returns without waiting for it.
        ActivityNames.launch(scope, DefaultDispatcher.instance, null, new InsertSearchEntryCoroutine(dao, this.$query, null), 2);
        return Unit.INSTANCE;
    }
}
