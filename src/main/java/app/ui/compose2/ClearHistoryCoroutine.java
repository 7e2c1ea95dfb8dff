/*
 * Runs one prepared SearchDao statement inside a Room transaction as a coroutine body. invoke
 * creates a fresh copy bound to the given continuation and runs invokeSuspend straight through,
 * because the body has no suspension point, then returns Unit.
 */
package app.ui.compose2;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;
import androidx.sqlite.db.SupportSQLiteStatement;

import kotlin.ResultKt;
import dao.SearchDao;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

public final class ClearHistoryCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final SearchDao database;

    public ClearHistoryCoroutine(SearchDao database, Continuation continuation) {
        super(2, continuation);
        this.database = database;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        ClearHistoryCoroutine coroutine = (ClearHistoryCoroutine) this.create((CoroutineScope) p1, (Continuation) p2);
        Unit unit = Unit.INSTANCE;
        coroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        return new ClearHistoryCoroutine(this.database, completion);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ResultKt.throwOnFailure(obj);
        SearchDao realDb = this.database;
        RoomDatabase db = realDb.database;
        // The check runs before the statement is borrowed, so if it throws there is nothing to
        // release.
        db.assertNotSuspendingTransaction();
        SharedSQLiteStatement pool = realDb.pool;
        // The statement is borrowed from the shared pool and returned in the outer finally, even
        // when the transaction throws.
        SupportSQLiteStatement conn = pool.acquire();
        try {
            db.beginTransaction();
            try {
                conn.executeUpdateDelete();
                // Marking success before endTransaction makes the change commit; if
                // executeUpdateDelete throws, success is never marked and endTransaction rolls the
                // change back.
                db.setTransactionSuccessful();
            } finally {
                db.endTransaction();
            }
        } finally {
            pool.release(conn);
        }
        return Unit.INSTANCE;
    }
}
