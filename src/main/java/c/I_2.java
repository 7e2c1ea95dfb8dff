package c;

import androidx.activity.OnBackPressedCallback;

import kotlin.jvm.functions.Function1;

/** R8 name of addCallback's back-press callback: new I_2(fn, enabled) runs fn(callback) on each back press. */
public final class I_2 extends OnBackPressedCallback {
    private final Function1 onBackPressed;

    public I_2(Function1 onBackPressed, boolean enabled) {
        super(enabled);
        this.onBackPressed = onBackPressed;
    }

    @Override
    public void handleOnBackPressed() {
        onBackPressed.invoke(this);
    }
}
