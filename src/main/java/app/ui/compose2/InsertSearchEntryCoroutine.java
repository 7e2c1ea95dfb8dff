/*
 * Inserts one search entry for a query through a captured SearchDao, packaged as a suspend lambda.
 * The body has no suspension point, so invoke runs the whole insert on the calling thread in one
 * pass. It then returns Unit and discards the body's own result.
 */
package app.ui.compose2;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import dao.SearchDao;
import searchdata.SearchEntry;

public final class InsertSearchEntryCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final SearchDao $dao;
    public final String $query;

    @Override
    public final Object invoke(Object p1, Object p2) {
        InsertSearchEntryCoroutine coroutine = (InsertSearchEntryCoroutine) create(p1, (Continuation) p2);
        Unit unit = Unit.INSTANCE;
        coroutine.invokeSuspend(unit);
        return unit;
    }

    public InsertSearchEntryCoroutine(SearchDao dialogModel, String str, Continuation $completion) {
        super(2, $completion);
        this.$dao = dialogModel;
        this.$query = str;
    }

    @Override
    public final Continuation create(Object obj, Continuation $completion) {
        return new InsertSearchEntryCoroutine(this.$dao, this.$query, $completion);
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        ResultKt.throwOnFailure($result);
        // Every run builds a new SearchEntry from the query with the fixed values 1 and 4.
        this.$dao.insert(new SearchEntry(this.$query, 1, 4));
        return Unit.INSTANCE;
    }
}
