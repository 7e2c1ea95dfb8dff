package n;

import androidx.compose.runtime.Composer;

import app.logging.AppLogger;
import kotlin.jvm.functions.Function2;

/** R8 outlined helpers: a node's compound key hash update, and a debug log line. */
public final class T0_2 {
    private T0_2() {
    }

    /** Updater.set of a node's compound key hash. */
    public static void k(int hash, Composer composer, int value, Function2 setter) {
        composer.updateRememberedValue(hash);
        composer.apply(value, setter);
    }

    /** Logs name + suffix under tag (when debugging). */
    public static void n(String name, String suffix, String tag) {
        AppLogger.log(tag, name + suffix);
    }
}
