package Q;

/** R8 name of material3's ColorSchemeKt: a = LocalColorScheme. */
public final class h0_2 {
    public static final T.n1_2 a = new T.n1_2(androidx.compose.material3.ColorSchemeKt.getLocalColorScheme());

    private h0_2() {
    }
}
