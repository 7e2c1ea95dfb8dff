/*
 * Builds the DisposableEffect body that registers a PortraitOrientationCallback for the given
 * context and returns the matching cleanup object; kind picks both the callback mode and the
 * cleanup tag.
 */
package app.ui.compose2;

import android.content.Context;
import androidx.compose.runtime.DisposableEffectResult;
import androidx.compose.runtime.DisposableEffectScope;
import app.ui.effects.DisposableEffectImpl;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class DisposableEffectLambda extends Lambda implements Function1 {

    public final int kind;

    /**
     * May be null; then the callback is still created and returned inside the cleanup object but
     * never registered.
     */
    public final c.H_2 registry;
    public final Context context;

    public DisposableEffectLambda(c.H_2 registry, Context context, int i) {
        super(1);
        this.kind = i;
        this.registry = registry;
        this.context = context;
    }

    public final DisposableEffectResult createEffect(DisposableEffectScope scope) {
        switch (this.kind) {
            case 0: {
                // Kind 0 builds the callback with mode 0 and tags its DisposableEffectImpl with
                // 13; every other kind uses mode 1 and tag 15.
                PortraitOrientationCallback callback = new PortraitOrientationCallback(this.context, 0);
                c.H_2 registry = this.registry;
                if (registry != null) {
                    // Registration happens inside the effect, so it runs on each entry into
                    // composition, and the same callback instance is handed to the cleanup object.
                    registry.b(callback);
                }
                return new DisposableEffectImpl(13, callback);
            }
            default: {
                PortraitOrientationCallback callback2 = new PortraitOrientationCallback(this.context, 1);
                c.H_2 registry2 = this.registry;
                if (registry2 != null) {
                    registry2.b(callback2);
                }
                return new DisposableEffectImpl(15, callback2);
            }
        }
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0:
                return createEffect((DisposableEffectScope) obj);
            default:
                return createEffect((DisposableEffectScope) obj);
        }
    }
}
