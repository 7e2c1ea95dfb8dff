/*
 * Builds the Compose content for YTPlaylistActivity, chosen by caseIndex. Any caseIndex other than
 * 0 wraps a new instance with caseIndex 0 in ComposeScaffold.AppTheme, so the theme is set up
 * first and case 0 then draws the screen inside it. Case 0 emits a column node that holds, in
 * order, a status-bar spacer, a box showing AppUtils.PlaylistContent for the activity's current
 * urlState, and a navigation-bar spacer. Both spacers are left out when the configuration reports
 * landscape. invoke is the entry the composition calls: it unboxes the changed flags, delegates,
 * and returns Unit.
 */
package app.ui.compose2;

import android.content.res.Configuration;

import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import java.util.WeakHashMap;

import app.compose.lambdas.ComposableLambdas;
import app.compose.layout.ColumnContentScopeImpl;
import app.compose.layout.ColumnKt;
import app.compose.layout.ColumnPolicy;
import app.compose.layout.Insets;
import app.compose.layout.InsetsHolder;
import app.compose.layout.LayoutHelpers;
import app.compose.layout.VerticalArrangements;
import app.compose.layout.Weights;
import app.compose.measure.LayoutPolicy;
import app.compose.node.ComposeNodeSetters;
import app.compose.node.NodeFactory;
import app.compose.node.NodeSetter;
import app.compose.node.UiNode;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.CompositionContext;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.ProvidableCompositionLocal;
import androidx.compose.runtime.Applier;
import app.compose.ui.AlignmentCompanion;
import androidx.compose.ui.Modifier;
import app.compose.ui.ModifierCompanion;
import app.compose.util.ComposerUtils;
import app.coroutines.NodeSupport;
import app.function.TwoArgFunction;
import app.graphics.ShapeUnit;
import app.graphics.SurfaceShape;
import app.lambda.LambdaBase;
import app.transform.AppUtils;
import app.ui.compose3.LocalThemeConfig;
import app.ui.theme.ComposeScaffold;
import app.ui3.ChannelUiKt;
import kotlin.Unit;
import net.evbeno.vimdown.ui.YTPlaylistActivity;

public final class ActivityContentLambda extends LambdaBase implements TwoArgFunction {
    /**
     * Chooses the branch in renderContent: 0 draws the screen, and any other value wraps that
     * screen in the app theme.
     */
    public final int caseIndex;
    /**
     * Its urlState is read each time case 0 composes, so the value handed to PlaylistContent is
     * the one current at that composition.
     */
    public final YTPlaylistActivity activity;

    public ActivityContentLambda(YTPlaylistActivity activity, int caseIndex) {
        super(2);
        this.caseIndex = caseIndex;
        this.activity = activity;
    }

    public final void renderContent(Composer composer, int changed) {
        int caseIndex = this.caseIndex;
        YTPlaylistActivity activity = this.activity;
        switch (caseIndex) {
            case 0: {
                // Skipping is allowed only when changed masked with 0xB equals 2 and the composer
                // is skipping. For example, changed 2 gives 2 and may skip, while changed 3 gives
                // 3 and always draws.
                if ((changed & 0xB) == 2) {
                    ComposerImpl composerImpl = (ComposerImpl) composer;
                    if (composerImpl.getSkipping()) {
                        composerImpl.skipToGroupEnd();
                        return;
                    }
                }
                ProvidableCompositionLocal configurationLocal = AndroidCompositionLocals_androidKt.getLocalConfiguration();
                ComposerImpl composerImpl = (ComposerImpl) composer;
                int landscape;
                // Configuration.ORIENTATION_LANDSCAPE is 2, so landscape becomes 1 only in that
                // orientation; portrait, square and undefined orientations all get the spacers.
                // Reading the configuration local ties this group to configuration changes.
                if (((Configuration) composerImpl.consume(configurationLocal)).orientation == 2) {
                    landscape = 1;
                } else {
                    landscape = 0;
                }
                ModifierCompanion modifierCompanion = ModifierCompanion.INSTANCE;
                Modifier fillMaxSize = androidx.compose.foundation.layout.c_2.c;
                // Top arrangement and start alignment, used as the measure policy of the outer
                // column node.
                ColumnPolicy columnPolicy = ColumnKt.columnMeasurePolicy(VerticalArrangements.TOP, AlignmentCompanion.START, composerImpl, 0);
                int keyHash = composerImpl.getCompoundKeyHash();
                CompositionLocalMap localMap = composerImpl.getCurrentCompositionLocalMap();
                Modifier materializedModifier = NodeSupport.materializeModifier(composerImpl, fillMaxSize);
                UiNode.COMPANION.getClass();
                NodeFactory nodeFactory = ComposeNodeSetters.CONSTRUCTOR;
                // The applier is checked once, and the result is reused for the inner box because
                // both nodes go through the same composer. A node can only be emitted when the
                // applier passes this check.
                boolean validApplier = composerImpl.getApplier() instanceof Applier;
                if (!validApplier) {
                    NodeSupport.invalidApplier();
                    throw null;
                }
                // Creates a new node when inserting (the first composition at this position),
                // otherwise reuses the existing one. Each startReusableNode is closed by a
                // matching endNode further down; the outer one is closed by the last endNode.
                composerImpl.startReusableNode();
                if (composerImpl.getInserting()) {
                    composerImpl.createNode(nodeFactory);
                } else {
                    composerImpl.useNode();
                }
                NodeSetter setMeasurePolicy = ComposeNodeSetters.SET_MEASURE_POLICY;
                com.bumptech.glide.d_2.g0(composerImpl, columnPolicy, setMeasurePolicy);
                NodeSetter setLocals = ComposeNodeSetters.SET_LOCALS;
                com.bumptech.glide.d_2.g0(composerImpl, localMap, setLocals);
                NodeSetter setKeyHash = ComposeNodeSetters.SET_KEY_HASH;
                // The key hash is written only when the node is new or when the remembered value
                // differs from keyHash, so an unchanged key causes no update on recomposition.
                if (composerImpl.getInserting() || !ChannelUiKt.safeEquals(composerImpl.rememberedValue(), keyHash)) {
                    ComposerUtils.setCompositeKeyHash(keyHash, composerImpl, keyHash, setKeyHash);
                }
                NodeSetter setModifier = ComposeNodeSetters.SET_MODIFIER;
                com.bumptech.glide.d_2.g0(composerImpl, materializedModifier, setModifier);
                ColumnContentScopeImpl columnScope = ColumnContentScopeImpl.INSTANCE;
                // The replace group brackets the optional spacer, so it can appear or vanish on
                // rotation without shifting the slots of the box that follows. Its key must stay
                // distinct from the second replace group's key.
                composerImpl.startReplaceGroup(-508456311);
                SurfaceShape barShape = ShapeUnit.DEFAULT;
                // In portrait, paint a spacer behind the status bar
                if (landscape == 0) {
                    Modifier statusBarBackground = androidx.compose.foundation.a_2.c(
                            androidx.compose.foundation.layout.c_2.c(modifierCompanion, 1.0F),
                            composerImpl.consume(LocalThemeConfig.KEY).statusBarColor, barShape);
                    WeakHashMap views = InsetsHolder.views;
                    LayoutHelpers.Spacer(androidx.compose.foundation.layout.a_2.q(statusBarBackground,
                            androidx.compose.foundation.layout.a_2.d(Insets.current(composerImpl).statusBars, composerImpl)), composerImpl, 0);
                }
                composerImpl.endReplaceGroup();
                Modifier weightedModifier = Weights.weight(columnScope, androidx.compose.foundation.layout.c_2.c(modifierCompanion, 1.0F), 1.0F);
                LayoutPolicy boxPolicy = LayoutHelpers.boxMeasurePolicy(AlignmentCompanion.TOP_START, false);
                int boxKeyHash = composerImpl.getCompoundKeyHash();
                CompositionLocalMap boxLocalMap = composerImpl.getCurrentCompositionLocalMap();
                Modifier boxModifier = NodeSupport.materializeModifier(composerImpl, weightedModifier);
                if (!validApplier) {
                    NodeSupport.invalidApplier();
                    throw null;
                }
                composerImpl.startReusableNode();
                if (composerImpl.getInserting()) {
                    composerImpl.createNode(nodeFactory);
                } else {
                    composerImpl.useNode();
                }
                com.bumptech.glide.d_2.g0(composerImpl, boxPolicy, setMeasurePolicy);
                com.bumptech.glide.d_2.g0(composerImpl, boxLocalMap, setLocals);
                if (composerImpl.getInserting() || !ChannelUiKt.safeEquals(composerImpl.rememberedValue(), boxKeyHash)) {
                    ComposerUtils.setCompositeKeyHash(boxKeyHash, composerImpl, boxKeyHash, setKeyHash);
                }
                com.bumptech.glide.d_2.g0(composerImpl, boxModifier, setModifier);
                // The cast assumes urlState holds a String or null; any other value type throws
                // here.
                AppUtils.PlaylistContent((String) activity.urlState.getValue(), composerImpl, 0);
                // Closes the box first, so the navigation-bar spacer that follows becomes the
                // box's sibling inside the column rather than its child.
                composerImpl.endNode();
                // A second replace group with its own key, for the same reason as the first: the
                // spacer's presence depends on orientation.
                composerImpl.startReplaceGroup(1888711719);
                // In portrait, paint a spacer behind the navigation bar
                if (landscape == 0) {
                    Modifier navigationBarBackground = androidx.compose.foundation.a_2.c(
                            androidx.compose.foundation.layout.c_2.c(modifierCompanion, 1.0F),
                            composerImpl.consume(LocalThemeConfig.KEY).statusBarColor, barShape);
                    WeakHashMap views = InsetsHolder.views;
                    LayoutHelpers.Spacer(androidx.compose.foundation.layout.a_2.q(navigationBarBackground,
                            androidx.compose.foundation.layout.a_2.d(Insets.current(composerImpl).navigationBars, composerImpl)), composerImpl, 0);
                }
                composerImpl.endReplaceGroup();
                // Closes the column node opened first. Each path through case 0 that draws reaches
                // exactly one endNode per node it started.
                composerImpl.endNode();
                return;
            }
            default: {
                if ((changed & 0xB) == 2) {
                    ComposerImpl composerImpl = (ComposerImpl) composer;
                    if (composerImpl.getSkipping()) {
                        composerImpl.skipToGroupEnd();
                        return;
                    }
                }
                // The inner instance is built with caseIndex 0, so it takes the screen branch and
                // not this one again. Key -191691932 identifies that wrapped lambda within the
                // composition.
                ComposeScaffold.AppTheme(ComposableLambdas.create(-191691932, new ActivityContentLambda(activity, 0), composer), composer, 6);
                return;
            }
        }
    }

    @Override
    public final Object invoke(Object object, Object object2) {
        // Both branches forward to renderContent, which does the caseIndex dispatch itself. The
        // first argument must be a Composer and the second a boxed Number.
        Unit unit = Unit.INSTANCE;
        switch (this.caseIndex) {
            case 0:
                this.renderContent((Composer) object, ((Number) object2).intValue());
                return unit;
            default:
                this.renderContent((Composer) object, ((Number) object2).intValue());
                return unit;
        }
    }
}
