/*
 * Gives a chip's outline from its background drawable, so the view's elevation shadow and clipping
 * follow that drawable's shape.
 */
package app.chip;

import android.graphics.Outline;
import android.view.View;
import android.view.ViewOutlineProvider;

import com.google.android.material.chip.Chip;

public final class ChipOutlineProvider extends ViewOutlineProvider {
    public final Chip chip;

    public ChipOutlineProvider(Chip chip) {
        super();
        this.chip = chip;
    }

    @Override
    public final void getOutline(View view, Outline outline) {
        ChipBackgroundDrawable drawable = chip.S;
        if (drawable != null) {
            drawable.getOutline(outline);
        } else {
            // With no drawable the outline is fully transparent, so no visible shadow is cast.
            outline.setAlpha(0.0f);
        }
    }
}
