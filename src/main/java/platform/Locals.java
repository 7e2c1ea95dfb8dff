package platform;

import androidx.compose.ui.platform.CompositionLocalsKt;
import androidx.compose.ui.unit.Density;

import runtime.CompositionLocalKey;
import units.DensityScale;

/** The platform's composition locals as the web view bar reads them. */
public final class Locals {
    public static final CompositionLocalKey density = new CompositionLocalKey(CompositionLocalsKt.getLocalDensity(), value -> new DensityScale((Density) value));

    private Locals() {
    }
}
