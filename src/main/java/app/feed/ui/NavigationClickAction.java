/*
 * Click handler bound to a Context and a VideoItem; its actionKind picks the screen to open. Kind
 * 0, kind 3 and any unlisted kind open the item's url through PlayerFragment.launcher, kind 1
 * opens the video player for the item's group model, and kind 2 opens the uploader as a
 * MediaEntry. invoke calls dispatchAction for every kind and returns Unit.
 */
package app.feed.ui;

import android.content.Context;
import app.function.ZeroArgFunction;
import app.lambda.LambdaBase;
import app.ui.compose2.ActivityLauncher;
import app.ui.compose2.PlayerFragment;
import app.ui3.ChannelUiKt;
import kotlin.Unit;
import media.info.MediaEntry;
import net.evbeno.vimdown.ui.YTChannelActivity;
import net.evbeno.vimdown.ui.YTVideoPlayerActivity;
import app.stream.VideoItem;

public final class NavigationClickAction extends LambdaBase implements ZeroArgFunction {
    public NavigationClickAction(Context context, VideoItem item, int actionKind) {
        super(0);
        this.actionKind = actionKind;
        this.context = context;
        this.item = item;
    }

    public final void dispatchAction() {
        switch (this.actionKind) {
            case 0:
                ActivityLauncher launcher = PlayerFragment.launcher;
                Context context = this.context;
                String url = this.item.url;
                // The url is passed to checkNotNullResult before it reaches openUrl.
                ChannelUiKt.checkNotNullResult(url, "getUrl(...)");
                launcher.openUrl(context, url);
                return;
            case 1:
                // reading the static field makes sure the activity class is initialised
                int initMarker = YTVideoPlayerActivity.defaultValue;
                ActivityLauncher.openVideoPlayer(this.context, ChannelUiKt.toGroupModel(this.item));
                return;
            case 2:
                initMarker = YTChannelActivity.defaultValue;
                Context context2 = this.context;
                VideoItem item = this.item;
                ChannelUiKt.requireParameter(item, "<this>");
                // The entry is built only from uploader fields: 0 and an empty string come first,
                // the uploader url fills the third and fourth positions, and the uploader name
                // comes last.
                MediaEntry entry = new MediaEntry(0, "", item.uploaderUrl, item.uploaderUrl, item.uploaderName);
                // The uploader's avatars are stored in the entry's genres field before the entry
                // is opened.
                entry.genres = item.uploaderAvatars;
                ActivityLauncher.openMediaEntry(context2, entry);
                return;
            default:
                ActivityLauncher activityLauncher = PlayerFragment.launcher;
                Context launchContext = this.context;
                String itemUrl = this.item.url;
                ChannelUiKt.checkNotNullResult(itemUrl, "getUrl(...)");
                activityLauncher.openUrl(launchContext, itemUrl);
                return;
        }
    }

    @Override
    public Object invoke() {
        Unit unit = Unit.INSTANCE;
        switch (this.actionKind) {
            case 0:
                dispatchAction();
                return unit;
            case 1:
            default:
                dispatchAction();
                return unit;
            case 2:
                dispatchAction();
                return unit;
            case 3:
                dispatchAction();
                return unit;
        }
    }

    public final Context context;
    public final VideoItem item;
    public final int actionKind;
}
