/*
 * Serves three Compose roles chosen by stateIndex, and the shared MutableState holds a different
 * kind of value in each. With index 0, invoke treats its arguments as anchor and menu bounds and
 * writes a computed transform origin into the state. With index 1, renderContent lays out a row
 * describing the download held in the state: an icon, the speed while active or paused, the total
 * size and the source host. Any other index shows a clickable icon while the String held in the
 * state is non-empty, and the click runs a remembered StateAction on that state.
 */
package app.ui.compose3;

import android.net.Uri;

import androidx.compose.foundation.layout.LayoutWeightElement;

import actions.StateAction;
import composition.CompositionUtils;
import app.ui3.ChannelUiKt;
import kotlin.Unit;
import download.DownloadInfo;
import app.util2.CommonUtils;
import app.function.TwoArgFunction;
import app.function.ZeroArgFunction;
import androidx.compose.ui.unit.IntRect;
import graphics.ColorAlpha;
import graphics.OriginValue;
import androidx.compose.ui.graphics.TransformOriginKt;
import graphics.SolidFill;
import app.transform.AppUtils;
import helpers.ComposerUtils;
import lambdas.LambdaBase;
import layout.Arrangement;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.ui.layout.MeasurePolicy;
import kotlin.ranges.RangesKt;
import material.Surfaces;
import app.node.ComposeConstructor;
import app.node.ComposeKey;
import app.node.ComposeNodeOps;
import app.node.ComposeNodeSetters;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.CompositionLocalMap;
import runtime.EmptyMarker;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.Applier;
import androidx.compose.ui.graphics.vector.PathBuilder;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import vectors.VectorDefaults;
import vectors.VectorBuilder;
import androidx.compose.ui.graphics.vector.ImageVector;

public final class SearchFieldContent extends LambdaBase implements TwoArgFunction {
    public final int stateIndex;
    public final MutableState queryState;

    public SearchFieldContent(MutableState mutableState, int index) {
        super(2);
        this.stateIndex = index;
        this.queryState = mutableState;
    }

    /**
     * Emits UI for stateIndex 1 or the default case, because invoke handles index 0 itself. Both
     * paths return without emitting when the changed bits show no change and the composer is
     * skipping.
     */
    public final void renderContent(Composer composer, int changed) {
        f0.o_2 emptyModifier = f0.o_2.b;
        switch (this.stateIndex) {
            case 1: {
                MutableState mutableState = this.queryState;
                // This skip happens before any node is started, so no endNode is owed on this
                // path.
                if (((changed & 11) == 2) && ((ComposerImpl) composer).getSkipping()) {
                    ((ComposerImpl) composer).skipToGroupEnd();
                    return;
                }
                Alignment.Vertical alignment = Alignment.Companion.getCenterVertically();
                MeasurePolicy measurePolicy = RowKt.rowMeasurePolicy(Arrangement.start, alignment, composer, 48);
                ComposerImpl composerImpl = (ComposerImpl) composer;
                int keyHash = composerImpl.getCompoundKeyHash();
                CompositionLocalMap context = composerImpl.getCurrentCompositionLocalMap();
                Modifier modifier = CompositionUtils.materializeModifier(composer, emptyModifier);
                ComposeNodeOps.companion.getClass();
                ComposeConstructor constructor = ComposeNodeSetters.constructor;
                // The row node can only be built under an Applier. Otherwise invalidApplier is
                // called and the throw ends the path.
                if (!(composerImpl.getApplier() instanceof Applier)) {
                    CompositionUtils.invalidApplier();
                    throw null;
                }
                // This startReusableNode pairs with the endNode at the end of this case, and the
                // children emitted between them form the row's content. A node is created only
                // while inserting; otherwise the existing node is reused.
                composerImpl.startReusableNode();
                if (composerImpl.getInserting()) {
                    composerImpl.createNode(constructor);
                } else {
                    composerImpl.useNode();
                }
                com.bumptech.glide.d_2.g0(composer, measurePolicy, ComposeNodeSetters.setMeasurePolicy);
                com.bumptech.glide.d_2.g0(composer, context, ComposeNodeSetters.setLocalMap);
                ComposeKey key = ComposeNodeSetters.setCompositeKeyHash;
                // The key hash is written only when the node is new or the remembered value
                // differs. Recompositions with the same hash therefore skip the update.
                if (composerImpl.getInserting() || !ChannelUiKt.safeEquals(composerImpl.rememberedValue(), keyHash)) {
                    ComposerUtils.updateKeyHash(keyHash, composerImpl, keyHash, key);
                }
                com.bumptech.glide.d_2.g0(composer, modifier, ComposeNodeSetters.setModifier);
                AppUtils.VectorIcon(((DownloadInfo) mutableState.getValue()).icon, androidx.compose.foundation.layout.c_2.j(emptyModifier, 18), 0L, composer, 48, 4);
                androidx.compose.foundation.layout.a_2.c(androidx.compose.foundation.layout.c_2.m(emptyModifier, 2), composer);
                // The speed block is conditional, so it gets its own replaceable group. The
                // endReplaceableGroup() below must pair with this start.
                composerImpl.startReplaceableGroup(249763152);
                // The speed text and the divider after it appear only while the download is active
                // or paused. A download in any other state shows only its size and host.
                if (((DownloadInfo) mutableState.getValue()).isActive() || ((DownloadInfo) mutableState.getValue()).isPaused()) {
                    TextComposables.text(CommonUtils.formatSpeed(((DownloadInfo) mutableState.getValue()).downloadedBytesPerSecond), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
                    androidx.compose.foundation.layout.a_2.c(androidx.compose.foundation.layout.c_2.m(emptyModifier, 6), composer);
                    Surfaces.divider(androidx.compose.foundation.layout.c_2.d(emptyModifier, 10), 0.0f, 0L, composer, 6, 6);
                    androidx.compose.foundation.layout.a_2.c(androidx.compose.foundation.layout.c_2.m(emptyModifier, 6), composer);
                }
                composerImpl.endReplaceableGroup();
                TextComposables.text(CommonUtils.formatSize(((DownloadInfo) mutableState.getValue()).getTotalSize()), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
                androidx.compose.foundation.layout.a_2.c(androidx.compose.foundation.layout.c_2.m(emptyModifier, 6), composer);
                Surfaces.divider(androidx.compose.foundation.layout.c_2.d(emptyModifier, 10), 0.0f, 0L, composer, 6, 6);
                androidx.compose.foundation.layout.a_2.c(androidx.compose.foundation.layout.c_2.m(emptyModifier, 6), composer);
                // getHost returns null when the source has no host part, such as a relative path.
                // An empty string is shown in that case.
                String host = Uri.parse(((DownloadInfo) mutableState.getValue()).source).getHost();
                if (host == null) {
                    host = "";
                }
                if (!(1.0f > 0.0d)) {
                    String message = com.google.android.gms.internal.measurement.M.o("invalid weight ", 1.0f, "; must be greater than zero");
                    throw new IllegalArgumentException(message.toString());
                }
                // The host text takes the remaining row width through a filled weight of 1.0, so
                // the items before it keep their natural size.
                TextComposables.text(host, new LayoutWeightElement(RangesKt.coerceAtMost(1.0f, Float.MAX_VALUE), true), 0L, 0L, null, null, null, 0L, null, null, 0L, 2, false, 1, 0, null, null, composer, 0, 3120, 120828);
                composerImpl.endNode();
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
        // The icon is emitted only when the query string is non-empty; an empty query emits
        // nothing in this case.
        if (((String) this.queryState.getValue()).length() != 0) {
            ImageVector icon = AppUtils.getSearchIcon();
            // The icon vector is built only when getSearchIcon returns null, then stored through
            // setSearchIcon. Later compositions reuse it instead of rebuilding the path.
            if (icon == null) {
                VectorBuilder builder = new VectorBuilder("Filled.Clear", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96);
                int fillType = VectorDefaults.defaultFillType;
                SolidFill fill = new SolidFill(ColorAlpha.defaultColor);
                PathBuilder path = new PathBuilder();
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
                VectorBuilder.addPath(builder, path.getNodes(), fill);
                icon = builder.build();
                AppUtils.setSearchIcon(icon);
            }
            ComposerImpl composerImpl2 = (ComposerImpl) composer;
            // The remembered slot keeps one StateAction for the query across recompositions. It is
            // created only while the slot still holds the empty marker.
            composerImpl2.startReplaceableGroup(-2118098765);
            Object remembered = composerImpl2.rememberedValue();
            if (remembered == EmptyMarker.empty) {
                remembered = new StateAction(this.queryState, 15);
                composerImpl2.updateRememberedValue(remembered);
            }
            ZeroArgFunction onClear = (ZeroArgFunction) remembered;
            composerImpl2.endReplaceableGroup();
            Modifier clickable = androidx.compose.foundation.a_2.f(emptyModifier, false, null, onClear, 7);
            AppUtils.VectorIcon(icon, clickable, 0L, composerImpl2, 0, 4);
        }
    }

    @Override // app.function.TwoArgFunction
    public final Object invoke(Object p1, Object p2) {
        // Index 0 treats the arguments as a bounds pair and returns early. Every other index falls
        // through to renderContent, reading the arguments as a Composer and changed flags.
        int switchingField = this.stateIndex;
        Unit unit = Unit.INSTANCE;
        switch (switchingField) {
            case 0: {
                IntRect anchorBounds = (IntRect) p1;
                IntRect menuBounds = (IntRect) p2;
                float alpha = MenuDimensions.size;
                float operationMode = 1.0f;
                float scaleX;
                // The horizontal fraction is 0 when the menu lies entirely right of the anchor and
                // 1 when it lies entirely left. Otherwise it is the midpoint of the overlap
                // measured from the menu's left edge. Example: anchor 100..200 and menu 150..350
                // give (200 + 150) / 2 = 175, minus 150 is 25, and 25 over width 200 is 0.125. The
                // sum is halved in integer arithmetic before the float division, and a zero width
                // yields 0.
                if (menuBounds.getLeft() >= anchorBounds.getRight()) {
                    scaleX = 0.0f;
                } else if (menuBounds.getRight() <= anchorBounds.getLeft()) {
                    scaleX = 1.0f;
                } else if (menuBounds.getWidth() != 0) {
                    scaleX = (float) ((Math.min(anchorBounds.getRight(), menuBounds.getRight()) + Math.max(anchorBounds.getLeft(), menuBounds.getLeft())) / 2 - menuBounds.getLeft()) / menuBounds.getWidth();
                } else {
                    scaleX = 0.0f;
                }
                // The vertical fraction is 0 when the menu starts at or below the anchor's bottom.
                // It stays 1.0 when the menu ends at or above the anchor's top. Otherwise it is
                // the overlap midpoint measured from the menu's top, and a zero height yields 0
                // instead of a division by zero.
                if (menuBounds.getTop() < anchorBounds.getBottom()) {
                    if (menuBounds.getBottom() > anchorBounds.getTop()) {
                        if (menuBounds.getHeight() != 0) {
                            operationMode = (float) ((Math.max(anchorBounds.getTop(), menuBounds.getTop()) + Math.min(anchorBounds.getBottom(), menuBounds.getBottom())) / 2 - menuBounds.getTop()) / menuBounds.getHeight();
                        } else {
                            operationMode = 0.0f;
                        }
                    }
                } else {
                    operationMode = 0.0f;
                }
                // The packed origin replaces the state's value, so readers of this state see the
                // new pivot.
                OriginValue origin = new OriginValue(TransformOriginKt.TransformOrigin(scaleX, operationMode));
                this.queryState.setValue(origin.origin);
                return unit;
            }
        }
        renderContent((Composer) p1, ((Number) p2).intValue());
        return unit;
    }
}
