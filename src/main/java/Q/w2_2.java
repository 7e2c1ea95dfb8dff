package Q;

import androidx.compose.material3.TextFieldColors;
import androidx.compose.material3.TextFieldDefaults;
import androidx.compose.runtime.Composer;

/** TextFieldDefaults under its R8 name. */
public final class w2_2 {
    public static final w2_2 a = new w2_2();

    private w2_2() {
    }

    /** colors() */
    public static TextFieldColors c(Composer composer) {
        return TextFieldDefaults.INSTANCE.colors(T.s_2.unwrap(composer), 0);
    }
}
