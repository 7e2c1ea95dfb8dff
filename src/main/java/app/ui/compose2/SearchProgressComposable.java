/*
 * Draws a box holding a top app bar and, while loading, a thin progress bar along its bottom edge,
 * emitting the box's layout node directly through the Composer. invoke either skips the whole
 * group when nothing changed and the composer is skipping, or it opens a reusable node. It then
 * sets the node's measure policy, locals, key hash and modifier, composes the bar and the progress
 * child inside it, and ends the node. The title lambda gets label and hint, the third TopAppBar
 * argument gets the context, and state goes in as the fourth argument.
 */
package app.ui.compose2;

import android.content.Context;

import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.BoxScopeInstance;
import app.compose.SizeKt;
import app.compose.AppBarKt;
import app.compose.ProgressIndicatorKt;
import androidx.compose.runtime.Applier;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.PersistentCompositionLocalMap;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import app.compose.ComposableLambdaKt;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;

import com.bumptech.glide.NodeUpdater;

import app.compose.CompositionUtils;
import app.compose.NodeKeyUpdater;
import app.ui.compose.ComposeLambda;
import app.ui3.ChannelUiKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Lambda;

public final class SearchProgressComposable extends Lambda implements Function2 {
    public final Function3 state;
    public final float progress;
    public final String label;
    public final String hint;
    public final Context context;

    public SearchProgressComposable(Function3 threeArgFunction, float progress, String label, String hint, Context context) {
        super(2);
        this.state = threeArgFunction;
        this.progress = progress;
        this.label = label;
        this.hint = hint;
        this.context = context;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        Composer composer = (Composer) p1;
        ComposerImpl skipping;
        // Only bits 0, 1 and 3 are tested: flags 2 and 6 both give 2 and allow skipping, while 3
        // gives 3 and forces the body to run.
        if ((((Number) p2).intValue() & 0xB) == 2 && (skipping = (ComposerImpl) composer).getSkipping()) {
            skipping.skipToGroupEnd();
        } else {
            Modifier.Companion modifierCompanion = Modifier.Companion;
            MeasurePolicy boxMeasurePolicy = BoxKt.maybeCachedBoxMeasurePolicy(Alignment.Companion.getTopStart(), false);
            ComposerImpl invoke = (ComposerImpl) composer;
            int compoundKey = invoke.getCompoundKeyHash();
            CompositionLocalMap compositionLocalMap = invoke.getCurrentCompositionLocalMap();
            Modifier modifier = CompositionUtils.materializeModifier(composer, modifierCompanion);
            ComposeUiNode.Companion.getClass();
            Function0 constructor = ComposeUiNode.Companion.getConstructor();
            // The applier must pass this check before startReusableNode; if invalidApplier
            // returns, the throw null after it ends the call with a NullPointerException.
            if (!(invoke.getApplier() instanceof Applier)) {
                CompositionUtils.invalidApplier();
                throw null;
            }
            invoke.startReusableNode();
            // The first composition creates the node with the ComposeUiNode constructor and later
            // ones reuse it, so the setters below must run in both cases.
            if (invoke.getInserting()) {
                invoke.createNode(constructor);
            } else {
                invoke.useNode();
            }
            NodeUpdater.set(composer, boxMeasurePolicy, ComposeUiNode.Companion.getSetMeasurePolicy());
            NodeUpdater.set(composer, compositionLocalMap, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
            Function2 setCompositeKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
            // The key hash is written only on insert or when the remembered value differs from the
            // current hash, so an unchanged hash is not written again on each recomposition.
            if (invoke.getInserting() || !ChannelUiKt.safeEquals(invoke.rememberedValue(), compoundKey)) {
                NodeKeyUpdater.setCompositeKeyHash(compoundKey, invoke, compoundKey, setCompositeKeyHash);
            }
            NodeUpdater.set(composer, modifier, ComposeUiNode.Companion.getSetModifier());
            BoxScopeInstance boxScope = BoxScopeInstance.INSTANCE;
            String hint = this.hint;
            String label = this.label;
            ComposableLambdaImpl titleLambda = ComposableLambdaKt.rememberComposableLambda(-50670769, new ComposeLambda(label, 19, hint), composer);
            Context context = this.context;
            AppBarKt.TopAppBar(titleLambda, null, ComposableLambdaKt.rememberComposableLambda(-923081331, new ContextContentLambda(context, 1), composer), this.state, 0.0f, null, null, null, composer, 390,
                    242);
            // This replace group opens whether or not the bar appears, so it always pairs with the
            // endReplaceGroup call below.
            invoke.startReplaceGroup(-326867753);
            float progress = this.progress;
            // the bar is only shown while loading is in progress
            if (progress > 0.0f && progress < 1.0f) {
                invoke.startReplaceGroup(-581196442);
                // The provider is remembered and rebuilt only when progress changes: 0.4 followed
                // by 0.4 reuses it, while 0.4 followed by 0.5 replaces it.
                boolean changed = invoke.changed(progress);
                Object valueK = invoke.rememberedValue();
                if (changed || valueK == Composer.Companion.getEmpty()) {
                    valueK = new FloatValueLambda(1, progress);
                    invoke.updateRememberedValue(valueK);
                }
                Function0 progressProvider = (Function0) valueK;
                invoke.endReplaceGroup();
                // The bar fills the box's width at height 2 and is aligned to its bottom centre.
                ProgressIndicatorKt.LinearProgressIndicator(progressProvider,
                        boxScope.align(SizeKt.height(SizeKt.fillMaxWidth(modifierCompanion, 1.0f),
                        2), Alignment.Companion.getBottomCenter()), 0L, 0L, 0, 0.0f, null, composer, 0, 124);
            }
            invoke.endReplaceGroup();
            invoke.endNode();
        }
        return Unit.INSTANCE;
    }
}
