package groups;

import androidx.compose.runtime.internal.ComposableLambdaKt;

import runtime.UiComposer;

/** rememberComposableLambda as ScreenLambda's bodies name it: create(key, block, composer). */
public final class GroupLambdas {
    private GroupLambdas() {
    }

    public static GroupLambda create(int key, Object block, UiComposer composer) {
        return new GroupLambda(ComposableLambdaKt.rememberComposableLambda(key, true, block, composer.real, 0));
    }
}
