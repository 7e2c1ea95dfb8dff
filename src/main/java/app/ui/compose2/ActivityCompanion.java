package app.ui.compose2;

import android.content.Context;
import android.content.Intent;

import androidx.fragment.app.FragmentActivity;

import app.extractor.Router;
import app.extractor.VideoDetails;
import app.util.CoroutineLauncher;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;
import media.info.MediaEntry;
import net.evbeno.vimdown.ui.SearchResultActivity;
import net.evbeno.vimdown.ui.YTChannelActivity;
import net.evbeno.vimdown.ui.YTPlaylistActivity;
import net.evbeno.vimdown.ui.YTVideoPlayerActivity;

/**
 * The activities' companion objects, which R8 merged into one class (kind says whose it is), with
 * the starters of their screens. Callers also name it IntentLauncher, ActivityLauncher and
 * Navigator.
 */
public final class ActivityCompanion {
    public final int kind;

    public ActivityCompanion(int kind, int unused) {
        this.kind = kind;
    }

    /** Records the query in the search history and opens its results. */
    public static void startSearch(Context context, String query) {
        BuildersKt.launch(CoroutineLauncher.scope, Dispatchers.getIO(), CoroutineStart.DEFAULT, new OpenSearchDatabaseCoroutine(context, query, null));
        Intent intent = new Intent(context, SearchResultActivity.class);
        intent.putExtra("key.query", query);
        start(context, intent);
    }

    public static void openChannel(Context context, MediaEntry channel) {
        Intent intent = new Intent(context, YTChannelActivity.class);
        intent.putExtra("key.channel", channel);
        start(context, intent);
    }

    public static void openVideoPlayer(Context context, VideoDetails stream) {
        Intent intent = new Intent(context, YTVideoPlayerActivity.class);
        intent.putExtra("key.stream", stream);
        start(context, intent);
    }

    public void openPlaylist(Context context, String url) {
        Intent intent = new Intent(context, YTPlaylistActivity.class);
        intent.putExtra("key.url", url);
        start(context, intent);
    }

    /** Opens the link in a link panel over the screen, with the extractor that takes it. */
    public void openUrl(Context context, String url) {
        PlayerFragment.openPlayer((FragmentActivity) context, url, Router.forUrl(url));
    }

    private static void start(Context context, Intent intent) {
        if (!(context instanceof android.app.Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }
}
