package E0;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.res.StringResources_androidKt;

import app.effects.ComposeResources;

/** R8 name of compose-ui's StringResources_androidKt with merged unit statics. */
public final class Z_2 {
    private Z_2() {
    }

    /** value.sp as its packed long */
    public static long H0(int value) {
        return ComposeResources.sp(value);
    }

    /** stringResource(id) */
    public static String E1(int id, Composer composer) {
        return StringResources_androidKt.stringResource(id, composer, 0);
    }

    /** pluralStringResource(id, count, args) */
    public static String g1(int id, int count, Object[] args, Composer composer) {
        return StringResources_androidKt.pluralStringResource(id, count, args, composer, 0);
    }
}
