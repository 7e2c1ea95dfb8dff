/*
 * Suspend lambda for a coroutine builder: invoke makes a fresh copy through create, bound to the
 * given continuation, and runs its body once. The body reads $title when it runs, not when the
 * lambda is built, wraps that text in a SearchEntry and hands it to SearchDao.insert.
 */
package app.ui.compose2;

import kotlinx.coroutines.CoroutineScope;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import searchdata.SearchEntry;
import dao.SearchDao;
import kotlin.jvm.functions.Function2;
import kotlin.ResultKt;
import androidx.compose.runtime.MutableState;
import kotlin.Unit;

/**
 * Coroutine that inserts a new Entry, titled with the current $title value, through the DAO.
 */
public final class InsertRecordCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final SearchDao $dao;
    public final MutableState $title;

    public InsertRecordCoroutine(SearchDao dao, MutableState state, Continuation continuation) {
        super(2, continuation);
        this.$dao = dao;
        this.$title = state;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        InsertRecordCoroutine coroutine = (InsertRecordCoroutine) create((CoroutineScope) obj, (Continuation) obj2);
        Unit x = Unit.INSTANCE;
        // The result of invokeSuspend is discarded, and invoke always returns Unit.
        coroutine.invokeSuspend(x);
        return x;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        // Each copy shares the same DAO and state, so every copy inserts into the same store with
        // whatever title is current when it runs.
        return new InsertRecordCoroutine(this.$dao, this.$title, continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // A failed resume result is rethrown here before any entry is built.
        ResultKt.throwOnFailure(obj);
        SearchEntry entry = new SearchEntry((String) this.$title.getValue(), 0, 6);
        this.$dao.insert(entry);
        return Unit.INSTANCE;
    }
}
