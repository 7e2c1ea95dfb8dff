package T;

import androidx.compose.runtime.Composer;

/** The composer type the decompiled composables name (R8 name of Composer); always an s_2 there. */
public interface o_2 extends Composer {
}
