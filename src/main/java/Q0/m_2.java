package Q0;

import androidx.compose.ui.text.font.FontWeight;

/** FontWeight under its R8 name: the weights the decompiled composables use. */
public final class m_2 {
    /** SemiBold */
    public static final FontWeight S = FontWeight.Companion.getSemiBold();

    private m_2() {
    }
}
