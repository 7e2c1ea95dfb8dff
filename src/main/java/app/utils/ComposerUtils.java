package app.utils;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function2;

/** R8 outline of a node's compound key hash update (Updater.set of the key hash). */
public final class ComposerUtils {
    private ComposerUtils() {
    }

    public static void reconcile(int hash, Composer composer, int value, Function2 setter) {
        composer.updateRememberedValue(hash);
        composer.apply(value, setter);
    }
}
