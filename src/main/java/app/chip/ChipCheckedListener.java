/*
 * Forwards checked-state changes to the object held in the chip's W field, cast to a
 * checked-change listener, and does nothing while that field is null.
 */
package app.chip;

import android.widget.CompoundButton;

import com.google.android.material.chip.Chip;

public final class ChipCheckedListener implements CompoundButton.OnCheckedChangeListener {
    public final Chip chip;

    public ChipCheckedListener(Chip chip) {
        this.chip = chip;
    }

    @Override
    public final void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        Chip chip = this.chip;
        Object obj = chip.W;
        if (obj != null) {
            ((CompoundButton.OnCheckedChangeListener) obj).onCheckedChanged(buttonView, isChecked);
        }
    }
}
