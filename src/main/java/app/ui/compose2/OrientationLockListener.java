package app.ui.compose2;

import android.app.Activity;

import app.fullscreen.OrientationCallback;

/**
 * Both modes behave the same.
 */
public final class OrientationLockListener implements OrientationCallback {
    public final int mode;
    public final Activity activity;

    public OrientationLockListener(Activity activity, int n) {
        this.mode = n;
        this.activity = activity;
    }

    @Override
    public final void onLockChanged(boolean bl) {
        int mode = this.mode;
        Activity activity = this.activity;
        switch (mode) {
            case 0:
                // true requests orientation 6 (sensor landscape) and false requests 1 (portrait).
                // A null activity makes this a no-op.
                if (bl) {
                    if (activity != null) {
                        activity.setRequestedOrientation(6);
                    }
                } else if (activity != null) {
                    activity.setRequestedOrientation(1);
                }
                return;
            default:
                if (bl) {
                    if (activity != null) {
                        activity.setRequestedOrientation(6);
                    }
                } else if (activity != null) {
                    activity.setRequestedOrientation(1);
                }
                return;
        }
    }
}
