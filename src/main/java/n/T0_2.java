package n;

import androidx.compose.runtime.Composer;

/** R8 outline helper: the compound key hash set on a decompiled layout's node. */
public final class T0_2 {
    private T0_2() {
    }

    public static void k(int hash, Composer composer, int value, D0.i_2 setter) {
        composer.updateRememberedValue(hash);
        composer.apply(value, setter.block);
    }
}
