package Q;

import androidx.compose.material3.TextFieldColors;

/** TextFieldColors as the decompiled composables hold them (R8 name). */
public final class q2_2 {
    public final TextFieldColors colors;

    public q2_2(TextFieldColors colors) {
        this.colors = colors;
    }
}
