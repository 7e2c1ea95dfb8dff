package E0;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.res.StringResources_androidKt;
import androidx.compose.ui.unit.TextUnitKt;

/** StringResources_androidKt and other R8-merged compose statics. */
public final class Z_2 {
    private Z_2() {
    }

    /** stringResource */
    public static String E1(int id, Composer composer) {
        return StringResources_androidKt.stringResource(id, T.s_2.unwrap(composer), 0);
    }

    /** The size in sp (a packed TextUnit). */
    public static long H0(int value) {
        return TextUnitKt.getSp(value);
    }
}
