/*
 * Composes one row of a list made of a playlist header, the paged items and a trailing footer,
 * given the row index and the composer. Row 0 goes to the header call with the playlist and
 * loader, row b() + 1 to the footer call with the paging items, and each row between maps to
 * paging item index − 1. A paged item of type N9.h_2 is drawn with an ItemClickLambda that reports
 * the click, and the one matching loader.s is wrapped in a background box.
 */
package app.ui.compose2;

public final class ListItemLambda extends kotlin.jvm.internal.Lambda<Object> implements J7.g_2 {
    public final N9.g_2 loader;
    public final e3.c_2 pagingItems;
    public final w9.b_2 playlist;
    public final J7.e_2 onItemClick;

    public ListItemLambda(w9.b_2 playlist, N9.g_2 loader, e3.c_2 pagingItems, J7.e_2 onItemClick) {
        super(4);
        this.playlist = playlist;
        this.loader = loader;
        this.pagingItems = pagingItems;
        this.onItemClick = onItemClick;
    }

    @Override
    public final Object n(Object obj, Object obj2, Object obj3, Object obj4) {
        int index = ((Number) obj2).intValue();
        T.o_2 $composer = (T.o_2) obj3;
        int $dirty = ((Number) obj4).intValue();
        // When the 112 bits of $dirty are clear, 32 or 16 is added from e(index); with $dirty 128
        // and e(index) false this gives 144, which passes the skip test below if A() is true.
        if (($dirty & 112) == 0) {
            $dirty |= ((T.s_2) $composer).e(index) ? 32 : 16;
        }
        T.s_2 composerImpl = (T.s_2) $composer;
        if (($dirty & 721) == 144 && composerImpl.A()) {
            composerImpl.P();
        } else {
            // With b() of 10, rows run from 0 to 11: 0 is the header, 11 the footer, and rows 1 to
            // 10 show items 0 to 9.
            if (index == 0) {
                composerImpl.U(-1545683031);
                B7.f_2.u(this.playlist, this.loader, composerImpl, 72);
            } else if (index == this.pagingItems.b() + 1) {
                composerImpl.U(-1545682959);
                B7.f_2.i(this.pagingItems, composerImpl, 8);
            } else {
                composerImpl.U(-1545682879);
                o9.d_2 infoItem = (o9.d_2) this.pagingItems.a(index - 1);
                // Items of any other type produce no content, only the U and r calls of their
                // branch.
                if (infoItem instanceof N9.h_2) {
                    N9.h_2 streamItem = (N9.h_2) infoItem;
                    if (w7.c_2.N(streamItem.A_3, this.loader.s)) {
                        // the current stream is shown on a tinted background
                        composerImpl.U(-1545682710);
                        f0.r_2 background = androidx.compose.foundation.a_2.c(f0.o_2.b, m0.v_2.b(((Q.f0_2) composerImpl.l(Q.h0_2.a)).a, 0.15F), androidx.compose.ui.graphics.RectangleShapeKt.getRectangleShape());
                        B0.P_2 measurePolicy = A.s_2.e(androidx.compose.ui.Alignment.Companion.getTopStart(), false);
                        int compositeKeyHash = composerImpl.P;
                        T.y0_2 localMap = composerImpl.n();
                        f0.r_2 modifier = U7.C_2.x(composerImpl, background);
                        D0.j_2 constructor = D0.k_2.b;
                        // When composerImpl.a is not a T.f_2, U7.C_2.p() runs and, if it returns,
                        // throw null raises a NullPointerException.
                        if (!(composerImpl.a instanceof T.f_2)) {
                            U7.C_2.p();
                            throw null;
                        }
                        composerImpl.Y();
                        if (composerImpl.O_2) {
                            composerImpl.m(constructor);
                        } else {
                            composerImpl.h0();
                        }
                        com.bumptech.glide.d_2.g0(composerImpl, measurePolicy, D0.k_2.f);
                        com.bumptech.glide.d_2.g0(composerImpl, localMap, D0.k_2.e);
                        D0.i_2 setCompositeKeyHash = D0.k_2.g;
                        if (composerImpl.O_2 || !w7.c_2.N(composerImpl.K(), compositeKeyHash)) {
                            n.T0_2.k(compositeKeyHash, composerImpl, compositeKeyHash, setCompositeKeyHash);
                        }
                        com.bumptech.glide.d_2.g0(composerImpl, modifier, D0.k_2.d);
                        w7.c_2.n(streamItem, new ItemClickLambda(this.onItemClick, index, infoItem, 0), composerImpl, 8, 0);
                        // r(true) pairs with the node opened by m or h0 above; the r(false) after
                        // the if pairs with this branch's U call.
                        composerImpl.r(true);
                    } else {
                        composerImpl.U(-1545682437);
                        w7.c_2.n(streamItem, new ItemClickLambda(this.onItemClick, index, infoItem, 1), composerImpl, 8, 0);
                    }
                    composerImpl.r(false);
                }
            }
            // Pairs with the U call made in whichever of the three top-level branches ran.
            composerImpl.r(false);
        }
        return kotlin.Unit.INSTANCE;
    }
}
