package T;

import androidx.compose.runtime.CompositionLocal;
import androidx.compose.runtime.CompositionLocalMap;

/** R8 name of PersistentCompositionLocalMap, as the renamed code holds the current locals. */
public final class y0_2 implements CompositionLocalMap {
    public final CompositionLocalMap map;

    public y0_2(CompositionLocalMap map) {
        this.map = map;
    }

    @Override
    public <T> T get(CompositionLocal<T> key) {
        return map.get(key);
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof y0_2 && ((y0_2) other).map.equals(map);
    }

    @Override
    public int hashCode() {
        return map.hashCode();
    }
}
