/*
 * Draws a media entry card as a two-argument composable function with three behaviours chosen by
 * index. Index 1 passes a fresh index-0 instance through b0.c_2.b to G8.b_2.a. Index 0 keeps the
 * entry in remembered state, hands T.u_2.d a LoadEntryEffect keyed by the entry URL while that
 * state's tags list is empty, and renders the state's value with w7.c_2.w. Any other index lays
 * out the card itself: a box holding a backdrop image, a scrim and a padded column with an avatar
 * row and a description. h unboxes its arguments and forwards to render.
 */
package app.ui.compose2;

import Q.H2_2;

import androidx.compose.foundation.layout.LayoutWeightElement;

import java.util.List;

/**
 * index picks the branch in render and never changes after construction, and item is the entry
 * every branch reads.
 */
public final class CardContent extends kotlin.jvm.internal.Lambda<Object> implements J7.e_2 {
    public final int index;
    public final media.info.MediaEntry item;

    public CardContent(media.info.MediaEntry mediaEntry, int index) {
        super(2);
        this.index = index;
        this.item = mediaEntry;
    }

    /**
     * Each branch starts with the same check: when changed masked with 0xb equals 2 and impl.A()
     * returns true, impl.P() is called and the branch returns at once.
     */
    public final void render(T.o_2 composer, int changed) {
        int index = this.index;
        media.info.MediaEntry item = this.item;
        switch (index) {
            case 0:
                {
                    if ((changed & 0xb) == 2) {
                        T.s_2 impl = (T.s_2) composer;
                        if (impl.A()) {
                            impl.P();
                            return;
                        }
                    }
                    T.s_2 impl = (T.s_2) composer;
                    impl.U(-1571613352);
                    // A new state is built from item by t5.a_2.R only when impl.K() yields
                    // T.n_2.f, and it is then handed to impl.e0. Otherwise the object impl.K()
                    // returned is cast and used, so the state outlives a single pass.
                    Object remembered = impl.K();
                    if (remembered == T.n_2.f) {
                        remembered = t5.a_2.R(item, T.p1_2.a);
                        impl.e0(remembered);
                    }
                    T.n0_2 state = (T.n0_2) remembered;
                    impl.r(false);
                    impl.U(-1571613304);
                    // Only load the entry when its content list is still empty.
                    if (((media.info.MediaEntry) state.getValue()).tags.isEmpty()) {
                        // The effect takes item.url as its key and receives the same state object
                        // that w7.c_2.w reads just below.
                        T.u_2.d(item.url, new LoadEntryEffect(item, state, null), impl);
                    }
                    impl.r(false);
                    // The card is drawn from the state's current value rather than from item.
                    w7.c_2.w((media.info.MediaEntry) state.getValue(), impl, 8);
                    return;
                }
            case 1:
                if ((changed & 0xb) == 2) {
                    T.s_2 impl = (T.s_2) composer;
                    if (impl.A()) {
                        impl.P();
                        return;
                    }
                }
                // Follows the same wrapping shape as ActivityContent's outer case: a new index-0
                // CardContent for this item goes through b0.c_2.b under a fixed key, and the
                // result is handed to G8.b_2.a.
                G8.b_2.a(b0.c_2.b(-618895890, new CardContent(item, 0), composer), composer, 6);
                return;
            default:
                {
                    if ((changed & 0xb) == 2) {
                        T.s_2 impl = (T.s_2) composer;
                        if (impl.A()) {
                            impl.P();
                            return;
                        }
                    }
                    // modifier is the base from which every child modifier in this branch is
                    // built.
                    f0.o_2 modifier = f0.o_2.b;
                    f0.r_2 boxModifier = androidx.compose.foundation.layout.a_2.m(androidx.compose.foundation.layout.c_2.c(modifier,
                            1.0F));
                    B0.P_2 boxPolicy = A.s_2.e(androidx.compose.ui.Alignment.Companion.getTopStart(), false);
                    T.s_2 impl = (T.s_2) composer;
                    int boxHash = impl.P;
                    T.y0_2 boxLocals = impl.n();
                    f0.r_2 boxMaterialized = U7.C_2.x(composer, boxModifier);
                    androidx.compose.ui.node.ComposeUiNode.Companion.getClass();
                    D0.j_2 nodeFactory = D0.k_2.b;
                    // validApplier is computed once from impl.a and checked again before each of
                    // the four nodes opened here. If impl.a is not a T.f_2, U7.C_2.p() is called,
                    // and should that return, throw null raises a NullPointerException.
                    boolean validApplier = impl.a instanceof T.f_2;
                    if (!validApplier) {
                        U7.C_2.p();
                        throw null;
                    }
                    // Every node follows one order. First impl.Y(). Then impl.m(nodeFactory) when
                    // impl.O_2 is set, or impl.h0() otherwise. Then policy, locals, hash and
                    // materialized modifier go to com.bumptech.glide.d_2.g0, each with its
                    // matching D0.k_2 setter.
                    impl.Y();
                    if (impl.O_2) {
                        impl.m(nodeFactory);
                    } else {
                        impl.h0();
                    }
                    D0.i_2 setPolicy = D0.k_2.f;
                    com.bumptech.glide.d_2.g0(composer, boxPolicy, setPolicy);
                    D0.i_2 setLocals = D0.k_2.e;
                    com.bumptech.glide.d_2.g0(composer, boxLocals, setLocals);
                    D0.i_2 setHash = D0.k_2.g;
                    // The hash setter runs only when impl.O_2 is set or w7.c_2.N on the stored
                    // impl.K() value and boxHash returns false. The column, row and text nodes
                    // repeat this rule with their own hashes.
                    if (impl.O_2 || !w7.c_2.N(impl.K(), boxHash)) {
                        n.T0_2.k(boxHash, impl, boxHash, setHash);
                    }
                    D0.i_2 setModifier = D0.k_2.d;
                    com.bumptech.glide.d_2.g0(composer, boxMaterialized, setModifier);
                    // Banner backdrop with a dark scrim on top.
                    List banners = item.actors;
                    w7.c_2.W(banners, "getBanners(...)");
                    // The backdrop uses the last element of item.actors. An empty list gives a
                    // null URL, which x3.a_2.a still receives.
                    images.Thumbnail banner = (images.Thumbnail) kotlin.collections.CollectionsKt.lastOrNull(banners);
                    String bannerUrl = banner != null ? banner.url : null;
                    androidx.compose.ui.Modifier fillMaxSize = androidx.compose.foundation.layout.c_2.c;
                    // OptionsLambda.option6 sends the request through transform with a lone
                    // CenterCrop, and the image fills the box using ContentScale.Crop.
                    x3.a_2.a(bannerUrl, null, fillMaxSize, null, androidx.compose.ui.layout.ContentScale.Companion.getCrop(), 0.0F, null, null, null, null, OptionsLambda.option6, composer, 25008, 6, 1000);
                    A.s_2.a(androidx.compose.foundation.a_2.c(fillMaxSize, m0.v_2.b(m0.v_2.b, 0.65F), androidx.compose.ui.graphics.RectangleShapeKt.getRectangleShape()), composer, 6);
                    // The value 12 is reused three times: as the column's first padding value (24
                    // is the second), as the gap after the avatar, and as the gap before the
                    // description.
                    float spacing = 12;
                    f0.r_2 columnModifier = androidx.compose.foundation.layout.a_2.s(modifier, spacing, 24);
                    androidx.compose.foundation.layout.Arrangement.Vertical arrangement = androidx.compose.foundation.layout.Arrangement.INSTANCE.getTop();
                    androidx.compose.ui.Alignment.Horizontal alignment = androidx.compose.ui.Alignment.Companion.getStart();
                    // The column stacks from the top with start alignment. The same arrangement
                    // and alignment are reused for the text column inside the row.
                    A.y_2 columnPolicy = A.x_2.a(arrangement, alignment, composer, 0);
                    int columnHash = impl.P;
                    T.y0_2 columnLocals = impl.n();
                    f0.r_2 columnMaterialized = U7.C_2.x(composer, columnModifier);
                    if (!validApplier) {
                        U7.C_2.p();
                        throw null;
                    }
                    impl.Y();
                    if (impl.O_2) {
                        impl.m(nodeFactory);
                    } else {
                        impl.h0();
                    }
                    com.bumptech.glide.d_2.g0(composer, columnPolicy, setPolicy);
                    com.bumptech.glide.d_2.g0(composer, columnLocals, setLocals);
                    if (impl.O_2 || !w7.c_2.N(impl.K(), columnHash)) {
                        n.T0_2.k(columnHash, impl, columnHash, setHash);
                    }
                    com.bumptech.glide.d_2.g0(composer, columnMaterialized, setModifier);
                    f0.r_2 rowModifier = androidx.compose.foundation.layout.c_2.c(modifier, 1.0F);
                    androidx.compose.ui.Alignment.Vertical verticalAlignment = androidx.compose.ui.Alignment.Companion.getCenterVertically();
                    // The row lays out from the start and centers its children vertically, so the
                    // avatar and the text column line up on their centers.
                    A.v0_2 rowPolicy = A.t0_2.b(androidx.compose.foundation.layout.Arrangement.INSTANCE.getStart(), verticalAlignment, composer, 48);
                    int rowHash = impl.P;
                    T.y0_2 rowLocals = impl.n();
                    f0.r_2 rowMaterialized = U7.C_2.x(composer, rowModifier);
                    if (!validApplier) {
                        U7.C_2.p();
                        throw null;
                    }
                    impl.Y();
                    if (impl.O_2) {
                        impl.m(nodeFactory);
                    } else {
                        impl.h0();
                    }
                    com.bumptech.glide.d_2.g0(composer, rowPolicy, setPolicy);
                    com.bumptech.glide.d_2.g0(composer, rowLocals, setLocals);
                    if (impl.O_2 || !w7.c_2.N(impl.K(), rowHash)) {
                        n.T0_2.k(rowHash, impl, rowHash, setHash);
                    }
                    com.bumptech.glide.d_2.g0(composer, rowMaterialized, setModifier);
                    List avatars = item.genres;
                    w7.c_2.W(avatars, "getAvatars(...)");
                    // The avatar uses the first element of item.genres, or null when the list is
                    // empty. One drawable resource id serves as both placeholder and failure
                    // image.
                    images.Thumbnail avatar = (images.Thumbnail) kotlin.collections.CollectionsKt.firstOrNull(avatars);
                    String avatarUrl = avatar != null ? avatar.url : null;
                    com.bumptech.glide.integration.compose.Placeholder placeholder = com.bumptech.glide.integration.compose.GlideImageKt.placeholder(2131231176);
                    com.bumptech.glide.integration.compose.Placeholder failure = com.bumptech.glide.integration.compose.GlideImageKt.placeholder(2131231176);
                    float avatarSize = 80;
                    // The avatar is 80 by 80 through c_2.k, and option7 hands CenterCrop and
                    // CircleCrop together to the request's x method.
                    x3.a_2.a(avatarUrl, null, androidx.compose.foundation.layout.c_2.k(modifier, avatarSize, avatarSize), null, null, 0.0F, null, placeholder,
                            failure, null, OptionsLambda.option7, composer, 432, 6, 632);
                    androidx.compose.foundation.layout.a_2.c(androidx.compose.foundation.layout.c_2.m(modifier, spacing), composer);
                    if (!(1.0F > 0.0)) {
                        String message = com.google.android.gms.internal.measurement.M.o("invalid weight ", 1.0F,
                                "; must be greater than zero");
                        throw new IllegalArgumentException(message.toString());
                    }
                    // A weight of 1 with the fill flag set lets this text column take the row
                    // width left after the 80-wide avatar and the 12 spacer.
                    LayoutWeightElement element = new LayoutWeightElement(kotlin.ranges.RangesKt.coerceAtMost(1.0F, Float.MAX_VALUE), true);
                    A.y_2 textPolicy = A.x_2.a(arrangement, alignment, composer, 0);
                    int textHash = impl.P;
                    T.y0_2 textLocals = impl.n();
                    f0.r_2 textMaterialized = U7.C_2.x(composer, element);
                    if (!validApplier) {
                        U7.C_2.p();
                        throw null;
                    }
                    impl.Y();
                    if (impl.O_2) {
                        impl.m(nodeFactory);
                    } else {
                        impl.h0();
                    }
                    com.bumptech.glide.d_2.g0(composer, textPolicy, setPolicy);
                    com.bumptech.glide.d_2.g0(composer, textLocals, setLocals);
                    if (impl.O_2 || !w7.c_2.N(impl.K(), textHash)) {
                        n.T0_2.k(textHash, impl, textHash, setHash);
                    }
                    com.bumptech.glide.d_2.g0(composer, textMaterialized, setModifier);
                    long titleSize = androidx.compose.ui.unit.TextUnitKt.getSp(18);
                    String title;
                    w7.c_2.U(title = item.name);
                    // The title is item.name, drawn at 18 sp.
                    H2_2.b(title, null, 0L, titleSize, null, null, null, 0L, null, null, 0L, 2, false, 2, 0, null, null, composer, 3072,
                            3120, 120822);
                    androidx.compose.foundation.layout.a_2.c(androidx.compose.foundation.layout.c_2.d(modifier, 2), composer);
                    long count = item.duration;
                    // The quantity is narrowed with (int), so a duration above Integer.MAX_VALUE
                    // wraps to a different int, while Z6.d_2.G receives the full long. For
                    // example, a duration of 5 gives quantity 5 and the argument G(5).
                    String countText = E0.Z_2.g1(2131755011, (int) count, new Object[]{Z6.d_2.G(count)}, composer);
                    T.U_2 localTextStyle = H2_2.a;
                    L0.P_2 countStyle = (L0.P_2) impl.l(localTextStyle);
                    T.n1_2 localColors = Q.h0_2.a;
                    T.s_2 styleComposer = (T.s_2) composer;
                    // The count text is styled from the current style read via impl.l(H2_2.a), the
                    // .k color of the Q.f0_2 read through Q.h0_2.a, and 12 sp sizes.
                    H2_2.b(countText, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                            L0.P_2.a(0, 0, 16646140, ((Q.f0_2) styleComposer.l(localColors)).k, androidx.compose.ui.unit.TextUnitKt.getSp(12), 0L, androidx.compose.ui.unit.TextUnitKt.getSp(12), null,
                            null, countStyle, null, null, null, null, null), composer, 0, 0, 65534);
                    // Each impl.r(true) pairs with one impl.Y() opener, in reverse order. These
                    // two match the text column and the row, and the last two match the outer
                    // column and the box. A node added or removed needs its pair kept.
                    impl.r(true);
                    impl.r(true);
                    androidx.compose.foundation.layout.a_2.c(androidx.compose.foundation.layout.c_2.d(modifier, spacing), composer);
                    String description = item.source;
                    // A null source becomes an empty string, so the description call never
                    // receives null. Its style is rebuilt like the count's from a fresh impl.l
                    // read.
                    String descriptionText = description == null ? "" : description;
                    L0.P_2 descriptionStyle = (L0.P_2) impl.l(localTextStyle);
                    H2_2.b(descriptionText, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 2, false, 5, 0, null,
                            L0.P_2.a(0, 0, 16646140, ((Q.f0_2) styleComposer.l(localColors)).k, androidx.compose.ui.unit.TextUnitKt.getSp(12), 0L, androidx.compose.ui.unit.TextUnitKt.getSp(12), null,
                            null, descriptionStyle, null, null, null, null, null), composer, 0, 3120, 55294);
                    impl.r(true);
                    impl.r(true);
                    return;
                }
        }
    }

    @Override
    public final Object h(Object composer, Object changed) {
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        switch (this.index) {
            case 0:
                render((T.o_2) composer, ((Number) changed).intValue());
                return unit;

            case 1:
                render((T.o_2) composer, ((Number) changed).intValue());
                return unit;

            default:
                render((T.o_2) composer, ((Number) changed).intValue());
                return unit;
        }
    }
}
