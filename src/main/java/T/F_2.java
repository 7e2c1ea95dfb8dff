package T;

import androidx.compose.runtime.RememberObserver;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;

/** The remembered holder of a composition's coroutine scope (R8 name): f is the scope, cancelled when the composition forgets it. */
public final class F_2 implements RememberObserver {
    public final CoroutineScope f;

    public F_2(CoroutineScope scope) {
        this.f = scope;
    }

    @Override
    public void onRemembered() {
    }

    @Override
    public void onForgotten() {
        CoroutineScopeKt.cancel(f, null);
    }

    @Override
    public void onAbandoned() {
        CoroutineScopeKt.cancel(f, null);
    }
}
