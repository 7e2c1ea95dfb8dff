package Q;

import androidx.compose.material3.ColorScheme;
import androidx.compose.material3.ColorSchemeKt;

/** ColorSchemeKt under its R8 name: a is LocalColorScheme (read as f0_2). */
public final class h0_2 {
    public static final T.n1_2 a = new T.n1_2(ColorSchemeKt.getLocalColorScheme(), value -> new f0_2((ColorScheme) value));

    private h0_2() {
    }
}
