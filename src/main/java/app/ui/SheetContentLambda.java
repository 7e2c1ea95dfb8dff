/*
 * Renders the content of three Compose surfaces from one three-argument lambda class: an update
 * card, a bottom sheet that picks one download grouped by media kind, and a bottom sheet that asks
 * for a line of text. Each constructor fixes variant and stores its arguments in shared generic
 * fields whose meaning changes with the variant, so renderContent must cast them back in that
 * variant's own slot order. e receives the receiver scope, the composer and the changed flags and
 * passes them on to renderContent, which switches on variant and builds nested column, box and row
 * nodes with the same setup sequence each time. Clicks reach the stored callbacks, scope and state
 * holders through small handler objects created during composition, and each sheet's confirm
 * button is enabled only by the current selection or text.
 */
package app.ui;

import A.t0_2;
import A.v0_2;
import A.x0_2;
import A.x_2;
import A.y_2;
import A.z_2;

import E0.Z_2;

import L0.P_2;

import Q.B2_2;
import Q.H2_2;
import androidx.compose.material3.SheetState;
import androidx.compose.material3.TextFieldDefaults;
import Q.f0_2;
import Q.h0_2;
import Q.j1_2;
import Q.q2_2;

import T.U_2;
import androidx.compose.runtime.State;
import androidx.compose.runtime.MutableState;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.focus.FocusManager;
import androidx.compose.ui.platform.CompositionLocalsKt;
import androidx.compose.ui.unit.TextUnitKt;
import T.n1_2;
import T.u_2;
import T.y0_2;

import kotlinx.coroutines.CoroutineScope;
import U7.C_2;

import android.content.Context;

import androidx.compose.foundation.layout.HorizontalAlignElement;
import androidx.compose.foundation.layout.LayoutWeightElement;
import androidx.lifecycle.X_2;

import com.google.android.gms.internal.measurement.M;

import java.util.ArrayList;
import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;

import n.T0_2;

import u.S_2;

import app.flow.W_2;

import app.ui.compose2.ActionLambda;
import app.sheets.InputSheetContent;
import app.ui.compose2.MediaComparator;
import app.sheets.SelectionSheetContent;
import app.ui.compose2.ToggleSelection;
import app.theme.SheetColors;
import app.upgrade.SelfUpgradeConfig;
import download.DownloadInfo;

public final class SheetContentLambda extends kotlin.jvm.internal.Lambda<Object> implements J7.f_2 {
    /**
     * Selects the layout renderContent draws: 0 comes from the update constructor, 1 from the list
     * constructor and 2 from the Context plus SheetState constructor. Both switches treat any
     * value other than 0 and 1 as the text input layout.
     */
    public final int variant;
    /**
     * Holds the Context for variants 0 and 2 and the list of DownloadInfo for variant 1.
     */
    public final Object primary;
    /**
     * Holds the SelfUpgradeConfig for variant 0. For variants 1 and 2 it is a MutableState that
     * holds the selected DownloadInfo or the typed String.
     */
    public final Object state;
    /**
     * Holds a Function0 callback for variants 0 and 2 but the SheetState for variant 1. The casts
     * in renderContent follow this per-variant layout, so moving an assignment in a constructor
     * leads to a ClassCastException during composition.
     */
    public final Object onAction;
    /**
     * Coroutine scope given to each click handler that is built with it: the download action, the
     * picker's confirm handler and the input sheet's confirm handler.
     */
    public final CoroutineScope scope;
    /**
     * Holds the DownloadInfo for variant 0, the SheetState for variant 2 and the Function1 confirm
     * callback for variant 1.
     */
    public final Object extra;

    /**
     * Builds the update card lambda. The downloadInfo argument is used only by the download
     * action, together with context and onDownloadUpdate.
     */
    public SheetContentLambda(Context context, SelfUpgradeConfig selfUpgradeConfig, kotlin.jvm.functions.Function0 onDownloadUpdate, CoroutineScope scope, DownloadInfo downloadInfo) {
        // An arity of 3 matches the three arguments e receives: the receiver scope, the composer
        // and the changed flags.
        super(3);
        this.variant = 0;
        this.primary = context;
        this.state = selfUpgradeConfig;
        this.onAction = onDownloadUpdate;
        this.scope = scope;
        this.extra = downloadInfo;
    }

    /**
     * Builds the text input sheet. Unlike the list constructor it stores the SheetState in extra
     * and the callback in onAction, and mutableState must hold a String because renderContent
     * casts its value to one.
     */
    public SheetContentLambda(Context context, SheetState sheetState, MutableState mutableState, kotlin.jvm.functions.Function0 onDone, CoroutineScope coroutineScope) {
        super(3);
        this.variant = 2;
        this.state = mutableState;
        this.scope = coroutineScope;
        this.extra = sheetState;
        this.primary = context;
        this.onAction = onDone;
    }

    /**
     * Builds the grouped picker. The SheetState goes into onAction and the Function1 into extra,
     * which is the reverse of the text sheet, and every list element must be a DownloadInfo
     * because renderContent casts each item.
     */
    public SheetContentLambda(List downloads, MutableState mutableState, CoroutineScope coroutineScope, SheetState sheetState, kotlin.jvm.functions.Function1 onConfirm) {
        super(3);
        this.variant = 1;
        this.primary = downloads;
        this.state = mutableState;
        this.scope = coroutineScope;
        this.onAction = sheetState;
        this.extra = onConfirm;
    }

    @Override
    public final Object e(Object receiver, Object composer, Object changed) {
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        switch (this.variant) {
            case 0:
                renderContent((z_2) receiver, (T.o_2) composer, ((Number) changed).intValue());
                return unit;
            case 1:
                renderContent((z_2) receiver, (T.o_2) composer, ((Number) changed).intValue());
                return unit;
            default:
                renderContent((z_2) receiver, (T.o_2) composer, ((Number) changed).intValue());
                return unit;
        }
    }

    // variant 0: update card, 1: grouped download picker sheet, 2: text input sheet
    public final void renderContent(z_2 columnScope, T.o_2 composer, int changed) {
        // The try covers the whole body, so a checked exception leaves through rethrow unchanged
        // instead of being wrapped. One example is the PackageManager.NameNotFoundException that
        // getPackageInfo can throw for variant 0.
        try {
            x0_2 rowScope = x0_2.a;
            Alignment.Vertical topAlignment = Alignment.Companion.getTop();
            // Sentinel compared with remembered slot values. A match means nothing has been stored
            // yet, so a new handler must be created and saved.
            T5.e_2 emptyMarker = T.n_2.f;
            Alignment.Horizontal startAlignment = Alignment.Companion.getStart();
            // Base modifier on which every size, padding and spacer modifier below is built.
            f0.o_2 modifier = f0.o_2.b;
            // Fields are copied to locals once, and each branch then casts them according to its
            // own slot layout.
            int variant = this.variant;
            Object onAction = this.onAction;
            Object primary = this.primary;
            Object extra = this.extra;
            Object state = this.state;
            switch (variant) {
                case 0:
                    {
                        w7.c_2.X(columnScope, "$this$Card");
                        // Skip check. 0x51 is binary 1010001, so changed 16 masks to 16, and if
                        // composerImpl.A() also returns true, composerImpl.P() runs and no card
                        // body is emitted. Changed 17 masks to 17, so the body is always rebuilt
                        // in that case.
                        if ((changed & 0x51) == 16) {
                            T.s_2 composerImpl = (T.s_2) composer;
                            if (composerImpl.A()) {
                                composerImpl.P();
                                return;
                            }
                        }
                        // Padding of 16 around the whole card column. Inside it, spacers of 24, 12
                        // and 4 separate the groups.
                        f0.r_2 paddedModifier = androidx.compose.foundation.layout.a_2.r(modifier, 16);
                        Context context = (Context) primary;
                        SelfUpgradeConfig selfUpgradeConfig = (SelfUpgradeConfig) state;
                        kotlin.jvm.functions.Function0 onDownloadUpdate = (kotlin.jvm.functions.Function0) onAction;
                        DownloadInfo downloadInfo = (DownloadInfo) extra;
                        // Column policy with top arrangement and start alignment. The steps that
                        // follow open the column node, and the notes box and the action row below
                        // repeat them with their own policy, locals, hash and modifier.
                        y_2 columnPolicy = x_2.a(Arrangement.INSTANCE.getTop(), startAlignment, composer, 0);
                        T.s_2 composerImpl = (T.s_2) composer;
                        int columnHash = composerImpl.P;
                        y0_2 columnLocals = composerImpl.n();
                        f0.r_2 columnModifier = C_2.x(composer, paddedModifier);
                        androidx.compose.ui.node.ComposeUiNode.Companion.getClass();
                        D0.j_2 nodeConstructor = D0.k_2.b;
                        // Computed once and checked again before the box and row nodes, because
                        // all three are emitted through this same composer.
                        boolean hasApplier = composerImpl.a instanceof T.f_2;
                        if (!hasApplier) {
                            C_2.p();
                            throw null;
                        }
                        composerImpl.Y();
                        if (composerImpl.O_2) {
                            composerImpl.m(nodeConstructor);
                        } else {
                            composerImpl.h0();
                        }
                        // For every node in this method the setters are applied in the same order:
                        // policy, locals, hash, then modifier.
                        D0.i_2 setPolicy = D0.k_2.f;
                        com.bumptech.glide.d_2.g0(composer, columnPolicy, setPolicy);
                        D0.i_2 setLocals = D0.k_2.e;
                        com.bumptech.glide.d_2.g0(composer, columnLocals, setLocals);
                        D0.i_2 setHash = D0.k_2.g;
                        if (composerImpl.O_2 || !w7.c_2.N(composerImpl.K(), columnHash)) {
                            T0_2.k(columnHash, composerImpl, columnHash, setHash);
                        }
                        D0.i_2 setModifier = D0.k_2.d;
                        com.bumptech.glide.d_2.g0(composer, columnModifier, setModifier);
                        // Spacer of 24 above the title and again before the footer. 12 and 4
                        // separate the smaller groups.
                        float largeSpacing = 24;
                        androidx.compose.foundation.layout.a_2.c(androidx.compose.foundation.layout.c_2.d(modifier, largeSpacing), composer);
                        // Heading that spans the full width, drawn at 18sp semibold in a color
                        // read from the scheme through h0_2.a.
                        String title = Z_2.E1(2131886465, composer);
                        f0.r_2 titleModifier = androidx.compose.foundation.layout.c_2.c(modifier, 1.0F);
                        long titleSize = TextUnitKt.getSp(18);
                        n1_2 colorSchemeKey = h0_2.a;
                        T.s_2 themeComposer = (T.s_2) composer;
                        H2_2.b(title, titleModifier, ((f0_2) themeComposer.l(colorSchemeKey)).a, titleSize, null, androidx.compose.ui.text.font.FontWeight.Companion.getSemiBold(), null, 0L, null, new W0.i_2(3), 0L, 0,
                                false, 0, 0, null, null, composer, 199728, 0, 130512);
                        float mediumSpacing = 12;
                        androidx.compose.foundation.layout.a_2.c(androidx.compose.foundation.layout.c_2.d(modifier, mediumSpacing), composer);
                        String versionLabel = Z_2.E1(2131886158, composer);
                        Locale locale = Locale.ROOT;
                        String versionLabelLower = versionLabel.toLowerCase(locale);
                        w7.c_2.W(versionLabelLower, "toLowerCase(...)");
                        w7.c_2.X(context, "context");
                        // The installed version comes from the package manager, not from
                        // selfUpgradeConfig. For a label "ABC" and a versionName "1.2" the line
                        // reads "abc: 1.2".
                        String versionName = context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
                        w7.c_2.W(versionName, "versionName");
                        String installedVersionText = versionLabelLower + ": " + versionName;
                        U_2 textStyleKey = H2_2.a;
                        // Both version lines start from the theme text style read with H2_2.a.
                        // P_2.a overrides the color and the two 12sp values on top of that style.
                        P_2 installedVersionStyle = (P_2) composerImpl.l(textStyleKey);
                        H2_2.b(installedVersionText, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                                P_2.a(0, 0, 16646140, ((f0_2) themeComposer.l(colorSchemeKey)).k, TextUnitKt.getSp(12), 0L, TextUnitKt.getSp(12), null, null, installedVersionStyle,
                                null, null, null, null, null), composer, 0, 0, 65534);
                        float smallSpacing = 4;
                        androidx.compose.foundation.layout.a_2.c(androidx.compose.foundation.layout.c_2.d(modifier, smallSpacing), composer);
                        String newVersionLabel = Z_2.E1(2131886466, composer).toLowerCase(locale);
                        w7.c_2.W(newVersionLabel, "toLowerCase(...)");
                        // Uses the same label, colon and value shape as the installed line, but
                        // the value is selfUpgradeConfig.getVersion(), so the two lines appear one
                        // under the other.
                        String newVersionText = X_2.s(newVersionLabel, ": ", selfUpgradeConfig.getVersion());
                        P_2 newVersionStyle = (P_2) composerImpl.l(textStyleKey);
                        H2_2.b(newVersionText, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                                P_2.a(0, 0, 16646140, ((f0_2) themeComposer.l(colorSchemeKey)).k, TextUnitKt.getSp(12), 0L, TextUnitKt.getSp(12), null, null, newVersionStyle,
                                null, null, null, null, null), composer, 0, 0, 65534);
                        androidx.compose.foundation.layout.a_2.c(androidx.compose.foundation.layout.c_2.d(modifier, mediumSpacing), composer);
                        // Label with a trailing ": " that introduces the notes box below it.
                        H2_2.b(M.r(Z_2.E1(2131886252, composer), ": "), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0,
                                false, 0, 0, null, null, composer, 0, 0, 131070);
                        androidx.compose.foundation.layout.a_2.c(androidx.compose.foundation.layout.c_2.d(modifier, smallSpacing), composer);
                        // scrollable box for the release notes
                        f0.r_2 notesModifier = androidx.compose.foundation.a_2.m(androidx.compose.foundation.layout.c_2.f(androidx.compose.foundation.layout.c_2.c(modifier,
                                1.0F), 0.0F, 90, 1), androidx.compose.foundation.a_2.j(composer));
                        // Box aligned top-start that holds the notes. Its node is opened with the
                        // same setup as the column, using the scrolling notesModifier built above.
                        B0.P_2 boxPolicy = A.s_2.e(Alignment.Companion.getTopStart(), false);
                        int boxHash = composerImpl.P;
                        y0_2 boxLocals = composerImpl.n();
                        f0.r_2 boxModifier = C_2.x(composer, notesModifier);
                        if (!hasApplier) {
                            C_2.p();
                            throw null;
                        }
                        composerImpl.Y();
                        if (composerImpl.O_2) {
                            composerImpl.m(nodeConstructor);
                        } else {
                            composerImpl.h0();
                        }
                        com.bumptech.glide.d_2.g0(composer, boxPolicy, setPolicy);
                        com.bumptech.glide.d_2.g0(composer, boxLocals, setLocals);
                        if (composerImpl.O_2 || !w7.c_2.N(composerImpl.K(), boxHash)) {
                            T0_2.k(boxHash, composerImpl, boxHash, setHash);
                        }
                        com.bumptech.glide.d_2.g0(composer, boxModifier, setModifier);
                        // The notes text is the locale-specific feature text from
                        // selfUpgradeConfig, drawn at 14sp.
                        H2_2.b(selfUpgradeConfig.getFeatureForLocale(), null, 0L, TextUnitKt.getSp(14), null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                                null, composer, 3072, 0, 131062);
                        composerImpl.r(true);
                        androidx.compose.foundation.layout.a_2.c(androidx.compose.foundation.layout.c_2.d(modifier, mediumSpacing), composer);
                        // Action row with start arrangement and top alignment. Its first child is
                        // a spacer built from rowScope with 1.0 and true, and the clickable texts
                        // come after it.
                        v0_2 rowPolicy = t0_2.b(Arrangement.INSTANCE.getStart(), topAlignment, composer, 0);
                        int rowHash = composerImpl.P;
                        y0_2 rowLocals = composerImpl.n();
                        f0.r_2 rowModifier = C_2.x(composer, modifier);
                        if (!hasApplier) {
                            C_2.p();
                            throw null;
                        }
                        composerImpl.Y();
                        if (composerImpl.O_2) {
                            composerImpl.m(nodeConstructor);
                        } else {
                            composerImpl.h0();
                        }
                        com.bumptech.glide.d_2.g0(composer, rowPolicy, setPolicy);
                        com.bumptech.glide.d_2.g0(composer, rowLocals, setLocals);
                        if (composerImpl.O_2 || !w7.c_2.N(composerImpl.K(), rowHash)) {
                            T0_2.k(rowHash, composerImpl, rowHash, setHash);
                        }
                        com.bumptech.glide.d_2.g0(composer, rowModifier, setModifier);
                        androidx.compose.foundation.layout.a_2.c(rowScope.b(1.0F, true), composer);
                        composerImpl.U(693469426);
                        // The two extra actions depend on the N check of the config type against
                        // "normal". When that check is false, only the download action follows the
                        // spacer.
                        if (w7.c_2.N(selfUpgradeConfig.getType(), "normal")) {
                            String firstOptionText = Z_2.E1(2131886283, composer);
                            float verticalPadding = 6;
                            f0.r_2 firstOptionPadding = androidx.compose.foundation.layout.a_2.s(modifier, mediumSpacing, verticalPadding);
                            composerImpl.U(693469720);
                            // The first action's handler is rebuilt only when callbackChanged is
                            // true or the slot still holds emptyMarker. Otherwise the earlier j1_2
                            // instance is reused, so the click modifier gets the same object
                            // across recompositions.
                            boolean callbackChanged = composerImpl.g(onDownloadUpdate);
                            Object remembered = composerImpl.K();
                            if (callbackChanged || remembered == emptyMarker) {
                                remembered = new j1_2(onDownloadUpdate, 6);
                                composerImpl.e0(remembered);
                            }
                            J7.a_2 onFirstOption = (J7.a_2) remembered;
                            composerImpl.r(false);
                            f0.r_2 firstOptionModifier = androidx.compose.foundation.a_2.f(firstOptionPadding, false, null, onFirstOption, 7);
                            long firstOptionSize = TextUnitKt.getSp(14);
                            H2_2.b(firstOptionText, firstOptionModifier, ((f0_2) themeComposer.l(colorSchemeKey)).k, firstOptionSize, null, null, null, 0L, null, null, 0L, 0, false, 0,
                                    0, null, null, composer, 3072, 0, 131056);
                            String secondOptionText = Z_2.E1(2131886277, composer);
                            // Unlike the first action, the second handler is a new W_2 on every
                            // composition, and it also carries selfUpgradeConfig along with the
                            // callback.
                            f0.r_2 secondOptionModifier = androidx.compose.foundation.a_2.f(androidx.compose.foundation.layout.a_2.s(modifier,
                                    mediumSpacing, verticalPadding), false, null, new W_2(selfUpgradeConfig, 25, onDownloadUpdate), 7);
                            long secondOptionSize = TextUnitKt.getSp(14);
                            H2_2.b(secondOptionText, secondOptionModifier, ((f0_2) themeComposer.l(colorSchemeKey)).k, secondOptionSize, null, null, null, 0L, null, null, 0L, 0, false, 0,
                                    0, null, null, composer, 3072, 0, 131056);
                        }
                        composerImpl.r(false);
                        // The download action is shown for every config type. Its S_2 handler
                        // receives this.scope, context, downloadInfo and onDownloadUpdate.
                        String downloadText = Z_2.E1(2131886541, composer);
                        f0.r_2 downloadModifier = androidx.compose.foundation.a_2.f(androidx.compose.foundation.layout.a_2.s(modifier, mediumSpacing,
                                6), false, null, new S_2(this.scope, context, downloadInfo, onDownloadUpdate, 7), 7);
                        long downloadSize = TextUnitKt.getSp(14);
                        // The download action uses the same scheme color as the title. The
                        // optional actions use the other color that the version lines and footer
                        // also use.
                        H2_2.b(downloadText, downloadModifier, ((f0_2) themeComposer.l(colorSchemeKey)).a, downloadSize, null, null, null, 0L, null, null, 0L, 0, false, 0, 0,
                                null, null, composer, 3072, 0, 131056);
                        composerImpl.r(true);
                        androidx.compose.foundation.layout.a_2.c(androidx.compose.foundation.layout.c_2.d(modifier, largeSpacing), composer);
                        // Footer below the row, spanning the full width. It uses the same text
                        // alignment argument as the title and the same 12sp override style as the
                        // version lines.
                        String footerText = Z_2.E1(2131886108, composer);
                        f0.r_2 footerModifier = androidx.compose.foundation.layout.c_2.c(modifier, 1.0F);
                        W0.i_2 footerAlign = new W0.i_2(3);
                        P_2 footerStyle = (P_2) composerImpl.l(textStyleKey);
                        H2_2.b(footerText, footerModifier, 0L, 0L, null, null, null, 0L, null, footerAlign, 0L, 0, false, 0, 0, null,
                                P_2.a(0, 0, 16646140, ((f0_2) themeComposer.l(colorSchemeKey)).k, TextUnitKt.getSp(12), 0L, TextUnitKt.getSp(12), null, null, footerStyle,
                                null, null, null, null, null), composer, 48, 0, 65020);
                        composerImpl.r(true);
                        return;
                    }
                case 1:
                    {
                        w7.c_2.X(columnScope, "$this$ModalBottomSheet");
                        // Same skip rule as the card: a masked value of 16 plus a true A() ends
                        // the body before any node is emitted.
                        if ((changed & 0x51) == 16) {
                            T.s_2 composerImpl = (T.s_2) composer;
                            if (composerImpl.A()) {
                                composerImpl.P();
                                return;
                            }
                        }
                        // Outer column sized through w7.c_2.y0 with 0.85. Inside it, the list
                        // column takes the weighted space and the confirm button sits below that.
                        f0.r_2 sheetModifier = w7.c_2.y0(0.85F, composer);
                        List downloads = (List) primary;
                        MutableState mutableState = (MutableState) state;
                        SheetState sheetState = (SheetState) onAction;
                        kotlin.jvm.functions.Function1 onConfirm = (kotlin.jvm.functions.Function1) extra;
                        Arrangement.Vertical topArrangement = Arrangement.INSTANCE.getTop();
                        y_2 columnPolicy = x_2.a(topArrangement, startAlignment, composer, 0);
                        T.s_2 composerImpl = (T.s_2) composer;
                        int columnHash = composerImpl.P;
                        y0_2 columnLocals = composerImpl.n();
                        f0.r_2 columnModifier = C_2.x(composer, sheetModifier);
                        androidx.compose.ui.node.ComposeUiNode.Companion.getClass();
                        D0.j_2 nodeConstructor = D0.k_2.b;
                        boolean hasApplier = composerImpl.a instanceof T.f_2;
                        if (!hasApplier) {
                            C_2.p();
                            throw null;
                        }
                        composerImpl.Y();
                        if (composerImpl.O_2) {
                            composerImpl.m(nodeConstructor);
                        } else {
                            composerImpl.h0();
                        }
                        D0.i_2 setPolicy = D0.k_2.f;
                        com.bumptech.glide.d_2.g0(composer, columnPolicy, setPolicy);
                        D0.i_2 setLocals = D0.k_2.e;
                        com.bumptech.glide.d_2.g0(composer, columnLocals, setLocals);
                        D0.i_2 setHash = D0.k_2.g;
                        if (composerImpl.O_2 || !w7.c_2.N(composerImpl.K(), columnHash)) {
                            T0_2.k(columnHash, composerImpl, columnHash, setHash);
                        }
                        D0.i_2 setModifier = D0.k_2.d;
                        com.bumptech.glide.d_2.g0(composer, columnModifier, setModifier);
                        // The inner column scrolls vertically and has weight 1.0, so the list
                        // fills the space left over. The spacers and the confirm button below it
                        // stay outside the scrolled content.
                        f0.r_2 scrollModifier = androidx.compose.foundation.a_2.m(modifier, androidx.compose.foundation.a_2.j(composer));
                        if (!(1.0F > 0.0)) {
                            throw new IllegalArgumentException("invalid weight 1.0; must be greater than zero"
                                    .toString());
                        }
                        // The weight is capped at Float.MAX_VALUE and fill is false, so the list
                        // may end up smaller than its weighted share.
                        f0.r_2 listModifier = scrollModifier.a(new LayoutWeightElement(kotlin.ranges.RangesKt.coerceAtMost(1.0F, Float.MAX_VALUE), false));
                        y_2 listPolicy = x_2.a(topArrangement, startAlignment, composer, 0);
                        int listHash = composerImpl.P;
                        y0_2 listLocals = composerImpl.n();
                        f0.r_2 listMaterialized = C_2.x(composer, listModifier);
                        if (!hasApplier) {
                            C_2.p();
                            throw null;
                        }
                        composerImpl.Y();
                        if (composerImpl.O_2) {
                            composerImpl.m(nodeConstructor);
                        } else {
                            composerImpl.h0();
                        }
                        com.bumptech.glide.d_2.g0(composer, listPolicy, setPolicy);
                        com.bumptech.glide.d_2.g0(composer, listLocals, setLocals);
                        if (composerImpl.O_2 || !w7.c_2.N(composerImpl.K(), listHash)) {
                            T0_2.k(listHash, composerImpl, listHash, setHash);
                        }
                        com.bumptech.glide.d_2.g0(composer, listMaterialized, setModifier);
                        composerImpl.U(155737104);
                        // three titled sections; empty ones are dropped below
                        kotlin.Pair[] sections = new kotlin.Pair[3];
                        // Each section filters the whole list on its own. An item for which more
                        // than one of isVideo, isAudio and isImage is true appears in every
                        // matching section, and an item for which none is true is not listed. For
                        // example, two videos and one image give lists of sizes 2, 0 and 1.
                        String firstTitle = Z_2.E1(2131886542, composer);
                        Iterable iterable = (Iterable) downloads;
                        ArrayList firstItems = new ArrayList<>();
                        for (Object item : iterable) {
                            if (((DownloadInfo) item).isVideo()) {
                                firstItems.add(item);
                            }
                        }
                        sections[0] = new kotlin.Pair(firstTitle, firstItems);
                        String secondTitle = Z_2.E1(2131886459, composer);
                        ArrayList secondItems = new ArrayList<>();
                        for (Object item : iterable) {
                            if (((DownloadInfo) item).isAudio()) {
                                secondItems.add(item);
                            }
                        }
                        sections[1] = new kotlin.Pair(secondTitle, secondItems);
                        String thirdTitle = Z_2.E1(2131886494, composer);
                        ArrayList thirdItems = new ArrayList<>();
                        for (Object item : iterable) {
                            if (((DownloadInfo) item).isImage()) {
                                thirdItems.add(item);
                            }
                        }
                        sections[2] = new kotlin.Pair(thirdTitle, thirdItems);
                        // mapOf keeps the pairs in array order. If two titles resolve to the same
                        // text, only the later pair's list is kept.
                        Map sectionMap = kotlin.collections.MapsKt.mapOf(sections);
                        // Copying into a LinkedHashMap keeps that order while dropping sections
                        // that have no items. With sizes 2, 0 and 1, the sheet shows only the
                        // first and third headers.
                        LinkedHashMap nonEmptySections = new LinkedHashMap<>();
                        for (Map.Entry entry : (Set<Map.Entry>) sectionMap.entrySet()) {
                            if (!((Collection) entry.getValue()).isEmpty()) {
                                nonEmptySections.put(entry.getKey(), entry.getValue());
                            }
                        }
                        // Each kept section draws a header padded by 12 and then its rows. Every
                        // row gets the item, a selected flag derived from the DownloadInfo
                        // currently held in mutableState, and a ToggleSelection handler over that
                        // same state.
                        for (Map.Entry entry : (Set<Map.Entry>) nonEmptySections.entrySet()) {
                            String sectionTitle = (String) entry.getKey();
                            List sectionItems = (List) entry.getValue();
                            f0.r_2 titleModifier = androidx.compose.foundation.layout.a_2.r(modifier, 12);
                            n1_2 colorSchemeKey = h0_2.a;
                            H2_2.b(sectionTitle, titleModifier, ((f0_2) ((T.s_2) composer).l(colorSchemeKey)).k, 0L, null, null, null, 0L, null, null, 0L, 0,
                                    false, 0, 0, null, null, composer, 48, 0, 131064);
                            composerImpl.U(-1651351852);
                            // sortedWith with MediaComparator(3) builds a new list on each
                            // composition, so the order of the downloads argument is left
                            // unchanged.
                            for (DownloadInfo downloadInfo : (List<DownloadInfo>) kotlin.collections.CollectionsKt.sortedWith((Iterable) sectionItems, new MediaComparator(3))) {
                                w7.c_2.a(downloadInfo, w7.c_2.N((DownloadInfo) mutableState.getValue(), downloadInfo), new ToggleSelection(downloadInfo, mutableState, 1), composer, 8);
                            }
                            composerImpl.r(false);
                        }
                        // The same holder that the rows toggle is read here as State by both the
                        // enabled check and the confirm handler.
                        State selection = mutableState;
                        composerImpl.r(false);
                        composerImpl.r(true);
                        float spacing = 12;
                        // Spacers of 12 above and below the confirm button.
                        androidx.compose.foundation.layout.a_2.c(androidx.compose.foundation.layout.c_2.d(modifier, spacing), composer);
                        // Confirm is enabled only while the selection is not null, so the S_2
                        // handler cannot be triggered before a row is chosen. The handler receives
                        // scope, sheetState, onConfirm and the selection state, and the button
                        // takes 0.8 of the width and is centered horizontally.
                        t5.a_2.a(new S_2(this.scope, sheetState, onConfirm, selection, 11),
                                androidx.compose.foundation.layout.c_2.c(modifier, 0.8F).a(new HorizontalAlignElement(androidx.compose.ui.Alignment.Companion.getCenterHorizontally())),
                                (DownloadInfo) selection.getValue() != null, null, SheetColors.buttonColors, null, null, null, null, SelectionSheetContent.confirmButtonContent, composer,
                                805330944, 488);
                        androidx.compose.foundation.layout.a_2.c(androidx.compose.foundation.layout.c_2.d(modifier, spacing), composer);
                        composerImpl.r(true);
                        return;
                    }
                default:
                    {
                        w7.c_2.X(columnScope, "$this$ModalBottomSheet");
                        // Same skip rule as the other two layouts, applied before the padded
                        // column is opened.
                        if ((changed & 0x51) == 16) {
                            T.s_2 composerImpl = (T.s_2) composer;
                            if (composerImpl.A()) {
                                composerImpl.P();
                                return;
                            }
                        }
                        f0.r_2 sheetModifier = androidx.compose.foundation.layout.a_2.s(modifier, 18, 12);
                        // mutableState must hold a String: the field reads it directly and the
                        // confirm check casts it before testing for blank text.
                        MutableState mutableState = (MutableState) state;
                        SheetState sheetState = (SheetState) extra;
                        Context context = (Context) primary;
                        kotlin.jvm.functions.Function0 onDone = (kotlin.jvm.functions.Function0) onAction;
                        y_2 columnPolicy = x_2.a(Arrangement.INSTANCE.getTop(), startAlignment, composer, 0);
                        T.s_2 composerImpl = (T.s_2) composer;
                        int columnHash = composerImpl.P;
                        y0_2 columnLocals = composerImpl.n();
                        f0.r_2 columnModifier = C_2.x(composer, sheetModifier);
                        androidx.compose.ui.node.ComposeUiNode.Companion.getClass();
                        D0.j_2 nodeConstructor = D0.k_2.b;
                        boolean hasApplier = composerImpl.a instanceof T.f_2;
                        if (!hasApplier) {
                            C_2.p();
                            throw null;
                        }
                        composerImpl.Y();
                        if (composerImpl.O_2) {
                            composerImpl.m(nodeConstructor);
                        } else {
                            composerImpl.h0();
                        }
                        D0.i_2 setPolicy = D0.k_2.f;
                        com.bumptech.glide.d_2.g0(composer, columnPolicy, setPolicy);
                        D0.i_2 setLocals = D0.k_2.e;
                        com.bumptech.glide.d_2.g0(composer, columnLocals, setLocals);
                        D0.i_2 setHash = D0.k_2.g;
                        if (composerImpl.O_2 || !w7.c_2.N(composerImpl.K(), columnHash)) {
                            T0_2.k(columnHash, composerImpl, columnHash, setHash);
                        }
                        D0.i_2 setModifier = D0.k_2.d;
                        com.bumptech.glide.d_2.g0(composer, columnModifier, setModifier);
                        // The focus manager is read from the composition once and then given to
                        // both the effect below and the confirm handler, so they share the same
                        // instance.
                        FocusManager focusManager = (FocusManager) composerImpl.l(CompositionLocalsKt.getLocalFocusManager());
                        u_2.a(kotlin.Unit.INSTANCE, new ActionLambda(1, focusManager), composer);
                        String promptText = Z_2.E1(2131886281, composer);
                        U_2 textStyleKey = H2_2.a;
                        P_2 promptStyle = (P_2) composerImpl.l(textStyleKey);
                        n1_2 colorSchemeKey = h0_2.a;
                        T.s_2 themeComposer = (T.s_2) composer;
                        H2_2.b(promptText, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                                P_2.a(0, 0, 16646140, ((f0_2) themeComposer.l(colorSchemeKey)).a, TextUnitKt.getSp(14), 0L, TextUnitKt.getSp(16), null, null, promptStyle,
                                null, null, null, null, null), composer, 0, 0, 65534);
                        float spacing = 8;
                        androidx.compose.foundation.layout.a_2.c(androidx.compose.foundation.layout.c_2.d(modifier, spacing), composer);
                        String value = (String) mutableState.getValue();
                        f0.r_2 fieldModifier = androidx.compose.foundation.layout.c_2.c(modifier, 1.0F);
                        P_2 baseFieldStyle = (P_2) composerImpl.l(textStyleKey);
                        // The field style overrides the theme style the same way the prompt does,
                        // with sp values of 14 and 16, but takes a different color from the
                        // scheme.
                        P_2 fieldStyle = P_2.a(0, 0, 16646140, ((f0_2) themeComposer.l(colorSchemeKey)).b, TextUnitKt.getSp(14), 0L, TextUnitKt.getSp(16), null, null,
                                baseFieldStyle, null, null, null, null, null);
                        // The shape reuses spacing, so changing the 8 used by the spacers also
                        // changes the field's shape.
                        G.e_2 fieldShape = G.f_2.a(spacing);
                        TextFieldDefaults textFieldDefaults = TextFieldDefaults.INSTANCE;
                        q2_2 fieldColors = SheetColors.textFieldColors(textFieldDefaults.colors(T.s_2.unwrap(composer), 0), composer);
                        composerImpl.U(-1264534719);
                        // Unlike the update card's handler, there is no key check here. The H.m_2
                        // wrapper over mutableState is built only when the slot holds emptyMarker
                        // and is reused after that.
                        Object remembered = composerImpl.K();
                        if (remembered == emptyMarker) {
                            remembered = new H.m_2(mutableState, 5);
                            composerImpl.e0(remembered);
                        }
                        J7.c_2 onValueChange = (J7.c_2) remembered;
                        composerImpl.r(false);
                        b0.b_2 fieldLabel = InputSheetContent.fieldLabel;
                        State inputState = mutableState;
                        // The field spans the full width and shows the current string. Edits are
                        // passed to onValueChange, which is the handler built over mutableState.
                        B2_2.a(value, onValueChange, fieldModifier, false, false, fieldStyle, null, fieldLabel, null, null, null, null, null, false, null,
                                null, null, false, 10, 5, null, fieldShape, fieldColors, composer, 12583344, 905969664, 0, 1310552);
                        androidx.compose.foundation.layout.a_2.c(androidx.compose.foundation.layout.c_2.d(modifier, spacing), composer);
                        v0_2 rowPolicy = t0_2.b(Arrangement.INSTANCE.getStart(), topAlignment, composer, 0);
                        int rowHash = composerImpl.P;
                        y0_2 rowLocals = composerImpl.n();
                        f0.r_2 rowModifier = C_2.x(composer, modifier);
                        if (!hasApplier) {
                            C_2.p();
                            throw null;
                        }
                        composerImpl.Y();
                        if (composerImpl.O_2) {
                            composerImpl.m(nodeConstructor);
                        } else {
                            composerImpl.h0();
                        }
                        com.bumptech.glide.d_2.g0(composer, rowPolicy, setPolicy);
                        com.bumptech.glide.d_2.g0(composer, rowLocals, setLocals);
                        if (composerImpl.O_2 || !w7.c_2.N(composerImpl.K(), rowHash)) {
                            T0_2.k(rowHash, composerImpl, rowHash, setHash);
                        }
                        com.bumptech.glide.d_2.g0(composer, rowModifier, setModifier);
                        androidx.compose.foundation.layout.a_2.c(rowScope.b(1.0F, true), composer);
                        // Confirm is enabled only when the text is not blank: "" and "   " disable
                        // it, while " a " enables it. The c0.b_2 handler gets scope, focus
                        // manager, sheet state, context, onDone and the same state the field uses,
                        // so it sees the latest text.
                        t5.a_2.a(new c0.b_2(this.scope, focusManager, sheetState, context, onDone, inputState, 1), null,
                                !kotlin.text.StringsKt.isBlank((String) inputState.getValue()), null, null, null, null, null, null, InputSheetContent.confirmButtonContent, composer,
                                805306368, 506);
                        composerImpl.r(true);
                        composerImpl.r(true);
                        return;
                    }
            }
        } catch (Throwable thrown) {
            // Writing throw before the call lets the compiler treat the catch as ending the
            // method. rethrow itself always throws, so its return value is never used.
            throw rethrow(thrown);
        }
    }

    // rethrows checked exceptions without declaring them
    private static <E extends Throwable> RuntimeException rethrow(Throwable thrown) throws E {
        // E is inferred at the call site and the erased cast performs no check, so the original
        // Throwable, checked or unchecked, propagates as it is without a throws clause on
        // renderContent.
        throw (E) thrown;
    }
}
