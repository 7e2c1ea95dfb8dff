package app.ui.compose3;

import android.net.Uri;

import androidx.compose.foundation.layout.LayoutWeightElement;

import actions.StateAction;
import composition.CompositionUtils;
import app.ui3.ChannelUiKt;
import app.ui3.Unit;
import download.DownloadInfo;
import app.util2.CommonUtils;
import app.function.TwoArgFunction;
import app.function.ZeroArgFunction;
import geometry.PixelRect;
import graphics.ColorAlpha;
import graphics.OriginValue;
import graphics.SolidFill;
import app.transform.AppUtils;
import keys.ComposerUtils;
import lambdas.LambdaBase;
import layout.Arrangement;
import layout.BoxFactory;
import layout.MeasurePolicy;
import media.ActivityNames;
import node.ComposeConstructor;
import node.ComposeKey;
import node.ComposeNodeOps;
import node.ComposeNodeSetters;
import runtime.Composer;
import runtime.ComposerImpl;
import runtime.CompositionContext;
import runtime.EmptyMarker;
import runtime.MutableState;
import runtime.NodeApplier;
import runtime.PathBuilder;
import ui.AlignmentCompanion;
import ui.EmptyModifier;
import ui.Modifier;
import ui.VerticalAlignment;
import vector.PathDefaults;
import vector.VectorBuilder;
import vector.VectorImage;

/**
 * One lambda class serves several bodies. stateIndex picks which one runs, and queryState holds a
 * different value type for each: an origin for 0, a DownloadInfo for 1, a String otherwise.
 */
public final class SearchFieldContent extends LambdaBase implements TwoArgFunction {
    public final int stateIndex;
    public final MutableState queryState;

    public SearchFieldContent(MutableState mutableState, int index) {
        super(2);
        this.stateIndex = index;
        this.queryState = mutableState;
    }

    /**
     * Composable bodies only. Index 0 never reaches here because invoke handles it first.
     */
    public final void renderContent(Composer composer, int changed) {
        EmptyModifier emptyModifier = EmptyModifier.INSTANCE;
        switch (this.stateIndex) {
            case 1: {
                MutableState mutableState = this.queryState;
                // When the changed bits report no change and the composer may skip, the whole
                // group is skipped and nothing below runs.
                if (((changed & 11) == 2) && ((ComposerImpl) composer).getSkipping()) {
                    ((ComposerImpl) composer).skipToGroupEnd();
                    return;
                }
                VerticalAlignment alignment = AlignmentCompanion.centerVertically;
                MeasurePolicy measurePolicy = BoxFactory.measurePolicy(Arrangement.start, alignment, composer, 48);
                ComposerImpl composerImpl = (ComposerImpl) composer;
                int keyHash = composerImpl.compoundKeyHash;
                CompositionContext context = composerImpl.currentCompositionLocalMap();
                Modifier modifier = CompositionUtils.materializeModifier(composer, emptyModifier);
                ComposeNodeOps.INSTANCE.getClass();
                ComposeConstructor constructor = ComposeNodeSetters.constructor;
                // Layout nodes can only be emitted where the applier is a NodeApplier. Any other
                // applier aborts here.
                if (!(composerImpl.applier instanceof NodeApplier)) {
                    CompositionUtils.invalidApplier();
                    throw null;
                }
                composerImpl.startReusableNode();
                // A new node is created only while inserting. On recomposition the existing node
                // is reused, and the setters below update it.
                if (composerImpl.inserting) {
                    composerImpl.createNode(constructor);
                } else {
                    composerImpl.useNode();
                }
                com.bumptech.glide.d_2.g0(composer, measurePolicy, ComposeNodeSetters.setMeasurePolicy);
                com.bumptech.glide.d_2.g0(composer, context, ComposeNodeSetters.setLocalMap);
                ComposeKey key = ComposeNodeSetters.setKeyHash;
                // The key hash is written only when the node is new or the hash differs from the
                // remembered one, so unchanged nodes are not updated.
                if (composerImpl.inserting || !ChannelUiKt.safeEquals(composerImpl.rememberedValue(), keyHash)) {
                    ComposerUtils.updateKeyHash(keyHash, composerImpl, keyHash, key);
                }
                com.bumptech.glide.d_2.g0(composer, modifier, ComposeNodeSetters.setModifier);
                ActivityNames.image(((DownloadInfo) mutableState.getValue()).icon, androidx.compose.foundation.layout.c_2.j(emptyModifier, 18), 0L, composer, 48, 4);
                androidx.compose.foundation.layout.a_2.c(androidx.compose.foundation.layout.c_2.m(emptyModifier, 2), composer);
                // The speed block is conditional, so it gets its own replaceable group. The
                // end(false) below must pair with this start.
                composerImpl.startReplaceableGroup(249763152);
                // Speed is shown only for active or paused downloads. Size and host always appear.
                if (((DownloadInfo) mutableState.getValue()).isActive() || ((DownloadInfo) mutableState.getValue()).isPaused()) {
                    TextComponent.text(CommonUtils.formatSpeed(((DownloadInfo) mutableState.getValue()).speed), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
                    androidx.compose.foundation.layout.a_2.c(androidx.compose.foundation.layout.c_2.m(emptyModifier, 6), composer);
                    CompositionUtils.divider(androidx.compose.foundation.layout.c_2.d(emptyModifier, 10), 0.0f, 0L, composer, 6, 6);
                    androidx.compose.foundation.layout.a_2.c(androidx.compose.foundation.layout.c_2.m(emptyModifier, 6), composer);
                }
                composerImpl.end(false);
                TextComponent.text(CommonUtils.formatSize(((DownloadInfo) mutableState.getValue()).totalSize()), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
                androidx.compose.foundation.layout.a_2.c(androidx.compose.foundation.layout.c_2.m(emptyModifier, 6), composer);
                CompositionUtils.divider(androidx.compose.foundation.layout.c_2.d(emptyModifier, 10), 0.0f, 0L, composer, 6, 6);
                androidx.compose.foundation.layout.a_2.c(androidx.compose.foundation.layout.c_2.m(emptyModifier, 6), composer);
                // getHost returns null for URIs without a host part, so an empty string is shown
                // instead.
                String host = Uri.parse(((DownloadInfo) mutableState.getValue()).url).getHost();
                if (host == null) {
                    host = "";
                }
                // A layout weight must be greater than zero. The fixed 1.0 lets the host text fill
                // the width left in the row.
                if (!(1.0f > 0.0d)) {
                    String message = com.google.android.gms.internal.measurement.M.o("invalid weight ", 1.0f, "; must be greater than zero");
                    throw new IllegalArgumentException(message.toString());
                }
                TextComponent.text(host, new LayoutWeightElement(ActivityNames.coerceAtMost(1.0f, Float.MAX_VALUE), true), 0L, 0L, null, null, null, 0L, null, null, 0L, 2, false, 1, 0, null, null, composer, 0, 3120, 120828);
                // Closes the row node opened by startReusableNode. Every child must be emitted
                // before this call.
                composerImpl.end(true);
                return;
            }
            default: {
                if ((changed & 11) == 2 && ((ComposerImpl) composer).getSkipping()) {
                    ((ComposerImpl) composer).skipToGroupEnd();
                    return;
                } else {
                    break;
                }
            }
        }
        // The clear icon appears only while the query is non-empty.
        if (((String) this.queryState.getValue()).length() != 0) {
            VectorImage icon = AppUtils.searchIcon;
            // The vector is built on first use and cached in AppUtils.searchIcon, so later
            // compositions reuse it. Its path draws an X inside a 24 by 24 viewport.
            if (icon == null) {
                VectorBuilder builder = new VectorBuilder("Filled.Clear", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96);
                int fillType = PathDefaults.defaultFillType;
                SolidFill fill = new SolidFill(ColorAlpha.DEFAULT);
                PathBuilder path = new PathBuilder(0);
                path.moveTo(19.0f, 6.41f);
                path.lineTo(17.59f, 5.0f);
                path.lineTo(12.0f, 10.59f);
                path.lineTo(6.41f, 5.0f);
                path.lineTo(5.0f, 6.41f);
                path.lineTo(10.59f, 12.0f);
                path.lineTo(5.0f, 17.59f);
                path.lineTo(6.41f, 19.0f);
                path.lineTo(12.0f, 13.41f);
                path.lineTo(17.59f, 19.0f);
                path.lineTo(19.0f, 17.59f);
                path.lineTo(13.41f, 12.0f);
                path.close();
                VectorBuilder.addPath(builder, path.nodes, fill);
                icon = builder.build();
                AppUtils.searchIcon = icon;
            }
            ComposerImpl composerImpl2 = (ComposerImpl) composer;
            composerImpl2.startReplaceableGroup(-2118098765);
            // The click action is remembered, so recompositions pass the same instance to the
            // clickable modifier. It is created only while the slot is still empty.
            Object remembered = composerImpl2.rememberedValue();
            if (remembered == EmptyMarker.EMPTY) {
                remembered = new StateAction(this.queryState, 15);
                composerImpl2.updateRememberedValue(remembered);
            }
            ZeroArgFunction onClear = (ZeroArgFunction) remembered;
            composerImpl2.end(false);
            Modifier clickable = androidx.compose.foundation.a_2.f(emptyModifier, false, null, onClear, 7);
            AppUtils.VectorIcon(icon, clickable, 0L, composerImpl2, 0, 4);
        }
    }

    @Override // app.function.TwoArgFunction
    public final Object invoke(Object p1, Object p2) {
        int switchingField = this.stateIndex;
        Unit unit = Unit.INSTANCE;
        switch (switchingField) {
            case 0: {
                PixelRect anchorBounds = (PixelRect) p1;
                PixelRect menuBounds = (PixelRect) p2;
                float alpha = MenuDimensions.size;
                float operationMode = 1.0f;
                float scaleX;
                // The horizontal origin is a fraction of menu width. It is 0 when the menu lies
                // right of the anchor, 1 when it lies left of it, and otherwise the middle of
                // their overlap. Example: anchor 100..200 and menu 150..350 give (200+150)/2 =
                // 175, then (175-150)/200 = 0.125.
                if (menuBounds.left >= anchorBounds.right) {
                    scaleX = 0.0f;
                } else if (menuBounds.right <= anchorBounds.left) {
                    scaleX = 1.0f;
                } else if (menuBounds.width() != 0) {
                    // The sum is halved in integer arithmetic before the float division, so odd
                    // sums round down.
                    scaleX = (float) ((Math.min(anchorBounds.right, menuBounds.right) + Math.max(anchorBounds.left, menuBounds.left)) / 2 - menuBounds.left) / menuBounds.width();
                } else {
                    // A zero-width menu would divide by zero, so the origin falls back to 0.
                    scaleX = 0.0f;
                }
                // The vertical origin follows the same rule. It is 0 when the menu starts at or
                // below the anchor bottom, stays 1 when the menu ends at or above the anchor top,
                // and is otherwise the overlap middle. A zero-height menu gives 0.
                if (menuBounds.top < anchorBounds.bottom) {
                    if (menuBounds.bottom > anchorBounds.top) {
                        if (menuBounds.height() != 0) {
                            operationMode = (float) ((Math.max(anchorBounds.top, menuBounds.top) + Math.min(anchorBounds.bottom, menuBounds.bottom)) / 2 - menuBounds.top) / menuBounds.height();
                        } else {
                            operationMode = 0.0f;
                        }
                    }
                } else {
                    operationMode = 0.0f;
                }
                OriginValue origin = new OriginValue(androidx.compose.ui.graphics.a_2.i(scaleX, operationMode));
                this.queryState.setValue(origin);
                return unit;
            }
        }
        // Every other index is a composable body, with p1 as the Composer and p2 as the changed
        // bits.
        renderContent((Composer) p1, ((Number) p2).intValue());
        return unit;
    }
}
