package c;

import androidx.activity.SystemBarStyle;

/** R8 form of a dark SystemBarStyle: new L_2(scrim, scrim) = SystemBarStyle.dark(scrim). */
public final class L_2 {
    public final SystemBarStyle style;

    public L_2(int lightScrim, int darkScrim) {
        this.style = SystemBarStyle.dark(darkScrim);
    }
}
