package app.ui.compose2;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import app.logging.AppLogger;

/**
 * The activities' merged companion ({@link ActivityCompanion}) as the screens that start other
 * screens name it, with its helpers.
 */
public interface IntentLauncher {
    /** Opens the page in the in-app browser; from tags where it was opened (logged). */
    static void openWebPage(Context context, String url, String from) {
        AppLogger.info("webview", "open " + url + " from " + from);
        Intent intent = new Intent().setClassName(context, "net.evbeno.vimdown.ui.WebViewActivity");
        intent.setData(Uri.parse(url));
        if (!(context instanceof android.app.Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    /** Opens the channel's screen. */
    static void openChannel(Context context, media.info.MediaEntry channel) {
        Intent intent = new Intent().setClassName(context, "net.evbeno.vimdown.ui.YTChannelActivity");
        intent.putExtra("key.channel", channel);
        if (!(context instanceof android.app.Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    /** Opens the playlist's screen. */
    default void openPlaylist(Context context, String url) {
        Intent intent = new Intent().setClassName(context, "net.evbeno.vimdown.ui.YTPlaylistActivity");
        intent.putExtra("key.url", url);
        if (!(context instanceof android.app.Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }
}
