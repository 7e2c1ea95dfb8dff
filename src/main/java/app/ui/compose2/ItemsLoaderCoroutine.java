package app.ui.compose2;

import java.util.ArrayList;

import app.util.AppLogger;
import data.ItemsDao;
import data.ItemsDaoImpl;

/**
 * Paging load from the DAO keyed by $key.a. It passes null where RelatedItemsCoroutine passes its
 * next page.
 */
public final class ItemsLoaderCoroutine extends C7.i_2 implements J7.e_2 {
    public final DaoTransactionRunner this$0;
    public final d3.Z0_2 $key;

    public ItemsLoaderCoroutine(d3.Z0_2 key, A7.e_2 $completion, DaoTransactionRunner daoTransactionRunner) {
        super(2, $completion);
        this.this$0 = daoTransactionRunner;
        this.$key = key;
    }

    @Override
    public final Object h(Object obj, Object obj2) {
        return ((ItemsLoaderCoroutine) q((U7.A_2) obj, (A7.e_2) obj2)).t(w7.o_2.a);
    }

    @Override
    public final A7.e_2 q(Object $result, A7.e_2 continuation) {
        return new ItemsLoaderCoroutine(this.$key, continuation, this.this$0);
    }

    @Override
    public final Object t(Object result) {
        B5.t0_2.c0(result);
        d3.c1_2 loadResult;
        try {
            ItemsDao dao = (ItemsDao) this.this$0.dao;
            int key = this.$key.a;
            ArrayList list = ((ItemsDaoImpl) dao).loadItems(key);
            loadResult = new d3.b1_2(list, null, Integer.MIN_VALUE, Integer.MIN_VALUE);
        } catch (Throwable error) {
            if (AppLogger.enabled) {
                error.printStackTrace();
            }
            loadResult = new d3.a1_2(error);
        }
        return loadResult;
    }
}
