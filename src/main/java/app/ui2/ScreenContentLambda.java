/*
 * Bundles several unrelated UI bodies behind one two-argument lambda. The tag set at construction
 * picks the branch, and the three Object fields hold the values that branch casts back. invoke
 * sends every tag except 4 to renderContent as a Composer plus boxed changed flags. Tag 4 is a
 * draw callback instead: it hands a painter, a size and a node's alpha and color filter to a
 * five-argument draw function. Each renderContent branch first skips when the flags match and the
 * composer is skipping. It then either calls one composable or emits layout nodes by hand,
 * following the same sequence of applier check, create-or-reuse, setters, content and end(true).
 */
package app.ui2;

import layout.Arrangements;
import layout.BoxLayouts;
import layout.ColumnLayouts;
import layout.ColumnPolicy;
import layout.ColumnScopeImpl;
import layout.HorizontalArrangement;
import layout.ItemScope;
import layout.RowLayouts;
import layout.RowPolicy;
import layout.RowScope;
import layout.RowScopeImpl;

import measure.AlignmentLine;
import measure.AlignmentLines;
import measure.MeasurePolicy;

import lazyui.CapturingLambda;

import platform.ComposeOwner;
import platform.CompositionLocals;
import platform.Resources;
import platform.UriHandler;

import screens.ActionsLambda;
import screens.MenuItemsLambda;
import screens.NavigationIconLambda;
import screens.ScreenSlots;
import screens.StateBoundLambda;

import material.AlertDialogs;
import material.DropdownMenus;
import material.MenuDefaults;
import material.ScrollBehavior;
import material.SlotScope;
import material.SurfaceDefaults;
import material.TextKt;

import runtime.Composer;
import runtime.ComposerDefaults;
import runtime.ComposerImpl;
import runtime.LocalsMap;
import runtime.MutableState;
import runtime.NodeApplier;

import helpers.ComposeSupport;

import android.content.Context;

import activity.ActivityHost;

import j$.time.OffsetDateTime;
import j$.time.format.DateTimeFormatter;

import graphics.ColorValues;

import composehelpers.CompositeKeyHash;

import insets.InsetValues;

import foundationui.ForwardingLambda;
import foundationui.ScrollState;

import catalog.CatalogEntry;
import components.BarColors;
import components.EntryClickLambda;
import composables.ComposableLambdas;
import core.Support;
import app.ui3.Unit;
import downloads.DownloadEntry;
import download.DownloadStatus;
import downloadui.DownloadState;
import drawing.DrawScope;
import features.FeatureFlags;
import formatting.NumberFormatter;
import app.function.FiveArgFunction;
import app.function.OneArgFunction;
import app.function.ThreeArgFunction;
import app.function.TwoArgFunction;
import app.function.ZeroArgFunction;
import geometry.Size;
import glideimage.GlideNode;
import handlers.ToggleAction;
import icons.IconViews;
import lambda.LambdaBase;
import navigation.Navigator;
import node.NodeFactory;
import node.NodeSetter;
import node.NodeSetters;
import node.UiNode;
import painting.Painter;
import theming.ColorDefaults;
import timeinfo.ReleaseInfo;
import typography.FontWeight;
import uicore.Alignment;
import uicore.Alignments;
import uicore.EmptyModifier;
import uicore.Modifier;
import uicore.ModifierElement;
import uicore.VerticalAlignment;
import viewmodels.ListViewModel;
import viewmodels.MenuViewModel;
import widgets.Widgets;

// Composable (and draw) lambda whose tag selects the content it renders.
public final class ScreenContentLambda extends LambdaBase implements TwoArgFunction {
    /**
     * Selects the branch: 0 to 3 and 5 to 8 render specific content in renderContent, 4 draws in
     * invoke, and any other value renders the catalog-entry row.
     */
    public final int tag;
    /**
     * The type held in this field and the next two depends on the tag: for example, it is a
     * Modifier for tag 1 but a DownloadEntry for tag 5.
     */
    public final Object secondary;
    public final Object primary;
    public final Object tertiary;

    /**
     * Builds a tag 1 instance, whose branch wraps the content in a scrolling column.
     */
    public ScreenContentLambda(Modifier modifier, ScrollState scrollState, ThreeArgFunction content) {
        super(2);
        tag = 1;
        secondary = modifier;
        primary = scrollState;
        tertiary = content;
    }

    public final void renderContent(final Composer composer, final int changed) {
        // Shared by the box in tag 2 and the optional icon box in the default branch.
        Alignment center = Alignments.center;
        // Changed flags passed to the content lambdas of tags 1 and 2.
        Integer contentFlags = 6;
        switch (this.tag) {
            case 0:
                {
                    // The branch is skipped only when the low two bits equal 2 and the composer
                    // reports skipping: e.g. changed 6 gives 6 & 3 = 2 and can skip, while 7 gives
                    // 3 and always renders.
                    if ((changed & 3) == 2) {
                        ComposerImpl composerImpl = (ComposerImpl) composer;
                        if (composerImpl.isSkipping()) {
                            composerImpl.skipToGroupEnd();
                            return;
                        }
                    }
                    PanelState state = (PanelState) this.primary;
                    // The third field is wrapped in a ForwardingLambda bound to the same
                    // PanelState and passed through ComposableLambdas.remember under a fixed key.
                    ComposeLambda.panel(state, (Modifier) this.secondary, ComposableLambdas.remember(1156688164, new ForwardingLambda((OneArgFunction) this.tertiary, 1, state), composer), composer, 384, 0);
                    return;
                }
            case 1:
                {
                    if ((changed & 3) == 2) {
                        ComposerImpl composerImpl = (ComposerImpl) composer;
                        if (composerImpl.isSkipping()) {
                            composerImpl.skipToGroupEnd();
                            return;
                        }
                    }
                    Modifier scrollModifier = androidx.compose.foundation.a_2.m(androidx.compose.foundation.layout.a_2.y(androidx.compose.foundation.layout.a_2.t((Modifier) this.secondary,
                            0.0F, MenuDefaults.maxHeight, 1)), (ScrollState) this.primary);
                    ThreeArgFunction content = (ThreeArgFunction) this.tertiary;
                    // The column stacks its children from the top and aligns them to the start
                    // edge.
                    ColumnPolicy columnMeasurePolicy = ColumnLayouts.policy(Arrangements.top, Alignments.start, composer, 0);
                    ComposerImpl composerImpl = (ComposerImpl) composer;
                    int compoundKeyHash = composerImpl.compoundKeyHash;
                    LocalsMap currentCompositionLocalMap = composerImpl.currentLocals();
                    // The modifier is materialized before startNode, so it is resolved against the
                    // enclosing composition and then applied through the setModifier setter.
                    Modifier materializedModifier = ComposeSupport.materializeModifier(composer, scrollModifier);
                    UiNode.COMPANION.getClass();
                    NodeFactory factory = NodeSetters.constructor;
                    if (!(composerImpl.applier instanceof NodeApplier)) {
                        ComposeSupport.invalidApplier();
                        throw null;
                    }
                    composerImpl.startNode();
                    if (composerImpl.inserting) {
                        composerImpl.createNode(factory);
                    } else {
                        composerImpl.useNode();
                    }
                    // The measure policy, locals, key hash and modifier are set in that order on
                    // both the created and the reused node.
                    com.bumptech.glide.d_2.g0(composer, columnMeasurePolicy, NodeSetters.setMeasurePolicy);
                    com.bumptech.glide.d_2.g0(composer, currentCompositionLocalMap, NodeSetters.setResolvedLocals);
                    NodeSetter setCompositeKeyHash = NodeSetters.setCompositeKeyHash;
                    if (composerImpl.inserting || !Support.areEqual(composerImpl.rememberedValue(), compoundKeyHash)) {
                        CompositeKeyHash.update(compoundKeyHash, composerImpl, compoundKeyHash, setCompositeKeyHash);
                    }
                    com.bumptech.glide.d_2.g0(composer, materializedModifier, NodeSetters.setModifier);
                    // The content runs inside the node, so anything it emits becomes a child of
                    // the column; end(true) then closes that node.
                    content.invoke(ColumnScopeImpl.INSTANCE, composer, contentFlags);
                    composerImpl.end(true);
                    return;
                }
            case 2:
                {
                    if ((changed & 3) == 2) {
                        ComposerImpl composerImpl = (ComposerImpl) composer;
                        if (composerImpl.isSkipping()) {
                            composerImpl.skipToGroupEnd();
                            return;
                        }
                    }
                    InsetValues insets = (InsetValues) this.primary;
                    float elevation = SurfaceDefaults.elevation;
                    androidx.compose.foundation.layout.d_2 insetsLambda = new androidx.compose.foundation.layout.d_2(5, insets);
                    // The helper object built from the insets is wrapped as a ModifierElement, and
                    // that element becomes the box's modifier.
                    ModifierElement insetsModifier = new ModifierElement(insetsLambda);
                    ThreeArgFunction content = (ThreeArgFunction) this.secondary;
                    SlotScope slotScope = (SlotScope) this.tertiary;
                    // A centered box; the false flag is forwarded to BoxLayouts.policy.
                    MeasurePolicy boxPolicy = BoxLayouts.policy(center, false);
                    ComposerImpl composerImpl = (ComposerImpl) composer;
                    int compoundKeyHash = composerImpl.compoundKeyHash;
                    LocalsMap currentCompositionLocalMap = composerImpl.currentLocals();
                    Modifier materializedModifier = ComposeSupport.materializeModifier(composer, insetsModifier);
                    UiNode.COMPANION.getClass();
                    NodeFactory factory = NodeSetters.constructor;
                    if (!(composerImpl.applier instanceof NodeApplier)) {
                        ComposeSupport.invalidApplier();
                        throw null;
                    }
                    composerImpl.startNode();
                    if (composerImpl.inserting) {
                        composerImpl.createNode(factory);
                    } else {
                        composerImpl.useNode();
                    }
                    com.bumptech.glide.d_2.g0(composer, boxPolicy, NodeSetters.setMeasurePolicy);
                    com.bumptech.glide.d_2.g0(composer, currentCompositionLocalMap, NodeSetters.setResolvedLocals);
                    NodeSetter setCompositeKeyHash = NodeSetters.setCompositeKeyHash;
                    if (composerImpl.inserting || !Support.areEqual(composerImpl.rememberedValue(), compoundKeyHash)) {
                        CompositeKeyHash.update(compoundKeyHash, composerImpl, compoundKeyHash, setCompositeKeyHash);
                    }
                    com.bumptech.glide.d_2.g0(composer, materializedModifier, NodeSetters.setModifier);
                    // The third field supplies the scope receiver for the content, and the second
                    // field supplies the content itself.
                    content.invoke(slotScope, composer, contentFlags);
                    composerImpl.end(true);
                    return;
                }
            case 3:
                if ((changed & 3) == 2) {
                    ComposerImpl composerImpl = (ComposerImpl) composer;
                    if (composerImpl.isSkipping()) {
                        composerImpl.skipToGroupEnd();
                        return;
                    }
                }
                // Passes the owner, URI handler and inner lambda on to CompositionLocals.provide;
                // there is no other work in this branch.
                CompositionLocals.provide((ComposeOwner) this.primary, (UriHandler) this.secondary, (TwoArgFunction) this.tertiary, composer, 0);
                return;
            case 5:
                {
                    // Tags 5 to 8 and the default branch use mask 0xb: e.g. changed 6 gives 2 and
                    // can skip, while changed 10 gives 10 and always renders.
                    if ((changed & 0xb) == 2) {
                        ComposerImpl composerImpl = (ComposerImpl) composer;
                        if (composerImpl.isSkipping()) {
                            composerImpl.skipToGroupEnd();
                            return;
                        }
                    }
                    ItemScope scope = (ItemScope) this.primary;
                    DownloadEntry entry = (DownloadEntry) this.secondary;
                    String title = entry.title;
                    long sizeBytes = entry.sizeBytes;
                    DownloadState state2 = (DownloadState) this.tertiary;
                    // The four download states are read at call time and unboxed from Number, so a
                    // recomposition picks up their latest values. The entry supplies the fixed
                    // title and size.
                    Widgets.downloadRow(scope, title, sizeBytes, ((Number) state2.progress.getValue()).floatValue(), ((Number) state2.downloadedBytes.getValue()).longValue(),
                            (DownloadStatus) state2.status.getValue(), ((Number) state2.remainingBytes.getValue()).longValue(), composer, 0);
                    return;
                }
            case 6:
                {
                    if ((changed & 0xb) == 2) {
                        ComposerImpl composerImpl = (ComposerImpl) composer;
                        if (composerImpl.isSkipping()) {
                            composerImpl.skipToGroupEnd();
                            return;
                        }
                    }
                    MutableState expanded$show;
                    // Three remembered lambdas share the same MutableState: the first also
                    // captures the list view model, the second the activity host, and the third
                    // wraps only the state.
                    AlertDialogs.show(ComposableLambdas.remember(1098837866, new CapturingLambda((ListViewModel) this.primary, 13, expanded$show = (MutableState) this.secondary), composer), null,
                            ComposableLambdas.remember(1669109672, new CapturingLambda(expanded$show, 14, (ActivityHost) this.tertiary), composer),
                            ComposableLambdas.remember(-830880481, new StateBoundLambda(expanded$show, 0), composer), 0.0F, null, null, null, composer, 3462, 242);
                    return;
                }
            case 7:
                {
                    if ((changed & 0xb) == 2) {
                        ComposerImpl composerImpl = (ComposerImpl) composer;
                        if (composerImpl.isSkipping()) {
                            composerImpl.skipToGroupEnd();
                            return;
                        }
                    }
                    // The close icon is emitted before the menu, so it comes first among this
                    // content's children.
                    IconViews.vectorIcon(Widgets.closeIcon(), null, 0L, composer, 0, 6);
                    MutableState showGuide$show = (MutableState) this.primary;
                    // Unboxing throws if the state holds null.
                    boolean value = (Boolean) showGuide$show.getValue();
                    ComposerImpl composerImpl = (ComposerImpl) composer;
                    composerImpl.startReplaceGroup(-1488278378);
                    Object remembered = composerImpl.rememberedValue();
                    // The action is created only while the slot is empty, so later passes reuse
                    // the first ToggleAction for this state.
                    if (remembered == ComposerDefaults.empty) {
                        remembered = new ToggleAction(showGuide$show, 7);
                        composerImpl.updateRememberedValue(remembered);
                    }
                    ZeroArgFunction onDismiss = (ZeroArgFunction) remembered;
                    composerImpl.end(false);
                    // The menu opens from the state's current Boolean, and its items lambda
                    // captures the menu view model, the context and the same state.
                    DropdownMenus.menu(value, onDismiss, null, 0L, null, null, null, 0L, 0.0F, 0.0F, null,
                            ComposableLambdas.remember(-856310173, new MenuItemsLambda((MenuViewModel) this.secondary, (Context) this.tertiary, showGuide$show, 0), composerImpl), composerImpl, 48, 48, 2044);
                    return;
                }
            case 8:
                {
                    if ((changed & 0xb) == 2) {
                        ComposerImpl composerImpl = (ComposerImpl) composer;
                        if (composerImpl.isSkipping()) {
                            composerImpl.skipToGroupEnd();
                            return;
                        }
                    }
                    long containerColor;
                    // The container color and the scrolled container color are both transparent,
                    // so scrolling does not change the bar's color.
                    long scrolledContainerColor = containerColor = ColorValues.transparent;
                    BarColors backdropStyleState = ColorDefaults.barColors(containerColor, scrolledContainerColor, composer, 0);
                    // The title and subtitle come from fixed ScreenSlots. The navigation icon is
                    // bound to the activity host, the actions are bound to the navigator, and the
                    // scroll behavior comes from primary.
                    Support.topBar(null, ScreenSlots.titleSlot, ComposableLambdas.remember(-325469530, new NavigationIconLambda((ActivityHost) this.secondary, 1), composer), ScreenSlots.subtitleSlot, backdropStyleState, (ScrollBehavior) this.primary,
                            ComposableLambdas.remember(-1727275094, new ActionsLambda((Navigator) this.tertiary, 2), composer), composer, 1576368, 1);
                    return;
                }
            default:
                {
                    if ((changed & 0xb) == 2) {
                        ComposerImpl composerImpl = (ComposerImpl) composer;
                        if (composerImpl.isSkipping()) {
                            composerImpl.skipToGroupEnd();
                            return;
                        }
                    }
                    RowScope rowScope = (RowScope) this.primary;
                    EmptyModifier emptyModifier = EmptyModifier.INSTANCE;
                    // The weight comes from the outer RowScope in primary, so this row fills the
                    // space left by its siblings in the parent row.
                    Modifier modifier3 = rowScope.weight(1.0F, true);
                    HorizontalArrangement horizontalArrangement = Arrangements.start;
                    VerticalAlignment contentAlignment2 = Alignments.centerVertically;
                    CatalogEntry swatch = (CatalogEntry) this.secondary;
                    RowPolicy rowMeasurePolicy = RowLayouts.policy(horizontalArrangement, contentAlignment2, composer, 54);
                    ComposerImpl composerImpl2 = (ComposerImpl) composer;
                    int compoundKeyHash2 = composerImpl2.compoundKeyHash;
                    LocalsMap currentCompositionLocalMap2 = composerImpl2.currentLocals();
                    Modifier materializedModifier = ComposeSupport.materializeModifier(composer, modifier3);
                    UiNode.COMPANION.getClass();
                    NodeFactory factory = NodeSetters.constructor;
                    // The applier check result is computed once and reused for the optional icon
                    // node further down.
                    boolean validApplier = composerImpl2.applier instanceof NodeApplier;
                    if (!validApplier) {
                        ComposeSupport.invalidApplier();
                        throw null;
                    }
                    composerImpl2.startNode();
                    if (composerImpl2.inserting) {
                        composerImpl2.createNode(factory);
                    } else {
                        composerImpl2.useNode();
                    }
                    NodeSetter setMeasurePolicy = NodeSetters.setMeasurePolicy;
                    com.bumptech.glide.d_2.g0(composer, rowMeasurePolicy, setMeasurePolicy);
                    NodeSetter setResolvedLocals = NodeSetters.setResolvedLocals;
                    com.bumptech.glide.d_2.g0(composer, currentCompositionLocalMap2, setResolvedLocals);
                    NodeSetter setCompositeKeyHash = NodeSetters.setCompositeKeyHash;
                    if (composerImpl2.inserting || !Support.areEqual(composerImpl2.rememberedValue(), compoundKeyHash2)) {
                        CompositeKeyHash.update(compoundKeyHash2, composerImpl2, compoundKeyHash2, setCompositeKeyHash);
                    }
                    NodeSetter setModifier = NodeSetters.setModifier;
                    com.bumptech.glide.d_2.g0(composer, materializedModifier, setModifier);
                    RowScopeImpl rowScopeImpl = RowScopeImpl.INSTANCE;
                    String name = swatch.name;
                    // The name shares the remaining width (unfilled weight 1) and aligns on the
                    // first baseline with the count and date texts.
                    Modifier nameWeight = rowScopeImpl.weight(1.0F, false);
                    AlignmentLine firstBaseline = AlignmentLines.firstBaseline;
                    Modifier modifier4 = rowScopeImpl.alignBy(nameWeight, firstBaseline);
                    // Throws if the entry has no name, before any text is emitted.
                    Support.checkNotNull(name);
                    TextKt.text(name, modifier4, 0L, 0L, null, null, null, 0L, null, null, 0L, 2, false, 1, 0, null, null, composer, 0,
                            3120, 120828);
                    FontWeight modifier5;
                    // The same strong weight is used for both separator texts.
                    FontWeight secondSeparatorWeight = modifier5 = FontWeight.STRONG;
                    TextKt.text(" \u00b7 ", null, 0L, 0L, null, modifier5, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer,
                            196614, 0, 131038);
                    long installCount = swatch.installCount;
                    // The count is cast to int to choose the plural form, and compact formatting
                    // supplies the displayed number; counts above the int range wrap around when
                    // cast.
                    TextKt.text(Resources.pluralString(2131755013, (int) installCount, new Object[]{NumberFormatter.compact(installCount)}, composer), rowScopeImpl.alignBy(emptyModifier, firstBaseline), 0L, 0L, null, null,
                            null, 0L, null, null, 0L, 0, false, 1, 0, null, null, composer, 0, 3072, 122876);
                    TextKt.text(" \u00b7 ", null, 0L, 0L, null, secondSeparatorWeight, null, 0L, null, null, 0L, 0, false, 0, 0, null, null,
                            composer, 196614, 0, 131038);
                    // The date text falls back in order: the entry's own label, then the release's
                    // publish time formatted as an ISO local date, then an empty string when
                    // either of those is missing.
                    String str = swatch.dateLabel;
                    if (str == null) {
                        ReleaseInfo releaseInfo = swatch.releaseInfo;
                        OffsetDateTime publishedAt;
                        if (releaseInfo != null && (publishedAt = releaseInfo.publishedAt) != null) {
                            str = publishedAt.format(DateTimeFormatter.ISO_LOCAL_DATE);
                        } else {
                            str = null;
                        }
                        if (str == null) {
                            str = "";
                        }
                    }
                    TextKt.text(str, rowScopeImpl.alignBy(emptyModifier, firstBaseline), 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 1, 0, null, null,
                            composer, 0, 3072, 122876);
                    // Closing the row here makes the optional spacer and icon box siblings of the
                    // row, not its children.
                    composerImpl2.end(true);
                    // When the flag is off, only the row is emitted; when it is on, a spacer and a
                    // clickable icon box follow it.
                    if (FeatureFlags.isEnabled()) {
                        androidx.compose.foundation.layout.a_2.c(androidx.compose.foundation.layout.c_2.m(emptyModifier, 6), composer);
                        // The click action captures the context and this entry.
                        Modifier clickModifier = androidx.compose.foundation.a_2.f(emptyModifier, false, null, new EntryClickLambda((Context) this.tertiary, swatch, 3),
                                7);
                        MeasurePolicy boxPolicy = BoxLayouts.policy(center, false);
                        int compoundKeyHash3 = composerImpl2.compoundKeyHash;
                        LocalsMap compositionLocalMap = composerImpl2.currentLocals();
                        Modifier iconModifier = ComposeSupport.materializeModifier(composer, clickModifier);
                        // Reuses the earlier applier result; the applier is the same one checked
                        // for the row.
                        if (!validApplier) {
                            ComposeSupport.invalidApplier();
                            throw null;
                        }
                        composerImpl2.startNode();
                        if (composerImpl2.inserting) {
                            composerImpl2.createNode(factory);
                        } else {
                            composerImpl2.useNode();
                        }
                        com.bumptech.glide.d_2.g0(composer, boxPolicy, setMeasurePolicy);
                        com.bumptech.glide.d_2.g0(composer, compositionLocalMap, setResolvedLocals);
                        if (composerImpl2.inserting || !Support.areEqual(composerImpl2.rememberedValue(), compoundKeyHash3)) {
                            CompositeKeyHash.update(compoundKeyHash3, composerImpl2, compoundKeyHash3, setCompositeKeyHash);
                        }
                        com.bumptech.glide.d_2.g0(composer, iconModifier, setModifier);
                        // The icon is the only child of the clickable box; end(true) below closes
                        // that box.
                        IconViews.painterIcon(Resources.painter(2131230981, composer), androidx.compose.foundation.layout.c_2.j(emptyModifier, 24), 0L, composer, 56,
                                4);
                        composerImpl2.end(true);
                    }
                    return;
                }
        }
    }

    /**
     * Only tag 4 handles its arguments differently; every other tag casts them to a Composer and a
     * Number of changed flags.
     */
    @Override
    public final Object invoke(Object obj, Object obj2) {
        Unit unit = Unit.INSTANCE;
        switch (tag) {
            case 0:
                renderContent((Composer) obj, ((Number) obj2).intValue());
                return unit;
            case 1:
                renderContent((Composer) obj, ((Number) obj2).intValue());
                return unit;
            case 2:
                renderContent((Composer) obj, ((Number) obj2).intValue());
                return unit;
            case 3:
                renderContent((Composer) obj, ((Number) obj2).intValue());
                return unit;
            case 4:
                {
                    // Draw callback: forwards the painter and node options to the drawOne function.
                    DrawScope drawScope = (DrawScope) obj;
                    // The Size argument is unwrapped to its packed long and then wrapped again in
                    // a new Size for the call.
                    long packedSize = ((Size) obj2).packedValue;
                    // Throws on a null draw scope before any field is read.
                    Support.checkParameterIsNotNull(drawScope, "$this$drawOne");
                    FiveArgFunction drawOne = (FiveArgFunction) primary;
                    Painter painter = (Painter) secondary;
                    Size size = new Size(packedSize);
                    GlideNode node = (GlideNode) tertiary;
                    // The alpha and color filter are read from the node each time this runs, so
                    // changes to the node show on the next draw.
                    drawOne.invoke(drawScope, painter, size, node.alpha, node.colorFilter);
                    return unit;
                }
            case 5:
                renderContent((Composer) obj, ((Number) obj2).intValue());
                return unit;
            case 6:
                renderContent((Composer) obj, ((Number) obj2).intValue());
                return unit;
            case 7:
                renderContent((Composer) obj, ((Number) obj2).intValue());
                return unit;
            case 8:
                renderContent((Composer) obj, ((Number) obj2).intValue());
                return unit;
            default:
                renderContent((Composer) obj, ((Number) obj2).intValue());
                return unit;
        }
    }

    /**
     * General constructor used for every tag; the caller must place each argument in the slot its
     * tag's branch casts from.
     */
    public ScreenContentLambda(Object primary, Object secondary, Object tertiary, int tag) {
        super(2);
        this.tag = tag;
        this.primary = primary;
        this.secondary = secondary;
        this.tertiary = tertiary;
    }
}
