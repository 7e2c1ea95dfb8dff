/*
 * Responds to the fullscreen button of a Media3 PlayerView by requesting an orientation. Entering
 * fullscreen asks for sensor landscape and leaving it asks for portrait. Both values of mode
 * behave the same way, and a null activity makes the click do nothing.
 */
package app.ui.compose2;

import android.app.Activity;
import android.content.pm.ActivityInfo;

import androidx.media3.ui.PlayerView;

public final class OrientationLockListener implements PlayerView.FullscreenButtonClickListener {
    public final int mode;
    public final Activity activity;

    public OrientationLockListener(Activity activity, int n) {
        this.mode = n;
        this.activity = activity;
    }

    @Override
    public final void onFullscreenButtonClick(boolean bl) {
        int mode = this.mode;
        Activity activity = this.activity;
        switch (mode) {
            case 0:
                if (bl) {
                    if (activity != null) {
                        // Sensor landscape lets the device turn between the two landscape
                        // directions while fullscreen stays on.
                        activity.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_SENSOR_LANDSCAPE);
                    }
                } else if (activity != null) {
                    // Portrait is requested outright rather than left to the sensor, so leaving
                    // fullscreen returns upright even if the device is still held sideways.
                    activity.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
                }
                return;
            default:
                if (bl) {
                    if (activity != null) {
                        activity.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_SENSOR_LANDSCAPE);
                    }
                } else if (activity != null) {
                    activity.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
                }
                return;
        }
    }
}
