/*
 * Packs many small two-argument callbacks into one class. The kind field picks which body runs,
 * and the fields first and second carry whatever that body captured. invoke is the single entry
 * point: most kinds treat the arguments as a composer and a flags integer and delegate to
 * renderContent, which emits the matching piece of UI. Kinds 1, 3, 11, 12 and 20 do their work
 * inline in invoke: measuring an item, consuming scroll, routing paging hints, drawing a painter
 * and updating selection state. Several renderContent cases emit a layout node by the same
 * sequence: materialize the modifier, start a reusable node, create or reuse it, set policy, local
 * map, composite key and modifier, then run the children and end the node.
 */
package app.ui.compose;

import app.activity.BackLambda;
import app.activity.ScreenHost;

import app.compose.ComposeHelpers;

import app.core.Common;
import kotlin.Unit;

import app.downloads.ListEntry;
import app.downloads.ListModel;

import androidx.compose.ui.graphics.drawscope.DrawScope;

import app.extractor.PlaylistInfo;

import app.flow.Sink;

import app.format.Counts;

import app.function.OneArgFunction;
import app.function.ThreeArgFunction;
import app.function.TwoArgFunction;
import app.function.ZeroArgFunction;

import app.geometry.Size;

import androidx.compose.foundation.gestures.ScrollScope;

import graphics.ColorAlpha;
import app.graphics.SolidColor;

import app.icons.ArrowIcons;

import app.image.CrossfadePainter;
import app.image.PainterDrawer;

import kotlin.jvm.internal.Ref.FloatRef;
import kotlin.jvm.internal.Lambda;

import app.lambda.ComposableContent;
import app.lambda.ComposableLambdas;


import androidx.compose.ui.layout.AlignmentLine;
import app.media.Baselines;
import app.compose.measure.LayoutPolicy;
import androidx.compose.ui.layout.MeasureResult;
import app.media.MediaSource;
import app.media.VisibilityHolder;

import app.model.FeedItem;

import androidx.compose.ui.graphics.painter.Painter;

import app.paging.HintState;
import androidx.paging.LoadType;
import androidx.paging.ViewportHint;

import androidx.compose.runtime.Composer;
import app.runtime.ComposerImpl;
import app.runtime.CompositionContext;
import app.runtime.Effects;
import runtime.EmptyMarker;
import androidx.compose.runtime.IntState;
import androidx.compose.runtime.MutableIntState;
import androidx.compose.runtime.MutableState;
import app.runtime.NodeApplier;
import app.runtime.ValueState;

import app.saveable.StateHolder;

import app.semantics.Semantics;

import app.snapshots.StateList;
import app.snapshots.StateListIterator;

import app.text.FontWeights;

import app.ui.compose2.ActionRunner;
import app.ui.compose2.ChannelFragment;
import app.ui.compose2.ListSingletons;
import app.ui.compose2.MenuItem;
import app.ui.compose2.WebSingletons;

import app.ui.compose3.ClickLambda;
import app.ui.compose3.ListState;
import app.ui.compose3.MinSizes;
import app.ui.compose3.TextComposables;

import app.ui.effects.DisposableLambda;

import app.ui.handles.PlacementLambda;

import app.transform.AppUtils;

import app.ui.layout.Arrangement;
import app.ui.layout.Arrangements;
import app.ui.layout.BoxFactory;
import app.ui.layout.BoxPolicies;
import app.ui.layout.ColumnFactory;
import app.compose.layout.ColumnPolicy;
import app.layout.ContentProvider;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.foundation.layout.PaddingValues;
import app.ui.layout.RowColumnScope;

import app.ui.modifier.Alignments;
import androidx.compose.ui.Modifier;
import modifier.ModifierCompanion;
import app.ui.modifier.VerticalAlignment;

import app.node.ComposeConstructor;
import app.node.ComposeKey;
import app.node.ComposeNodeOps;
import app.node.ComposeNodeSetters;

import app.compose.util.ComposerUtils;

import app.ui.popup.PopupDefaults;
import androidx.compose.ui.window.PopupLayout;
import app.ui.popup.PopupPolicy;
import app.ui.popup.PositionLambda;

import app.ui.res.Res;

import app.ui.util.UiHelpers;

import app.unit.Constraints;

import androidx.compose.ui.graphics.vector.ImageVector;
import app.vector.ImageVectorBuilder;
import androidx.compose.ui.graphics.vector.PathNode.LineTo;
import androidx.compose.ui.graphics.vector.PathNode.MoveTo;
import app.vector.PathClose;
import androidx.compose.ui.graphics.vector.PathNode.RelativeLineTo;
import app.vector.VectorColors;

import android.content.Context;
import android.webkit.WebView;

import java.util.ArrayList;
import java.util.List;
import java.util.ListIterator;
import java.util.Locale;

import net.evbeno.vimdown.ui.WebViewActivity;

/** Two-argument lambda whose body is selected by {@code kind}. */
public final class ComposeLambda extends Lambda implements TwoArgFunction {
    /**
     * Selects the body that both invoke and renderContent run; it is set once at construction, so
     * one instance keeps behaving as the same callback for its whole life.
     */
    public final int kind;
    /**
     * First captured value, cast per kind without checks, for example a LazyItemsHolder for kinds
     * 0 and 1 or a FloatRef for kind 3; a value of the wrong type fails with a ClassCastException
     * when the body runs.
     */
    public final Object first;
    /**
     * Second captured value, cast per kind just like first, for example the content lambda for
     * kind 2 or the ScrollScope for kind 3.
     */
    public final Object second;

    /**
     * The argument order (first, kind, second) differs from the field order; callers pass the
     * selector in the middle.
     */
    public ComposeLambda(Object first, int kind, Object second) {
        // Arity 2 matches TwoArgFunction.invoke, the only way the body is reached from outside.
        super(2);
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    /**
     * Emits the UI for composable kinds, using the flags handed in by invoke; every case returns
     * early without emitting anything when its masked flag bits equal 2 and the composer reports
     * it is skipping.
     */
    public final void renderContent(Composer composer, int flags) {
        // the running composer under the R8 type the cases cast it to (ComposerImpl)
        composer = ComposerImpl.wrap(composer);
        // Sentinel that rememberedValue returns when nothing is stored in the slot yet; comparing
        // against it decides whether a new object has to be built and remembered.
        Object emptyValue = EmptyMarker.empty;

        // Base Modifier that the cases chain their modifiers onto.
        ModifierCompanion modifierCompanion = ModifierCompanion.INSTANCE;
        // Kinds 1, 3, 11, 12 and 20 never reach this switch because invoke handles them itself;
        // any kind without its own case here falls to default.
        switch (this.kind) {
            case 0: {
                // Only the two lowest bits are tested; if they equal 2 and the composer is
                // skipping, the whole group is skipped and its previous output is kept.
                if ((flags & 3) == 2) {
                    ComposerImpl impl = (ComposerImpl) composer;
                    if (impl.getSkipping()) {
                        impl.skipToGroupEnd();
                        return;
                    }
                }
                // Kind 0 renders one lazy-layout item: first holds the item provider and saveable
                // state holder, and second the item's placement with its last known index and key.
                LazyItemsHolder holder = (LazyItemsHolder) this.first;
                // The provider is invoked on each composition, so the item count and keys reflect
                // the current data rather than a copy from an earlier pass.
                LazyItemInfo itemInfo = (LazyItemInfo) holder.itemProvider.invoke();
                ItemPlacement placement = (ItemPlacement) this.second;
                int index = placement.lastIndex;
                int itemCount = itemInfo.getItemCount();
                Object key = placement.key;
                // The cached index is stale when it is out of range or points at another key.
                if (index >= itemCount || !Common.areEqual(itemInfo.getKey(index), key)) {
                    index = itemInfo.getIndex(key);
                    if (index != -1) {
                        // Only a successful lookup updates the cache, so a missing key leaves
                        // lastIndex unchanged for the next pass.
                        placement.lastIndex = index;
                    }
                }
                boolean present = index != -1;
                Boolean presentKey = present;
                ComposerImpl composerImpl = (ComposerImpl) composer;
                // Keying the movable group on presence keeps the slot contents of a present item
                // apart from the absent state, so flipping between the two does not mix their
                // remembered values.
                composerImpl.startMovableGroup(presentKey);
                // Recorded inside the movable group so that deactivateToEndGroup learns whether
                // presence just changed.
                boolean presentChanged = composerImpl.changed(present);
                composerImpl.startReplaceGroup(-869707859);
                if (present) {
                    composerImpl.startReplaceGroup(-2120167269);
                    androidx.compose.foundation.lazy.layout.a_2.d(itemInfo, holder.stateHolder, index, placement.key, composerImpl, 0);
                    composerImpl.end(false);
                } else {
                    // An absent item keeps its group but deactivates it instead of emitting
                    // content.
                    composerImpl.deactivateToEndGroup(presentChanged);
                }
                // Groups close in reverse order of opening: the replace group first, then the
                // movable group.
                composerImpl.end(false);
                composerImpl.endMovableGroup();
                // The dispose callback is rebuilt whenever a different placement instance arrives,
                // so it never holds a stale placement.
                boolean placementChanged = composerImpl.changedInstance(placement);
                Object disposeEffect = composerImpl.rememberedValue();
                if (placementChanged || disposeEffect == emptyValue) {
                    disposeEffect = new DisposableLambda(14, placement);
                    composerImpl.updateRememberedValue(disposeEffect);
                }
                // Keyed on the item key, so a new key disposes the old effect and starts a fresh
                // one.
                Effects.disposableEffect(key, (OneArgFunction) disposeEffect, composerImpl);
                return;
            }
            case 2: {
                if ((flags & 3) == 2) {
                    ComposerImpl impl = (ComposerImpl) composer;
                    if (impl.getSkipping()) {
                        impl.skipToGroupEnd();
                        return;
                    }
                }
                // Kind 2 looks up a StateHolder for this composer, stores it in the holder field
                // of first, and then invokes the content in second with first as its receiver.
                SaveableHolder saveableHolder = (SaveableHolder) this.first;
                StateHolder stateHolder = com.bumptech.glide.c_2.a0(composer);
                // Written before the content is invoked, so the content is called with the holder
                // already updated for this composition.
                saveableHolder.holder.setValue(stateHolder);
                ((ThreeArgFunction) this.second).invoke(saveableHolder, composer, 0);
                return;
            }
            case 4: {
                // Kind 4 only invokes the content in first, using the RowColumnScope in second as
                // its receiver.
                if ((flags & 3) == 2) {
                    ComposerImpl impl = (ComposerImpl) composer;
                    if (impl.getSkipping()) {
                        impl.skipToGroupEnd();
                        return;
                    }
                }
                ((ThreeArgFunction) this.first).invoke((RowColumnScope) this.second, composer, 0);
                return;
            }
            case 5: {
                if ((flags & 3) == 2) {
                    ComposerImpl impl = (ComposerImpl) composer;
                    if (impl.getSkipping()) {
                        impl.skipToGroupEnd();
                        return;
                    }
                }
                // Kind 5 builds a row from a modifier made with the MinSizes width and height and
                // the PaddingValues in first. The row is centred horizontally and vertically, and
                // its children come from the content in second.
                Modifier modifier = androidx.compose.foundation.layout.a_2.q(
                        androidx.compose.foundation.layout.c_2.a(modifierCompanion, MinSizes.minWidth, MinSizes.minHeight),
                        (PaddingValues) this.first);
                Arrangement arrangement = Arrangements.center;
                VerticalAlignment alignment = Alignments.centerVertically;
                ThreeArgFunction content = (ThreeArgFunction) this.second;
                MeasurePolicy policy = BoxFactory.rowPolicy(arrangement, alignment, composer, 54);
                ComposerImpl composerImpl = (ComposerImpl) composer;
                // Read before the node starts, so the hash matches this call site's position in
                // the composition.
                int keyHash = composerImpl.compositeKeyHash;
                CompositionContext localMap = composerImpl.currentLocalMap();
                Modifier materialized = ComposeHelpers.materializeModifier(composer, modifier);
                ComposeNodeOps.companion.getClass();
                ComposeConstructor constructor = ComposeNodeSetters.constructor;
                // This node can only be applied through a NodeApplier; any other applier ends in
                // invalidApplier and nothing is emitted.
                if (!(composerImpl.applier instanceof NodeApplier)) {
                    ComposeHelpers.invalidApplier();
                    throw null;
                }
                composerImpl.startReusableNode();
                // On first insertion a fresh node is constructed; on recomposition the existing
                // node at this slot is reused instead.
                if (composerImpl.inserting) {
                    composerImpl.createNode(constructor);
                } else {
                    composerImpl.useNode();
                }
                com.bumptech.glide.d_2.g0(composer, policy, ComposeNodeSetters.setMeasurePolicy);
                com.bumptech.glide.d_2.g0(composer, localMap, ComposeNodeSetters.setLocalMap);
                ComposeKey setKeyHash = ComposeNodeSetters.setCompositeKeyHash;
                // The key hash is written only when the node is new or the remembered value
                // differs from the current hash, which avoids a redundant update on every
                // recomposition.
                if (composerImpl.inserting || !Common.areEqual(composerImpl.rememberedValue(), keyHash)) {
                    ComposerUtils.setCompositeKey(keyHash, composerImpl, keyHash, setKeyHash);
                }
                com.bumptech.glide.d_2.g0(composer, materialized, ComposeNodeSetters.setModifier);
                // Children run after every setter has been applied, so they attach to a fully
                // configured node.
                content.invoke(ContentProvider.INSTANCE, composer, 6);
                // end(true) closes the node group opened by startReusableNode.
                composerImpl.end(true);
                return;
            }
            case 6: {
                if ((flags & 3) == 2) {
                    ComposerImpl impl = (ComposerImpl) composer;
                    if (impl.getSkipping()) {
                        impl.skipToGroupEnd();
                        return;
                    }
                }
                // Kind 6 runs the content in second under the text style held by the ListState in
                // first.
                ListState listState = (ListState) this.first;
                TextComposables.provideTextStyle(listState.textStyle, (TwoArgFunction) this.second, composer, 0);
                return;
            }
            case 7: {
                if ((flags & 3) == 2) {
                    ComposerImpl impl = (ComposerImpl) composer;
                    if (impl.getSkipping()) {
                        impl.skipToGroupEnd();
                        return;
                    }
                }
                // Kind 7 wraps the content in second in a box aligned top-start, whose placement
                // callback is bound to the MutableState in first.
                MutableState placedState = (MutableState) this.first;
                ComposerImpl composerImpl = (ComposerImpl) composer;
                // Unlike kinds 0 and 10, nothing here checks whether first changed, so the
                // callback built on the first composition keeps the state object it was made with.
                Object onPlaced = composerImpl.rememberedValue();
                if (onPlaced == emptyValue) {
                    onPlaced = new PlacementLambda(placedState, 2);
                    composerImpl.updateRememberedValue(onPlaced);
                }
                Modifier placedModifier = androidx.compose.ui.layout.a_2.i(modifierCompanion, (OneArgFunction) onPlaced);
                TwoArgFunction content = (TwoArgFunction) this.second;
                // Children are aligned to the top-start corner of the box.
                LayoutPolicy policy = BoxPolicies.boxPolicy(Alignments.topStart, false);
                int keyHash = composerImpl.compositeKeyHash;
                CompositionContext localMap = composerImpl.currentLocalMap();
                Modifier materialized = ComposeHelpers.materializeModifier(composerImpl, placedModifier);
                ComposeNodeOps.companion.getClass();
                ComposeConstructor constructor = ComposeNodeSetters.constructor;
                if (!(composerImpl.applier instanceof NodeApplier)) {
                    ComposeHelpers.invalidApplier();
                    throw null;
                }
                composerImpl.startReusableNode();
                if (composerImpl.inserting) {
                    composerImpl.createNode(constructor);
                } else {
                    composerImpl.useNode();
                }
                com.bumptech.glide.d_2.g0(composerImpl, policy, ComposeNodeSetters.setMeasurePolicy);
                com.bumptech.glide.d_2.g0(composerImpl, localMap, ComposeNodeSetters.setLocalMap);
                ComposeKey setKeyHash = ComposeNodeSetters.setCompositeKeyHash;
                if (composerImpl.inserting || !Common.areEqual(composerImpl.rememberedValue(), keyHash)) {
                    ComposerUtils.setCompositeKey(keyHash, composerImpl, keyHash, setKeyHash);
                }
                com.bumptech.glide.d_2.g0(composerImpl, materialized, ComposeNodeSetters.setModifier);
                content.invoke(composerImpl, 0);
                composerImpl.end(true);
                return;
            }
            case 8: {
                if ((flags & 3) == 2) {
                    ComposerImpl impl = (ComposerImpl) composer;
                    if (impl.getSkipping()) {
                        impl.skipToGroupEnd();
                        return;
                    }
                }
                androidx.lifecycle.X_2.w(this.first);
                throw null;
            }
            case 9: {
                if ((flags & 3) == 2) {
                    ComposerImpl impl = (ComposerImpl) composer;
                    if (impl.getSkipping()) {
                        impl.skipToGroupEnd();
                        return;
                    }
                }
                // Kind 9 shows the content in second only while the visibility flag in first is
                // true.
                boolean visible = ((VisibilityHolder) this.first).visible.getValue().booleanValue();
                Boolean visibleKey = Boolean.valueOf(visible);
                TwoArgFunction content = (TwoArgFunction) this.second;
                ComposerImpl composerImpl = (ComposerImpl) composer;
                // This follows the same presence-keyed movable-group pattern as kind 0: when
                // hidden, the group is deactivated rather than dropped, and visibleChanged reports
                // whether visibility just flipped.
                composerImpl.startMovableGroup(visibleKey);
                boolean visibleChanged = composerImpl.changed(visible);
                composerImpl.startReplaceGroup(-869707859);
                if (visible) {
                    content.invoke(composerImpl, 0);
                } else {
                    composerImpl.deactivateToEndGroup(visibleChanged);
                }
                composerImpl.end(false);
                composerImpl.endMovableGroup();
                return;
            }
            case 10: {
                if ((flags & 3) == 2) {
                    ComposerImpl impl = (ComposerImpl) composer;
                    if (impl.getSkipping()) {
                        impl.skipToGroupEnd();
                        return;
                    }
                }
                // Kind 10 builds a popup's content node. It combines semantics from PopupDefaults,
                // a positioning callback bound to the PopupLayout in first, and content built
                // around the ValueState in second.
                Modifier semanticsModifier = Semantics.semantics(modifierCompanion, false, PopupDefaults.semantics);

                PopupLayout popupLayout = (PopupLayout) this.first;
                ComposerImpl composerImpl = (ComposerImpl) composer;
                // A new PopupLayout instance forces a fresh positioning callback, so the callback
                // never reports to an old layout.
                boolean layoutChanged = composerImpl.changedInstance(popupLayout);
                Object onPositioned = composerImpl.rememberedValue();
                if (layoutChanged || onPositioned == emptyValue) {
                    onPositioned = new PositionLambda(popupLayout, 1);
                    composerImpl.updateRememberedValue(onPositioned);
                }
                Modifier positionedModifier = androidx.compose.ui.layout.a_2.j(semanticsModifier, (OneArgFunction) onPositioned);
                // Until the layout reports that it can calculate its position, alpha is 0 and the
                // content is invisible; once it can, alpha becomes 1.
                float alpha = popupLayout.getCanCalculatePosition() ? 1.0f : 0.0f;
                // Since alpha is only ever 0 or 1, the extra layer is added only in the
                // transparent case, and the chain is left untouched at full opacity.
                Modifier alphaModifier = alpha != 1.0f ? androidx.compose.ui.graphics.a_2.p(positionedModifier, 0.0f, 0.0f, alpha, 0.0f, 0.0f, null, true, 126971) : positionedModifier;
                // The content is a composable lambda over a ClickLambda that captures the
                // ValueState in second.
                ComposableContent content = ComposableLambdas.composableLambda(606497925, new ClickLambda((ValueState) this.second, 3), composerImpl);
                // Measuring this node uses PopupPolicy rather than a row, box or column policy.
                PopupPolicy popupPolicy = PopupPolicy.INSTANCE;
                int keyHash = composerImpl.compositeKeyHash;
                CompositionContext localMap = composerImpl.currentLocalMap();
                Modifier materialized = ComposeHelpers.materializeModifier(composerImpl, alphaModifier);
                ComposeNodeOps.companion.getClass();
                ComposeConstructor constructor = ComposeNodeSetters.constructor;
                if (!(composerImpl.applier instanceof NodeApplier)) {
                    ComposeHelpers.invalidApplier();
                    throw null;
                }
                composerImpl.startReusableNode();
                if (composerImpl.inserting) {
                    composerImpl.createNode(constructor);
                } else {
                    composerImpl.useNode();
                }
                com.bumptech.glide.d_2.g0(composerImpl, popupPolicy, ComposeNodeSetters.setMeasurePolicy);
                com.bumptech.glide.d_2.g0(composerImpl, localMap, ComposeNodeSetters.setLocalMap);
                ComposeKey setKeyHash = ComposeNodeSetters.setCompositeKeyHash;
                if (composerImpl.inserting || !Common.areEqual(composerImpl.rememberedValue(), keyHash)) {
                    ComposerUtils.setCompositeKey(keyHash, composerImpl, keyHash, setKeyHash);
                }
                com.bumptech.glide.d_2.g0(composerImpl, materialized, ComposeNodeSetters.setModifier);
                content.invoke(composerImpl, 6);
                composerImpl.end(true);
                return;
            }
            case 13: {
                // From this kind on, flags are masked with 0xb instead of 3, so bit 3 must also be
                // clear before the group can be skipped.
                if ((flags & 0xb) == 2) {
                    ComposerImpl impl = (ComposerImpl) composer;
                    if (impl.getSkipping()) {
                        impl.skipToGroupEnd();
                        return;
                    }
                }
                ComposerImpl composerImpl;
                // Kind 13 shows a title. When the MutableState in second is set, it shows a plural
                // string counting the selected list entries; otherwise it shows a fixed string
                // resource.
                if (UiHelpers.isSet((MutableState) this.second)) {
                    composerImpl = (ComposerImpl) composer;
                    // The two branches open replace groups with different keys, so their slot
                    // contents never mix; the shared end call after the branch closes whichever
                    // group was opened.
                    composerImpl.startReplaceGroup(1902464378);
                    StateList entries = ((ListModel) this.first).entries;
                    ArrayList<Object> selected = new ArrayList<>();
                    // Walks the snapshot list with its own iterator and keeps the entries that
                    // report themselves selected. Example: 5 entries with 2 selected give size 2,
                    // which both picks the plural form and fills its placeholder.
                    ListIterator iterator = entries.listIterator();
                    while (true) {
                        StateListIterator stateIterator = (StateListIterator) iterator;
                        if (!stateIterator.hasNext()) {
                            break;
                        }
                        Object entry = stateIterator.next();
                        if (((ListEntry) entry).isSelected()) {
                            selected.add(entry);
                        }
                    }
                    int size = selected.size();
                    String text = Res.pluralString(2131755014, size, new Object[]{Integer.valueOf(size)}, composerImpl);

                    TextComposables.text(text, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composerImpl, 0, 0, 131070);
                } else {
                    composerImpl = (ComposerImpl) composer;
                    composerImpl.startReplaceGroup(1902464568);

                    String msg = Res.string(2131886170, composerImpl);

                    TextComposables.text(msg, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composerImpl, 0, 0, 131070);
                }
                composerImpl.end(false);
                return;
            }
            case 14: {
                if ((flags & 0xb) == 2) {
                    ComposerImpl impl = (ComposerImpl) composer;
                    if (impl.getSkipping()) {
                        impl.skipToGroupEnd();
                        return;
                    }
                }
                // Kind 14 emits nothing unless the MutableState in first is set. When it is, it
                // passes a BackLambda over the ScreenHost in second, together with
                // ListSingletons.buttonContent, to the shared call.
                if (UiHelpers.isSet((MutableState) this.first)) {
                    com.bumptech.glide.c_2.g(new BackLambda((ScreenHost) this.second, 3), null, false, null, null, ListSingletons.buttonContent, composer, 196608, 30);
                }
                return;
            }
            case 15: {
                if ((flags & 0xb) == 2) {
                    ComposerImpl impl = (ComposerImpl) composer;
                    if (impl.getSkipping()) {
                        impl.skipToGroupEnd();
                        return;
                    }
                }
                // Kind 15 shows a check mark only for the menu item whose category is the same
                // object as the list model's current option, since the comparison uses ==.
                if (((ListModel) this.first).currentOption() == ((MenuItem) this.second).category) {
                    ImageVector checkIcon = Common.getCheckIcon();
                    // The vector is built on first use and stored through Common.setCheckIcon;
                    // later compositions find it non-null and reuse it.
                    if (checkIcon == null) {
                        ImageVectorBuilder builder = new ImageVectorBuilder("Filled.Check", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96);
                        int fillType = VectorColors.defaultFillType;
                        SolidColor solidColor = new SolidColor(ColorAlpha.black);
                        // Outline of a check mark on a 24-unit grid: a short stroke to the left
                        // point, relative steps for the stroke thickness, the long stroke up to
                        // (21, 7), then a close.
                        ArrayList<Object> path = new ArrayList<>(32);
                        path.add(new MoveTo(9.0f, 16.17f));
                        path.add(new LineTo(4.83f, 12.0f));
                        path.add(new RelativeLineTo(-1.42f, 1.41f));
                        path.add(new LineTo(9.0f, 19.0f));
                        path.add(new LineTo(21.0f, 7.0f));
                        path.add(new RelativeLineTo(-1.41f, -1.41f));
                        path.add(PathClose.INSTANCE);
                        ImageVectorBuilder.addPath(builder, path, solidColor);
                        checkIcon = builder.build();
                        Common.setCheckIcon(checkIcon);
                    }
                    AppUtils.icon(checkIcon, null, 0L, composer, 0, 6);
                }
                return;
            }
            case 16: {
                if ((flags & 0xb) == 2) {
                    ComposerImpl impl = (ComposerImpl) composer;
                    if (impl.getSkipping()) {
                        impl.skipToGroupEnd();
                        return;
                    }
                }
                // Kind 16 lays out a row entry: the leading icon and its gaps, a lowercased label,
                // a weighted filler, the count of the list in second, a right arrow and trailing
                // gaps.
                float gap = 17;
                androidx.compose.foundation.layout.a_2.c(androidx.compose.foundation.layout.c_2.m(modifierCompanion, gap), composer);
                AppUtils.icon(UiHelpers.arrowIcon(), androidx.compose.ui.graphics.a_2.p(androidx.compose.foundation.layout.c_2.j(modifierCompanion, 30), 0.0f, 0.0f, 0.0f, 0.0f, 90.0f, null, false, 130815), 0L, composer, 48, 4);
                androidx.compose.foundation.layout.a_2.c(androidx.compose.foundation.layout.c_2.m(modifierCompanion, gap), composer);

                // Lowercasing with Locale.ROOT keeps the label independent of the device language,
                // so locale rules such as Turkish dotted i do not change it.
                TextComposables.text(Res.string(2131886396, composer).toLowerCase(Locale.ROOT), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
                // A weight of 1 with fill set, taken from the scope in first, absorbs the leftover
                // width, so the count and arrow that follow sit at the far end.
                androidx.compose.foundation.layout.a_2.c(((RowColumnScope) this.first).weight(1.0f, true), composer);

                // The count is the size of the list in second; for example, a 3-element list shows
                // "3", at 12 sp.
                TextComposables.text(String.valueOf(((List) this.second).size()), null, 0L, Res.sp(12), null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 3072, 0, 131062);
                androidx.compose.foundation.layout.a_2.c(androidx.compose.foundation.layout.c_2.m(modifierCompanion, 12), composer);

                ImageVector arrowIcon = ArrowIcons.keyboardArrowRight;
                // Uses the same lazy caching as the check icon, but stores the vector in the
                // static field of ArrowIcons.
                if (arrowIcon == null) {
                    ImageVectorBuilder builder = new ImageVectorBuilder("AutoMirrored.Filled.KeyboardArrowRight", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, true, 96);
                    int fillType = VectorColors.defaultFillType;
                    SolidColor solidColor = new SolidColor(ColorAlpha.black);
                    ArrayList<Object> path = new ArrayList<>(32);
                    path.add(new MoveTo(8.59f, 16.59f));
                    path.add(new LineTo(13.17f, 12.0f));
                    path.add(new LineTo(8.59f, 7.41f));
                    path.add(new LineTo(10.0f, 6.0f));
                    path.add(new RelativeLineTo(6.0f, 6.0f));
                    path.add(new RelativeLineTo(-6.0f, 6.0f));
                    path.add(new RelativeLineTo(-1.41f, -1.41f));
                    path.add(PathClose.INSTANCE);
                    ImageVectorBuilder.addPath(builder, path, solidColor);
                    arrowIcon = builder.build();
                    ArrowIcons.keyboardArrowRight = arrowIcon;
                }
                AppUtils.icon(arrowIcon, null, 0L, composer, 0, 6);
                androidx.compose.foundation.layout.a_2.c(androidx.compose.foundation.layout.c_2.m(modifierCompanion, 10), composer);
                return;
            }
            case 17: {
                if ((flags & 0xb) == 2) {
                    ComposerImpl impl = (ComposerImpl) composer;
                    if (impl.getSkipping()) {
                        impl.skipToGroupEnd();
                        return;
                    }
                }
                // Kind 17 shows the string in first as a link whose action closes the
                // ChannelFragment in second.
                String desc = (String) this.first;
                ComposerImpl composerImpl = (ComposerImpl) composer;
                composerImpl.startReplaceGroup(-1937318621);
                ChannelFragment panel = (ChannelFragment) this.second;
                // The close action is rebuilt only when the panel changes, so across
                // recompositions with the same panel the link keeps receiving the same lambda
                // instance.
                boolean panelChanged = composerImpl.changed(panel);
                Object remembered = composerImpl.rememberedValue();
                if (panelChanged || remembered == emptyValue) {
                    remembered = (ZeroArgFunction) () -> ChannelFragment.close(panel);
                    // Storing the lambda makes rememberedValue return this same instance on the
                    // next pass.
                    composerImpl.updateRememberedValue(remembered);
                }
                ZeroArgFunction action = (ZeroArgFunction) remembered;
                composerImpl.end(false);
                Common.linkButton(desc, action, composerImpl, 0, 0);
                return;
            }
            case 18: {
                if ((flags & 0xb) == 2) {
                    ComposerImpl impl = (ComposerImpl) composer;
                    if (impl.getSkipping()) {
                        impl.skipToGroupEnd();
                        return;
                    }
                }
                // Kind 18 passes an ActionRunner over the WebView in first and the activity in
                // second, together with WebSingletons.buttonContent, to the same call that kind 14
                // uses.
                WebView webView = (WebView) this.first;
                WebViewActivity activity = (WebViewActivity) this.second;
                ActionRunner action = new ActionRunner(webView, 0, activity);
                com.bumptech.glide.c_2.g(action, null, false, null, null, WebSingletons.buttonContent, composer, 196608, 30);
                return;
            }
            case 19: {
                if ((flags & 0xb) == 2) {
                    ComposerImpl impl = (ComposerImpl) composer;
                    if (impl.getSkipping()) {
                        impl.skipToGroupEnd();
                        return;
                    }
                }
                // Kind 19 stacks the title from first above the description from second in a
                // top-arranged, start-aligned column; the title is given 18 sp values and the
                // description 10 sp.
                String title = (String) this.first;
                String desc = (String) this.second;
                ColumnPolicy policy = ColumnFactory.columnPolicy(Arrangements.top, Alignments.start, composer, 0);
                ComposerImpl composerImpl = (ComposerImpl) composer;
                int keyHash = composerImpl.compositeKeyHash;
                CompositionContext localMap = composerImpl.currentLocalMap();
                // No extra modifier is applied, so the column node gets the bare companion.
                Modifier materialized = ComposeHelpers.materializeModifier(composer, modifierCompanion);
                ComposeNodeOps.companion.getClass();
                ComposeConstructor constructor = ComposeNodeSetters.constructor;
                if (!(composerImpl.applier instanceof NodeApplier)) {
                    ComposeHelpers.invalidApplier();
                    throw null;
                }
                composerImpl.startReusableNode();
                if (composerImpl.inserting) {
                    composerImpl.createNode(constructor);
                } else {
                    composerImpl.useNode();
                }
                com.bumptech.glide.d_2.g0(composer, policy, ComposeNodeSetters.setMeasurePolicy);
                com.bumptech.glide.d_2.g0(composer, localMap, ComposeNodeSetters.setLocalMap);
                ComposeKey setKeyHash = ComposeNodeSetters.setCompositeKeyHash;
                if (composerImpl.inserting || !Common.areEqual(composerImpl.rememberedValue(), keyHash)) {
                    ComposerUtils.setCompositeKey(keyHash, composerImpl, keyHash, setKeyHash);
                }
                com.bumptech.glide.d_2.g0(composer, materialized, ComposeNodeSetters.setModifier);
                TextComposables.text(title, null, 0L, Res.sp(18), null, null, null, 0L, null, null, Res.sp(18), 2, false, 1, 0, null, null, composer, 3072, 3126, 119798);
                androidx.compose.foundation.layout.a_2.c(androidx.compose.foundation.layout.c_2.d(modifierCompanion, 2), composer);
                TextComposables.text(desc, null, 0L, Res.sp(10), null, null, null, 0L, null, null, Res.sp(10), 2, false, 1, 0, null, null, composer, 3072, 3126, 119798);
                // end(true) closes the column node after both texts have run, which makes them its
                // children.
                composerImpl.end(true);
                return;
            }
            case 21: {
                if ((flags & 0xb) == 2) {
                    ComposerImpl impl = (ComposerImpl) composer;
                    if (impl.getSkipping()) {
                        impl.skipToGroupEnd();
                        return;
                    }
                }
                // Kind 21 writes a stream-count line, a bold separator and the uploader name, all
                // aligned on the first baseline through the scope in second.
                PlaylistInfo stats = (PlaylistInfo) this.first;
                // A positive streamCount wins; otherwise the size of the loaded streams list is
                // used. For example, a streamCount of 0 with 7 streams gives 7.
                long viewCount = stats.streamCount > 0 ? stats.streamCount : stats.streams.size();
                // The count is narrowed to int only to pick the plural form, while Counts.format
                // receives the full long for the displayed text.
                String formattedViews = Res.pluralString(2131755012, (int) viewCount, new Object[]{Counts.format(viewCount)}, composer);
                RowColumnScope scope = (RowColumnScope) this.second;
                AlignmentLine baseline = Baselines.first;
                // Aligning all three texts on the same baseline keeps them level, even though the
                // separator uses a bold weight.
                TextComposables.text(formattedViews, scope.alignBy(modifierCompanion, baseline), 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131068);
                TextComposables.text(" \u00B7 ", scope.alignBy(modifierCompanion, baseline), 0L, 0L, null, FontWeights.bold, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 196614, 0, 131036);

                TextComposables.text(stats.uploaderName, scope.alignBy(modifierCompanion, baseline), 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131068);
                return;
            }

            default: {
                if ((flags & 0xb) == 2) {
                    ComposerImpl impl = (ComposerImpl) composer;
                    if (impl.getSkipping()) {
                        impl.skipToGroupEnd();
                        return;
                    }
                }
                // This case covers every kind without its own case. It emits only when the string
                // in the MutableState in first is non-empty; an empty string produces no node at
                // all.
                MutableState textState = (MutableState) this.first;
                if (((String) textState.getValue()).length() != 0) {
                    Context context = (Context) this.second;
                    // A start-arranged, top-aligned row holds a leading gap and an icon.
                    MeasurePolicy policy = BoxFactory.rowPolicy(Arrangements.start, Alignments.top, composer, 0);
                    ComposerImpl composerImpl = (ComposerImpl) composer;
                    int keyHash = composerImpl.compositeKeyHash;
                    CompositionContext localMap = composerImpl.currentLocalMap();
                    Modifier materialized = ComposeHelpers.materializeModifier(composer, modifierCompanion);
                    ComposeNodeOps.companion.getClass();
                    ComposeConstructor constructor = ComposeNodeSetters.constructor;
                    if (!(composerImpl.applier instanceof NodeApplier)) {
                        ComposeHelpers.invalidApplier();
                        throw null;
                    }
                    composerImpl.startReusableNode();
                    if (composerImpl.inserting) {
                        composerImpl.createNode(constructor);
                    } else {
                        composerImpl.useNode();
                    }
                    com.bumptech.glide.d_2.g0(composer, policy, ComposeNodeSetters.setMeasurePolicy);
                    com.bumptech.glide.d_2.g0(composer, localMap, ComposeNodeSetters.setLocalMap);
                    ComposeKey setKeyHash = ComposeNodeSetters.setCompositeKeyHash;
                    if (composerImpl.inserting || !Common.areEqual(composerImpl.rememberedValue(), keyHash)) {
                        ComposerUtils.setCompositeKey(keyHash, composerImpl, keyHash, setKeyHash);
                    }
                    com.bumptech.glide.d_2.g0(composer, materialized, ComposeNodeSetters.setModifier);
                    androidx.compose.foundation.layout.a_2.c(androidx.compose.foundation.layout.c_2.m(modifierCompanion, 4), composer);
                    // The icon's modifier carries an ActionRunner over the Context in second and
                    // the same text state, so the action sees the current text.
                    AppUtils.painterIcon(Res.painter(2131230988, composer),
                            androidx.compose.foundation.a_2.f(androidx.compose.foundation.layout.c_2.j(modifierCompanion, 24),
                                    false, null, new ActionRunner(context, 3, textState), 7), 0L, composer, 8, 4);
                    // The node is closed inside the non-empty branch, so nothing is left open when
                    // the text is empty.
                    composerImpl.end(true);
                }
                return;
            }
        }
    }

    /**
     * Composable kinds cast the arguments to Composer and an int flag value, delegate to
     * renderContent and return Unit; the other kinds interpret both arguments themselves.
     */
    @Override
    public final Object invoke(Object obj, Object obj2) {
        // No case checks its argument types; passing the wrong pair for the kind fails with a
        // ClassCastException.
        switch (kind) {
            case 0: {
                renderContent((Composer) obj, ((Number) obj2).intValue());
                Unit unit = Unit.INSTANCE;
                return unit;
            }
            case 1: {
                // Kind 1 measures a lazy item: it wraps the holder in first and the source into an
                // ItemMeasureScope, then runs the measure block in second with the same
                // constraints.
                MediaSource source = (MediaSource) obj;
                // The constraints are unpacked to their packed long and re-wrapped, so the measure
                // block receives an equal but new Constraints object.
                long constraints = ((Constraints) obj2).value;
                ItemMeasureScope scope = new ItemMeasureScope((LazyItemsHolder) first, source);
                return (MeasureResult) ((TwoArgFunction) second).invoke(scope, new Constraints(constraints));
            }
            case 2: {
                renderContent((Composer) obj, ((Number) obj2).intValue());
                Unit unit = Unit.INSTANCE;
                return unit;
            }
            case 3: {
                // Kind 3 turns an absolute scroll target into incremental scrollBy calls; the
                // second float is read but not used.
                float floatValue = ((Number) obj).floatValue();
                ((Number) obj2).floatValue();
                FloatRef consumed = (FloatRef) first;
                // Example: a target of 30 with 10 already consumed gives a delta of 20. If
                // scrollBy consumes only 15, the total becomes 25, so the next call asks again for
                // the remaining 5.
                float delta = floatValue - consumed.element;
                float scrolled = ((ScrollScope) second).scrollBy(delta);
                consumed.element = scrolled + consumed.element;
                return Unit.INSTANCE;
            }
            case 4: {
                renderContent((Composer) obj, ((Number) obj2).intValue());
                Unit unit = Unit.INSTANCE;
                return unit;
            }
            case 5: {
                renderContent((Composer) obj, ((Number) obj2).intValue());
                Unit unit = Unit.INSTANCE;
                return unit;
            }
            case 6: {
                renderContent((Composer) obj, ((Number) obj2).intValue());
                Unit unit = Unit.INSTANCE;
                return unit;
            }
            case 7: {
                renderContent((Composer) obj, ((Number) obj2).intValue());
                Unit unit = Unit.INSTANCE;
                return unit;
            }
            case 8: {
                renderContent((Composer) obj, ((Number) obj2).intValue());
                Unit unit = Unit.INSTANCE;
                return unit;
            }
            case 9: {
                renderContent((Composer) obj, ((Number) obj2).intValue());
                Unit unit = Unit.INSTANCE;
                return unit;
            }
            case 10: {
                renderContent((Composer) obj, ((Number) obj2).intValue());
                Unit unit = Unit.INSTANCE;
                return unit;
            }
            case 11: {
                // Kind 11 stores the viewport hint in second on the holder that matches the load
                // type in first. PREPEND goes to the first argument, and any other load type goes
                // to the second.
                HintState prependHint = (HintState) obj;
                HintState appendHint = (HintState) obj2;
                Common.checkParameterNotNull(prependHint, "prependHint");
                Common.checkParameterNotNull(appendHint, "appendHint");
                LoadType loadType = (LoadType) first;
                ViewportHint hint = (ViewportHint) second;
                if (loadType == LoadType.PREPEND) {
                    prependHint.hint = hint;
                    // A null hint still clears the stored hint but sends nothing to the sink.
                    if (hint != null) {
                        prependHint.sink.send(hint);
                    }
                } else {
                    appendHint.hint = hint;
                    if (hint != null) {
                        appendHint.sink.send(hint);
                    }
                }
                return Unit.INSTANCE;
            }
            case 12: {
                // Kind 12 draws the painter in second at the given size, using the content scale
                // and alignment of the CrossfadePainter in first.
                DrawScope drawScope = (DrawScope) obj;
                long size = ((Size) obj2).packedValue;
                Common.checkParameterNotNull(drawScope, "$this$drawOne");
                CrossfadePainter painter = (CrossfadePainter) first;
                // Calling getClass throws if drawer is null, and that happens before the shared
                // PainterDrawer singleton is used.
                painter.drawer.getClass();
                PainterDrawer.INSTANCE.drawPainter(drawScope, (Painter) second, new Size(size), painter.contentScale, painter.alignment);
                return Unit.INSTANCE;
            }
            case 13: {
                renderContent((Composer) obj, ((Number) obj2).intValue());
                Unit unit = Unit.INSTANCE;
                return unit;
            }
            case 14: {
                renderContent((Composer) obj, ((Number) obj2).intValue());
                Unit unit = Unit.INSTANCE;
                return unit;
            }
            case 15: {
                renderContent((Composer) obj, ((Number) obj2).intValue());
                Unit unit = Unit.INSTANCE;
                return unit;
            }
            case 16: {
                renderContent((Composer) obj, ((Number) obj2).intValue());
                Unit unit = Unit.INSTANCE;
                return unit;
            }
            case 17: {
                renderContent((Composer) obj, ((Number) obj2).intValue());
                Unit unit = Unit.INSTANCE;
                return unit;
            }
            case 18: {
                renderContent((Composer) obj, ((Number) obj2).intValue());
                Unit unit = Unit.INSTANCE;
                return unit;
            }
            case 19: {
                renderContent((Composer) obj, ((Number) obj2).intValue());
                Unit unit = Unit.INSTANCE;
                return unit;
            }
            case 20: {
                // Kind 20 records a chosen feed item: its index goes into the int state in first
                // and the item itself into the state in second.
                int index = ((Number) obj).intValue();
                FeedItem item = (FeedItem) obj2;
                // The item is checked before either state is written.
                Common.checkParameterNotNull(item, "it");
                ((MutableIntState) (IntState) first).setIntValue(index);
                ((MutableState) second).setValue(item);
                return Unit.INSTANCE;
            }
            case 21: {
                renderContent((Composer) obj, ((Number) obj2).intValue());
                Unit unit = Unit.INSTANCE;
                return unit;
            }
            default: {
                // Reached by kinds above 21, which renderContent then handles in its own default
                // case.
                renderContent((Composer) obj, ((Number) obj2).intValue());
                Unit unit = Unit.INSTANCE;
                return unit;
            }
        }
    }
}
