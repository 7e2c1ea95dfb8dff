package T;

import androidx.compose.runtime.Composer;

/**
 * R8 name of the runtime's Composer as the fully renamed code types it: a composer that is also
 * the renamed view of itself ({@link s_2}), which that code casts it to.
 */
public interface o_2 extends Composer {
}
