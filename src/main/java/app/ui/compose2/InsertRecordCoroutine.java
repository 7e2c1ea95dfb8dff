package app.ui.compose2;

import app.core.CoroutineScope;
import coroutines.Continuation;
import app.coroutines.impl.SuspendLambdaBase;
import app.data.Entry;
import app.data.EntryDao;
import app.data.Writer;
import app.function.TwoArgFunction;
import app.analytics.CoroutineResultKt;
import app.ui.compose3.MutableState;
import app.ui3.Unit;

/**
 * Coroutine that inserts a new Entry, titled with the current $title value, through the DAO cast
 * to Writer.
 */
public final class InsertRecordCoroutine extends SuspendLambdaBase implements TwoArgFunction {
    public final EntryDao $dao;
    public final MutableState $title;

    public InsertRecordCoroutine(EntryDao dao, MutableState state, Continuation continuation) {
        this.$dao = dao;
        this.$title = state;
        super(2, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        InsertRecordCoroutine coroutine = (InsertRecordCoroutine) create((CoroutineScope) obj, (Continuation) obj2);
        Unit x = Unit.INSTANCE;
        // The result of doWork is discarded, and invoke always returns Unit.
        coroutine.doWork(x);
        return x;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new InsertRecordCoroutine(this.$dao, this.$title, continuation);
    }

    @Override
    public final Object doWork(Object obj) {
        CoroutineResultKt.throwOnFailure(obj);
        // The title is read when the coroutine runs, not when it is created.
        Entry entry = new Entry((String) this.$title.getValue(), 0, 6);
        ((Writer) this.$dao).insert(entry);
        return Unit.INSTANCE;
    }
}
