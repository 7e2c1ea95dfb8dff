/*
 * Composable content bound to an Android Context, chosen by caseIndex. Case 0 emits a box node
 * using the modifier built from ModifierCompanion and 12. Inside that box it calls
 * com.bumptech.glide.c_2.g with ContextContent(context, 2), a modifier built from the theme's
 * primaryColor and CornerShapes.DEFAULT, and ListSingletons.buttonContent. Any other caseIndex
 * makes a single c_2.g call with ContextContent(context, 6), no modifier and
 * SettingsComposables2.CONTENT, and this branch emits no node directly. invoke unboxes the flags
 * and returns Unit.
 */
package app.ui.compose2;

import android.content.Context;

import app.compose.node.ComposeNodeSetters;
import app.compose.node.NodeFactory;
import app.compose.node.NodeSetter;
import app.compose.node.UiNode;
import app.compose.measure.LayoutPolicy;
import app.compose.layout.LayoutHelpers;
import androidx.compose.runtime.Composer;
import app.runtime.ComposerImpl;
import app.runtime.CompositionContext;
import app.runtime.NodeApplier;
import androidx.compose.runtime.ProvidableCompositionLocal;
import app.compose.ui.AlignmentCompanion;
import androidx.compose.ui.Modifier;
import app.compose.ui.ModifierCompanion;
import app.compose.util.ComposerUtils;
import app.coroutines.NodeSupport;
import app.function.TwoArgFunction;
import lambdas.LambdaBase;
import app.shapes.CornerShapes;
import app.ui.compose3.ThemeConfig;
import app.ui.compose3.LocalThemeConfig;
import app.ui.content.ContextContent;
import app.ui3.ChannelUiKt;
import kotlin.Unit;

public final class ContextContentLambda extends LambdaBase implements TwoArgFunction {
    public final int caseIndex;
    /**
     * Captured once at construction and handed to each new ContextContent, so every composition
     * builds a fresh ContextContent around the same Context.
     */
    public final Context context;

    public ContextContentLambda(Context context, int caseIndex) {
        super(2);
        this.caseIndex = caseIndex;
        this.context = context;
    }

    public final void renderContent(Composer composer, int changed) {
        // the running composer under the R8 type the cases cast it to (ComposerImpl)
        composer = ComposerImpl.wrap(composer);
        int caseIndex = this.caseIndex;
        Context context = this.context;
        switch (caseIndex) {
            case 0: {
                // A skip is possible only when changed masked with 0xB equals 2 and the composer
                // is skipping. For example, changed 2 may skip, while changed 10 gives 10 and
                // draws.
                if ((changed & 0xB) == 2) {
                    ComposerImpl composerImpl = (ComposerImpl) composer;
                    if (composerImpl.getSkipping()) {
                        composerImpl.skipToGroupEnd();
                        return;
                    }
                }
                ModifierCompanion modifierCompanion = ModifierCompanion.INSTANCE;
                Modifier paddedModifier = androidx.compose.foundation.layout.a_2.r(modifierCompanion, 12);
                LayoutPolicy boxPolicy = LayoutHelpers.boxMeasurePolicy(AlignmentCompanion.TOP_START, false);
                // composerImpl is the wrapped composer, the same object the setters and c_2.g
                // receive, so the node calls and the content land in one composition.
                ComposerImpl composerImpl = (ComposerImpl) composer;
                int keyHash = composerImpl.compoundKeyHash;
                CompositionContext localMap = composerImpl.currentCompositionLocalMap();
                Modifier materializedModifier = NodeSupport.materializeModifier(composer, paddedModifier);
                UiNode.COMPANION.getClass();
                NodeFactory nodeFactory = ComposeNodeSetters.CONSTRUCTOR;
                // Any applier other than a NodeApplier ends the call here, before a node is
                // started.
                if (!(composerImpl.applier instanceof NodeApplier)) {
                    NodeSupport.invalidApplier();
                    throw null;
                }
                // Inserts a new node on first composition at this position and reuses the existing
                // one afterwards. The matching close is end(true), after the content.
                composerImpl.startReusableNode();
                if (composerImpl.inserting) {
                    composerImpl.createNode(nodeFactory);
                } else {
                    composerImpl.useNode();
                }
                com.bumptech.glide.d_2.g0(composer, boxPolicy, ComposeNodeSetters.SET_MEASURE_POLICY);
                com.bumptech.glide.d_2.g0(composer, localMap, ComposeNodeSetters.SET_LOCALS);
                NodeSetter setKeyHash = ComposeNodeSetters.SET_KEY_HASH;
                // The key hash is rewritten only when inserting or when the remembered value no
                // longer equals keyHash.
                if (composerImpl.inserting || !ChannelUiKt.areEqual(composerImpl.rememberedValue(), keyHash)) {
                    ComposerUtils.setCompositeKeyHash(keyHash, composerImpl, keyHash, setKeyHash);
                }
                com.bumptech.glide.d_2.g0(composer, materializedModifier, ComposeNodeSetters.SET_MODIFIER);
                ContextContent content = new ContextContent(context, 2);
                ProvidableCompositionLocal themeLocal = LocalThemeConfig.KEY;
                // The theme is read through the LocalThemeConfig composition local at this point,
                // so a theme change reaches this modifier on the next composition.
                com.bumptech.glide.c_2.g(content,
                        androidx.compose.foundation.a_2.c(modifierCompanion,
                                ((ThemeConfig) ((ComposerImpl) composer).consume(themeLocal)).primaryColor,
                                CornerShapes.DEFAULT),
                        false, null, null, ListSingletons.buttonContent, composer, 196608, 28);
                // Closes the box node after its single child has been emitted. Without it, the
                // node would stay open for whatever the caller emits next.
                composerImpl.end(true);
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
                // Called with no surrounding node, so whatever it emits attaches to the node the
                // caller has open.
                com.bumptech.glide.c_2.g(new ContextContent(context, 6), null, false, null, null, SettingsComposables2.CONTENT, composer, 196608, 30);
                return;
            }
        }
    }

    @Override
    public final Object invoke(Object object, Object object2) {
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
