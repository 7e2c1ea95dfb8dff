package app.ui.compose2;

import android.content.Context;
import android.content.Intent;

import androidx.fragment.app.FragmentActivity;

import app.extractor.Router;
import app.extractor.VideoDetails;
import media.info.MediaEntry;

/**
 * The activities' merged companion ({@link ActivityCompanion}) as the list items name it
 * (PlayerFragment's companion): a link opened in a link panel, the video and channel screens.
 */
public interface ActivityLauncher {
    /** Opens the link in a link panel over the screen, with the extractor that takes it. */
    default void openUrl(Context context, String url) {
        PlayerFragment.openPlayer((FragmentActivity) context, url, Router.forUrl(url));
    }

    /** Opens the video screen on the stream (loaded in full there when it is only a list item). */
    static void openVideoPlayer(Context context, VideoDetails stream) {
        Intent intent = new Intent().setClassName(context, "net.evbeno.vimdown.ui.YTVideoPlayerActivity");
        intent.putExtra("key.stream", stream);
        if (!(context instanceof android.app.Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    /** Opens the channel's screen. */
    static void openMediaEntry(Context context, MediaEntry channel) {
        IntentLauncher.openChannel(context, channel);
    }
}
