package E0;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.res.StringResources_androidKt;

/** StringResources_androidKt and other R8-merged compose statics. */
public final class Z_2 {
    private Z_2() {
    }

    /** stringResource */
    public static String E1(int id, Composer composer) {
        return StringResources_androidKt.stringResource(id, T.s_2.unwrap(composer), 0);
    }

    /** pluralStringResource(id, count, args) */
    public static String g1(int id, int count, Object[] args, Composer composer) {
        return StringResources_androidKt.pluralStringResource(id, count, args, T.s_2.unwrap(composer), 0);
    }

    /** The platform typeface style of a weight and style (bold from weight 600, italic for style 1). */
    public static int q0(Q0.Weight weight, int style) {
        boolean bold = weight.f >= 600;
        boolean italic = style == 1;
        return bold && italic ? android.graphics.Typeface.BOLD_ITALIC : bold ? android.graphics.Typeface.BOLD : italic ? android.graphics.Typeface.ITALIC : android.graphics.Typeface.NORMAL;
    }
}
