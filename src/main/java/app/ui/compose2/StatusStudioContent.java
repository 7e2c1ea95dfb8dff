/*
 * Renders a three-level status studio screen as a two-argument composable lambda, with index
 * choosing the level. The default level wraps index 1 in the app theme, and index 1 wraps index 0
 * in a surface. Index 0 lays out a column holding an icon button, the content driven by the studio
 * state, and a launched effect. Each level passes the same label, mutable state and activity to
 * the next one it builds, so all levels read one shared state object.
 */
package app.ui.compose2;

import modifier.FillElement;

import composable.ComposableLambdas;
import composition.CompositionUtils;
import app.ui3.ChannelUiKt;
import kotlin.Unit;
import app.function.TwoArgFunction;
import helpers.ComposerUtils;
import lambdas.ArityLambda;
import layout.Arrangement;
import layout.ColumnHelper;
import layout.ColumnMeasurePolicy;
import layout.TwitterSite;
import material.IconButtons;
import material.Surfaces;
import modifier.AlignmentCompanion;
import androidx.compose.ui.Modifier;
import net.evbeno.vimdown.ui.StatusStudioActivity;
import node.ComposeConstructor;
import node.ComposeKey;
import node.ComposeNodeSetters;
import node.ComposeUiNode;
import runtime.ComposeEffects;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.CompositionLocalMap;
import runtime.EmptyMarker;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.Applier;
import theme.AppTheme;
import app.transform.AppUtils;

// Status studio screen; index 0 draws the column body, 1 its surface, others the themed root.
public final class StatusStudioContent extends ArityLambda implements TwoArgFunction {
    public final MutableState state;
    public final StatusStudioActivity activity;
    public final String label;
    /**
     * Picks the level renderContent draws; only 0 and 1 are matched explicitly, and any other
     * value reaches the themed root.
     */
    public final int index;

    public StatusStudioContent(String label, MutableState state, StatusStudioActivity activity, int i) {
        // Arity two matches invoke, which receives the Composer and the changed-flags int.
        super(2);
        this.index = i;
        this.label = label;
        this.state = state;
        this.activity = activity;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Unit unit2 = Unit.INSTANCE;
        switch (index) {
            case 0:
                renderContent((Composer) obj, ((Number) obj2).intValue());
                return unit2;
            case 1:
                renderContent((Composer) obj, ((Number) obj2).intValue());
                return unit2;
            default:
                renderContent((Composer) obj, ((Number) obj2).intValue());
                return unit2;
        }
    }

    public final void renderContent(Composer composer, int i) {
        int i2 = index;
        String str = label;
        StatusStudioActivity statusStudioActivity = activity;
        MutableState userLevel = state;
        switch (i2) {
            case 0:
                {
                    // 11 is binary 1011, so the test passes when bit 1 is set and bits 0 and 3 are
                    // clear, for example i = 6 gives 6 & 11 = 2; the group is then skipped only if
                    // the composer also reports skipping.
                    if ((i & 11) == 2) {
                        ComposerImpl composerImpl = (ComposerImpl) composer;
                        if (composerImpl.getSkipping()) {
                            composerImpl.skipToGroupEnd();
                            return;
                        }
                    }
                    // Inlined column layout node.
                    FillElement fillParent = androidx.compose.foundation.layout.c_2.c;
                    // Children stack from the top and align to the start edge.
                    ColumnMeasurePolicy rememberColumnMeasurePolicy = ColumnHelper.columnMeasurePolicy(Arrangement.top, AlignmentCompanion.start, composer, 0);
                    ComposerImpl composerImpl = (ComposerImpl) composer;
                    // The key hash and local map are read before startNode so they can be written
                    // into the node below.
                    int currentCompositeKeyHash = composerImpl.getCompoundKeyHash();
                    CompositionLocalMap currentCompositionLocalMap = composerImpl.getCurrentCompositionLocalMap();
                    Modifier materialized = CompositionUtils.materializeModifier(composer, fillParent);
                    ComposeUiNode.companion.getClass();
                    ComposeConstructor block = ComposeNodeSetters.nodeConstructor;
                    if (!(composerImpl.getApplier() instanceof Applier)) {
                        CompositionUtils.invalidApplier();
                        throw null;
                    }
                    composerImpl.startNode();
                    // A new node is built with the constructor only while inserting; on
                    // recomposition the existing node is reused, and the setters that follow
                    // update it in both cases.
                    if (composerImpl.getInserting()) {
                        composerImpl.createNode(block);
                    } else {
                        composerImpl.useNode();
                    }
                    com.bumptech.glide.d_2.g0(composer, rememberColumnMeasurePolicy, ComposeNodeSetters.setMeasurePolicy);
                    com.bumptech.glide.d_2.g0(composer, currentCompositionLocalMap, ComposeNodeSetters.setLocalMap);
                    ComposeKey block2 = ComposeNodeSetters.setCompositeKeyHash;
                    // The key hash is written when inserting or when the remembered value differs
                    // from the current hash; otherwise the stored hash stays.
                    if (composerImpl.getInserting() || !ChannelUiKt.safeEquals(composerImpl.rememberedValue(), currentCompositeKeyHash)) {
                        ComposerUtils.updateKeyHash(currentCompositeKeyHash, composerImpl, currentCompositeKeyHash, block2);
                    }
                    com.bumptech.glide.d_2.g0(composer, materialized, ComposeNodeSetters.setModifier);
                    TwitterSite twitterSite = TwitterSite.INSTANCE;
                    // The button's content is a ContextContentLambda with index 1 bound to the
                    // activity.
                    IconButtons.iconButton(ClickActions.onClick, null, ComposableLambdas.composableLambda(1966245347, new ContextContentLambda(statusStudioActivity, 1), composer), null, 0.0f, null, null, null, composer, 390, 250);
                    int stable = StatusStudioActivity.stable;
                    // Reading the state's value during composition ties this group to it; the
                    // value must be a StudioState or the cast fails.
                    AppUtils.stateContent(twitterSite, (StudioState) userLevel.getValue(), composer, 6);
                    composerImpl.startReplaceGroup(1141828221);
                    // The non-short-circuit | makes all three changed calls run, so each input is
                    // compared on every pass.
                    boolean changed = composerImpl.changed(str) | composerImpl.changed(userLevel) | composerImpl.changed(statusStudioActivity);
                    Object value2 = composerImpl.rememberedValue();
                    // A new StatusUrlLoader is built and remembered the first time, or when the
                    // label, state or activity changes; otherwise the remembered instance is
                    // reused.
                    if (changed || value2 == EmptyMarker.empty) {
                        Object statusStudioContent = new StatusUrlLoader(str, userLevel, statusStudioActivity, null);
                        composerImpl.updateRememberedValue(statusStudioContent);
                        value2 = statusStudioContent;
                    }
                    TwoArgFunction bVar = (TwoArgFunction) value2;
                    composerImpl.endReplaceGroup();
                    // The effect is keyed by the label, and the remembered loader is its block.
                    ComposeEffects.launchedEffect(str, bVar, composer);
                    // Closes the column opened by startNode, so the button, content and effect all
                    // sit inside it.
                    composerImpl.endNode();
                    return;
                }
            case 1:
                if ((i & 11) == 2) {
                    ComposerImpl composerImpl = (ComposerImpl) composer;
                    if (composerImpl.getSkipping()) {
                        composerImpl.skipToGroupEnd();
                        return;
                    }
                }
                // A surface with default settings whose content is level 0, built with the same
                // label, state and activity.
                Surfaces.surface(null, null, 0L, 0L, 0.0f, 0.0f, null, ComposableLambdas.composableLambda(-964664717, new StatusStudioContent(str, userLevel, statusStudioActivity, 0), composer), composer, 12582912, 127);
                return;
            default:
                if ((i & 11) == 2) {
                    ComposerImpl composerImpl = (ComposerImpl) composer;
                    if (composerImpl.getSkipping()) {
                        composerImpl.skipToGroupEnd();
                        return;
                    }
                }
                // The themed root wraps level 1, giving the full nesting theme, then surface, then
                // column.
                AppTheme.apply(ComposableLambdas.composableLambda(952244526, new StatusStudioContent(str, userLevel, statusStudioActivity, 1), composer), composer, 6);
                return;
        }
    }
}
