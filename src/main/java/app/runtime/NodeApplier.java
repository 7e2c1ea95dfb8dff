package app.runtime;

import androidx.compose.runtime.Applier;

/** The composer's applier (the runtime's Applier under the R8 name the bodies check it by). */
public final class NodeApplier {
    public final Applier<?> real;

    NodeApplier(Applier<?> real) {
        this.real = real;
    }
}
