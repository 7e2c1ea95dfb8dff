package app.ui.compose2;

import app.analytics.CoroutineResultKt;
import app.ui3.Unit;
import continuations.SuspendLambdaBase;
import coroutines.Continuation;
import app.function.TwoArgFunction;
import searchdata.DialogModel;
import searchdata.SearchDao;
import searchdata.SearchEntry;

/**
 * Inserts one search entry for $query. It never suspends, so the insert runs on whatever
 * dispatcher launched it.
 */
public final class InsertSearchEntryCoroutine extends SuspendLambdaBase implements TwoArgFunction {
    public final DialogModel $dao;
    public final String $query;

    @Override
    public final Object invoke(Object p1, Object p2) {
        // The invokeSuspend result is dropped; callers always get Unit.
        InsertSearchEntryCoroutine coroutine = (InsertSearchEntryCoroutine) create(p1, (Continuation) p2);
        Unit unit = Unit.INSTANCE;
        coroutine.invokeSuspend(unit);
        return unit;
    }

    public InsertSearchEntryCoroutine(DialogModel dialogModel, String str, Continuation $completion) {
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
        // $dao must actually be a SearchDao, or the cast below throws ClassCastException.
        CoroutineResultKt.throwOnFailure($result);
        ((SearchDao) this.$dao).insert(new SearchEntry(this.$query, 1, 4));
        return Unit.INSTANCE;
    }
}
