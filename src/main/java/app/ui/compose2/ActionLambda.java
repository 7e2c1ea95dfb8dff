/*
 * Packs three callbacks into one class: $id picks the branch, and $this_DisposableEffect holds the
 * object that branch needs. Id 0 takes a query string and starts a search from the captured
 * Context. Id 1 wraps the captured FocusManager in a DisposableEffectImpl, and the other branch
 * registers a DownloadListener over the captured Flow and wraps that instead. Each branch casts
 * the captured object to its own type, so pairing an id with the wrong kind of object fails with a
 * ClassCastException on the first call.
 */
package app.ui.compose2;

import android.content.Context;
import app.download.core.DownloadRegistry;
import app.ui3.ChannelUiKt;
import kotlin.Unit;
import app.download.listener.DownloadListener;
import app.ui.effects.DisposableEffectImpl;
import androidx.compose.ui.focus.FocusManager;
import app.function.OneArgFunction;
import lambdas.LambdaBase;
import androidx.compose.runtime.DisposableEffectResult;
import androidx.compose.runtime.DisposableEffectScope;
import kotlinx.coroutines.flow.Flow;

public final class ActionLambda extends LambdaBase implements OneArgFunction {
    /**
     * Final, so an instance runs the same branch on every call.
     */
    public final int $id;
    /**
     * Untyped capture: branch 0 reads it as a Context, branch 1 as a FocusManager and the listener
     * branch as a Flow.
     */
    public final Object $this_DisposableEffect;

    public ActionLambda(int i, Object obj) {
        super(1);
        this.$id = i;
        this.$this_DisposableEffect = obj;
    }

    private final Object invoke$slot0(String it) {
        ChannelUiKt.requireParameter(it, "it");
        ActivityCompanion.startSearch((Context) this.$this_DisposableEffect, it);
        return Unit.INSTANCE;
    }

    private final DisposableEffectResult invoke$slot1(DisposableEffectScope $this$DisposableEffect) {
        ChannelUiKt.requireParameter($this$DisposableEffect, "$this$DisposableEffect");
        FocusManager focusOwner = (FocusManager) this.$this_DisposableEffect;
        return new DisposableEffectImpl(11, focusOwner);
    }

    private final DisposableEffectResult invoke$slot2(DisposableEffectScope $this$DisposableEffect) {
        ChannelUiKt.requireParameter($this$DisposableEffect, "$this$DisposableEffect");
        DownloadListener downloadListener = new DownloadListener((Flow) this.$this_DisposableEffect);
        // The listener is added before the result is built, and the result gets this same
        // instance, so both refer to one object.
        DownloadRegistry.listeners.add(downloadListener);
        return new DisposableEffectImpl(12, downloadListener);
    }

    public final DisposableEffectResult invoke(DisposableEffectScope $this$DisposableEffect) {
        switch (this.$id) {
            case 1:
                return invoke$slot1($this$DisposableEffect);
            default:
                return invoke$slot2($this$DisposableEffect);
        }
    }

    @Override
    public final Object invoke(Object obj) {
        Object objInvoke;
        Object objInvoke2;
        Object obj2 = obj;
        // Entry for callers holding the function type: the argument is cast per id, and the branch
        // result is returned as is, Unit for id 0 and a DisposableEffectResult otherwise.
        switch (this.$id) {
            case 0:
                objInvoke = invoke$slot0((String) obj2);
                return objInvoke;
            case 1:
                objInvoke2 = invoke((DisposableEffectScope) obj2);
                return objInvoke2;
            default:
                objInvoke2 = invoke((DisposableEffectScope) obj2);
                return objInvoke2;
        }
    }
}
