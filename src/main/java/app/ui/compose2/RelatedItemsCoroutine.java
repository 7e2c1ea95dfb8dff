package app.ui.compose2;

import java.io.Serializable;
import java.util.List;

import app.util.AppLogger;

/**
 * Paging load: a null key builds the first page from source.info, and any other key is fetched
 * from the service.
 */
public final class RelatedItemsCoroutine extends C7.i_2 implements J7.e_2 {
    public final d3.Z0_2 $key;
    public final PlaylistSource $pagingSource;

    public RelatedItemsCoroutine(d3.Z0_2 key, PlaylistSource $pagingSource2, A7.e_2 $completion) {
        super(2, $completion);
        this.$key = key;
        this.$pagingSource = $pagingSource2;
    }

    @Override
    public final Object h(Object obj, Object obj2) {
        return ((RelatedItemsCoroutine) q((U7.A_2) obj, (A7.e_2) obj2)).t(w7.o_2.a);
    }

    @Override
    public final A7.e_2 q(Object $result, A7.e_2 continuation) {
        return new RelatedItemsCoroutine(this.$key, this.$pagingSource, continuation);
    }

    @Override
    public final Object t(Object result) {
        B5.t0_2.c0(result);
        Throwable error;
        // Failures both from reading the key and from loading reach one error result instead of
        // propagating.
        load: {
            o9.m_2 page;
            try {
                page = (o9.m_2) this.$key.a();
            } catch (Throwable e) {
                error = e;
                break load;
            }
            PlaylistSource source = this.$pagingSource;
            try {
                if (page == null) {
                    // the first page comes from the info object itself
                    Serializable info = source.info;
                    // A next page is offered only when X equals 1; otherwise the first page is
                    // also the last.
                    o9.m_2 nextPage = ((w9.b_2) info).X == 1 ? ((w9.b_2) info).U : null;
                    List relatedItems = ((w9.b_2) source.info).T;
                    // Integer.MIN_VALUE is passed for both counts, the same as in the service
                    // branch.
                    return new d3.b1_2(relatedItems, nextPage, Integer.MIN_VALUE, Integer.MIN_VALUE);
                }
                K9.l_2 service = source.service;
                String url = ((w9.b_2) source.info).s;
                o9.f_2 itemsPage = service.k(M9.b_2.T.D(url)).F(page);
                List items = itemsPage.a;
                o9.m_2 nextPage = itemsPage.b;
                return new d3.b1_2(items, nextPage, Integer.MIN_VALUE, Integer.MIN_VALUE);
            } catch (Throwable e) {
                error = e;
            }
        }
        // The stack trace is printed only when AppLogger.enabled, but the error result is returned
        // either way.
        if (AppLogger.enabled) {
            error.printStackTrace();
        }
        return new d3.a1_2(error);
    }
}
