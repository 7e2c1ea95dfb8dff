package units;

import androidx.compose.ui.unit.Density;

/** The screen density as the web view bar reads it: toPx(dp) rounded to whole pixels. */
public final class DensityScale {
    public final Density density;

    public DensityScale(Density density) {
        this.density = density;
    }

    public int toPx(float dp) {
        return Math.round(dp * density.getDensity());
    }
}
