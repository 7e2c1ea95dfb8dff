/*
 * Click actions for a video's details that either open the uploader's channel or open the video's
 * own URL. The index given at construction selects the action: 0 and 2 open the channel, while 1
 * and any other value open the URL through the navigator held by PlayerFragment. invoke only calls
 * run and returns Unit. All the work happens in run, using the context and video captured at
 * construction.
 */
package app.ui.compose2;

import android.content.Context;

import app.function.ZeroArgFunction;
import kotlin.jvm.internal.Lambda;
import media.info.MediaEntry;
import app.extractor.VideoDetails;
import app.ui3.ChannelUiKt;
import kotlin.Unit;
import net.evbeno.vimdown.ui.YTChannelActivity;

public final class ChannelActionLambda extends Lambda implements ZeroArgFunction {
    /**
     * 0 or 2 opens the channel, and any other value opens the video URL.
     */
    public final int index;
    public final Context context;
    public final VideoDetails video;

    public ChannelActionLambda(Context context, VideoDetails videoDetails, int i) {
        super(0);
        this.index = i;
        this.context = context;
        this.video = videoDetails;
    }

    @Override
    public final Object invoke() {
        switch (this.index) {
            case 0:
                run();
                return Unit.INSTANCE;
            case 1:
                run();
                return Unit.INSTANCE;
            case 2:
                run();
                return Unit.INSTANCE;
            default:
                run();
                return Unit.INSTANCE;
        }
    }

    public final void run() {
        switch (this.index) {
            case 0:
                int num = YTChannelActivity.defaultValue;
                VideoDetails video = this.video;
                ChannelUiKt.requireParameter(video, "<this>");
                String str = video.uploaderUrl;
                // The uploader URL fills both the third and fourth constructor arguments, and the
                // uploader name fills the last.
                MediaEntry media = new MediaEntry(0, "", str, str, video.uploaderName);
                // The uploader avatars are stored in the entry's genres field, so openChannel
                // receives them along with the entry.
                media.genres = video.uploaderAvatars;
                Navigator.openChannel(this.context, media);
                return;
            case 1:
                // Uses the shared navigator instance from PlayerFragment, whereas the channel
                // branch calls Navigator's static method.
                Navigator navigator = PlayerFragment.navigator;
                Context context = this.context;
                VideoDetails video2 = this.video;
                String url = video2.url;
                // Throws before any navigation if the video has no URL.
                ChannelUiKt.checkNotNullResult(url, "getUrl(...)");
                navigator.openUrl(context, url);
                return;
            // Same steps as case 0.
            case 2:
                int num2 = YTChannelActivity.defaultValue;
                VideoDetails video3 = this.video;
                ChannelUiKt.requireParameter(video3, "<this>");
                String str2 = video3.uploaderUrl;
                MediaEntry media2 = new MediaEntry(0, "", str2, str2, video3.uploaderName);
                media2.genres = video3.uploaderAvatars;
                Navigator.openChannel(this.context, media2);
                return;
            default:
                Navigator navigator2 = PlayerFragment.navigator;
                Context context2 = this.context;
                VideoDetails video4 = this.video;
                String url2 = video4.url;
                ChannelUiKt.checkNotNullResult(url2, "getUrl(...)");
                navigator2.openUrl(context2, url2);
                return;
        }
    }
}
