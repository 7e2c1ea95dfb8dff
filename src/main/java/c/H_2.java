package c;

import androidx.activity.OnBackPressedCallback;
import androidx.activity.OnBackPressedDispatcher;
import androidx.lifecycle.LifecycleOwner;

/** R8 name of the activity's OnBackPressedDispatcher: a(owner, callback) = addCallback. */
public final class H_2 {
    public final OnBackPressedDispatcher dispatcher;

    public H_2(OnBackPressedDispatcher dispatcher) {
        this.dispatcher = dispatcher;
    }

    public void a(LifecycleOwner owner, OnBackPressedCallback callback) {
        dispatcher.addCallback(owner, callback);
    }

    /** b(callback) = addCallback(callback): a callback of no lifecycle, removed by its holder. */
    public void b(OnBackPressedCallback callback) {
        dispatcher.addCallback(callback);
    }
}
