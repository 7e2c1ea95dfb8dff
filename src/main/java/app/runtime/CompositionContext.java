package app.runtime;

import androidx.compose.runtime.CompositionLocalMap;

import java.util.Objects;

/** The composition locals a node is given (the runtime's CompositionLocalMap under the R8 name the bodies use). */
public final class CompositionContext {
    public final CompositionLocalMap map;

    public CompositionContext(CompositionLocalMap map) {
        this.map = map;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof CompositionContext ? Objects.equals(map, ((CompositionContext) other).map) : Objects.equals(map, other);
    }

    @Override
    public int hashCode() {
        return Objects.hashCode(map);
    }
}
