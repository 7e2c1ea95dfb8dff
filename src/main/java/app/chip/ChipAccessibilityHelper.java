/*
 * Exposes a chip's close icon to accessibility services as its own virtual view next to the chip
 * body. getVisibleVirtualViews always reports id 0 and adds id 1 only when the checks there pass.
 * onPopulateNodeForVirtualView then fills each node. Id 1 gets a description, the bounds from
 * Chip.a, a click action and the chip's enabled state. Every other id gets an empty description
 * and the bounds held in Chip.n0.
 */
package app.chip;

import android.content.Context;
import android.graphics.Rect;
import android.text.TextUtils;
import android.view.accessibility.AccessibilityNodeInfo;

import com.google.android.material.chip.Chip;

import java.util.ArrayList;

import accessibility.NodeInfoWrapper;

import touch.VirtualViewHelper;

public final class ChipAccessibilityHelper extends VirtualViewHelper {
    /**
     * Chip whose texts and state fill the virtual nodes; the host passed to the superclass may be
     * a different chip.
     */
    public final Chip chip;

    public ChipAccessibilityHelper(Chip chip, Chip host) {
        super(host);
        this.chip = chip;
    }

    @Override
    public final void getVisibleVirtualViews(ArrayList virtualViewIds) {
        // Id 0 is added first and unconditionally, so the chip body stays reachable even when id 1
        // is left out.
        virtualViewIds.add(0);
        Rect rect = Chip.n0;
        Chip chip = this.chip;
        if (chip.c()) {
            ChipBackgroundDrawable drawable = chip.S;
            // The close icon is only exposed as a virtual view when it is shown and clickable.
            if ((drawable != null && drawable.closeIconVisible) && chip.V != null) {
                virtualViewIds.add(1);
            }
        }
    }

    @Override
    public final void onPopulateNodeForVirtualView(int virtualViewId, NodeInfoWrapper node) {
        AccessibilityNodeInfo accessibilityNodeInfo = node.info;
        CharSequence label = "";
        // Any id other than 1, including 0, ends here with an empty description, so only the close
        // icon carries its own label.
        if (virtualViewId != 1) {
            accessibilityNodeInfo.setContentDescription("");
            accessibilityNodeInfo.setBoundsInParent(Chip.n0);
            return;
        }
        Chip chip = this.chip;
        // An explicit close-icon description wins; the chip text is used only when this is null.
        CharSequence closeIconContentDescription = chip.getCloseIconContentDescription();
        if (closeIconContentDescription != null) {
            accessibilityNodeInfo.setContentDescription(closeIconContentDescription);
        } else {
            CharSequence text = chip.getText();
            Context context = chip.getContext();
            Object[] formatArgs = new Object[1];
            // A null or empty chip text keeps the empty label, so the format argument is never
            // null; trim then drops any leading or trailing spaces the formatted string has, e.g.
            // when the label is empty.
            if (!TextUtils.isEmpty(text)) {
                label = text;
            }
            formatArgs[0] = label;
            accessibilityNodeInfo.setContentDescription(context.getString(2131886409, formatArgs).trim());
        }
        accessibilityNodeInfo.setBoundsInParent(Chip.a(chip));
        node.addAction(accessibility.NodeAction.CLICK);
        accessibilityNodeInfo.setEnabled(chip.isEnabled());
    }
}
