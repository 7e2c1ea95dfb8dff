package app.ui.compose2;

import android.content.Context;

import media.info.MediaEntry;

/** The activities' merged companion ({@link ActivityCompanion}) as the video screen names it. */
public interface Navigator extends ActivityLauncher {
    /** Opens the channel's screen. */
    static void openChannel(Context context, MediaEntry channel) {
        IntentLauncher.openChannel(context, channel);
    }
}
