/*
 * Runs one of two actions when invoked. Kinds 0 and 1, built by PlayerViewBinder and re-run by
 * ControllerVisibilityListener, sync a play/pause view and a Compose state with whether the
 * PlayerView controller is fully shown. Kind 2, built by the selection constructor, either toggles
 * a list row's selection or opens a completed download: videos and audio go to their player
 * activity with a newest-first playlist of all completed items of the same type, images to a photo
 * carousel, and other files to the system chooser.
 */
package app.ui.compose2;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import androidx.compose.runtime.MutableState;
import androidx.media3.ui.PlayerView;
import app.download.core.DownloadCore;
import app.logging.AppLogger;
import app.media3.SelectableTask;
import app.share.ShareBuilder;
import app.share.ShareInfo;
import app.ui.downloads.ActivityNames;
import download.DownloadInfo;
import download.DownloadStatus;
import java.util.ArrayList;
import java.util.List;
import kotlin.Unit;
import kotlin.collections.ArraysKt;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import net.evbeno.vimdown.ui.MusicPlayerActivity;
import net.evbeno.vimdown.ui.OfflineVideoPlayerActivity;
import net.evbeno.vimdown.ui.PhotoCarouselActivity;

public final class MediaOpenTask extends Lambda implements Function0 {

    /**
     * Selects the action; the three Object fields hold different types per kind and are cast at
     * use: view, PlayerView and MutableState for 0 and 1, or SelectableTask, DownloadInfo and
     * Context for 2.
     */
    public final int kind;
    /**
     * For kinds 0 and 1 the autoPlay flag that allows hiding the view; for kind 2 whether the list
     * is in selection mode.
     */
    public final boolean flag;
    public final Object target;
    public final Object second;
    public final Object holder;

    /**
     * Controller-sync constructor; i should be 0 or 1, since any other value reaches the
     * open-media branch, whose casts expect different types.
     */
    public MediaOpenTask(View controlsView, PlayerView playerView, boolean autoPlay, MutableState visibleState, int i) {
        super(0);
        this.kind = i;
        this.target = controlsView;
        this.second = playerView;
        this.flag = autoPlay;
        this.holder = visibleState;
    }

    /**
     * Open-or-select constructor; it always sets kind 2.
     */
    public MediaOpenTask(boolean selectionMode, SelectableTask task, DownloadInfo downloadInfo, Context context) {
        super(0);
        this.kind = 2;
        this.flag = selectionMode;
        this.target = task;
        this.second = downloadInfo;
        this.holder = context;
    }

    /**
     * Does all the work for invoke and returns nothing, so callers see only side effects: view
     * changes, selection flips or started activities.
     */
    public final void openMedia() {
        Object targetObject;
        switch (this.kind) {
            case 0:
                targetObject = this.target;
                // 0 is View.VISIBLE and 8 is View.GONE: the view hides only when the controller is
                // not fully visible and flag is true, so a hidden controller with autoPlay true
                // gives 8 and with autoPlay false gives 0.
                byte visibility = ((PlayerView) second).isControllerFullyVisible() || !flag ? (byte) 0 : 8;
                ((View) targetObject).setVisibility(visibility);
                ((MutableState) holder).setValue(Boolean.valueOf(((PlayerView) second).isControllerFullyVisible()));
                break;
            case 1:
                targetObject = this.target;
                byte visibility2 = ((PlayerView) second).isControllerFullyVisible() || !flag ? (byte) 0 : 8;
                ((View) targetObject).setVisibility(visibility2);
                ((MutableState) holder).setValue(Boolean.valueOf(((PlayerView) second).isControllerFullyVisible()));
                break;
            default:
                // In selection mode a tap only flips the row's selected flag and never opens
                // anything.
                if (flag) {
                    SelectableTask selectableTask = (SelectableTask) this.target;
                    selectableTask.setSelected(!selectableTask.getSelected());
                } else {
                    targetObject = this.target;
                    // Only completed downloads open; any other status does nothing. The status is
                    // read from the DownloadInfo passed in, while the file opened below is the
                    // SelectableTask's own task.
                    if (((DownloadInfo) second).getStatus() == DownloadStatus.COMPLETED) {
                        final Context context = (Context) this.holder;
                        final DownloadInfo downloadInfo = ((SelectableTask) targetObject).task;
                        final int index;

                        // Media type is checked in the order video, audio, image, so an item
                        // reporting more than one type takes the first match.
                        if (downloadInfo.isVideo()) {
                            final List<DownloadInfo> videos = new ArrayList<>();
                            // Scans every entry of DownloadCore.downloads.c() and keeps the
                            // completed videos, so the player receives the whole video library
                            // rather than only the tapped file.
                            Iterable items = (Iterable) DownloadCore.downloads.c();
                            for (Object element : items) {
                                DownloadInfo item = (DownloadInfo) element;
                                if (item.getStatus() == DownloadStatus.COMPLETED && item.isVideo()) {
                                    videos.add(item);
                                }
                            }

                            // MediaComparator kind 0 orders by downloadedAt, newest first, which
                            // becomes the playlist order.
                            List sortedVideos = CollectionsKt.sortedWith(videos, new MediaComparator(0));

                            // fall back to the first entry when the download is not in the list
                            int position = sortedVideos.indexOf(downloadInfo);
                            // indexOf relies on DownloadInfo equality: if the tapped item is the
                            // third newest, position is 2 and playback starts there.
                            index = position >= 0 ? position : 0;

                            // Items are appended in sorted order so index points at the same
                            // download in this media item list.
                            final List playlistItems = new ArrayList<>(M7.b_2.v1(sortedVideos));
                            for (Object item : sortedVideos) {
                                playlistItems.add(ActivityNames.toMediaItem((DownloadInfo) item));
                            }
                            // After launching, control falls through to the final break and
                            // openMedia ends.
                            OfflineVideoPlayerActivity.companion.launch(context, playlistItems, index);
                        } else if (downloadInfo.isAudio()) {
                            final List<DownloadInfo> items = new ArrayList<>();
                            Iterable audioItems = (Iterable) DownloadCore.downloads.c();
                            for (Object element : audioItems) {
                                DownloadInfo item = (DownloadInfo) element;
                                if (item.getStatus() == DownloadStatus.COMPLETED && item.isAudio()) {
                                    items.add(item);
                                }
                            }

                            // Same selection as the video branch for completed audio, newest first
                            // by downloadedAt through MediaComparator kind 1.
                            List sortedItems = CollectionsKt.sortedWith(items, new MediaComparator(1));

                            int audioPosition = sortedItems.indexOf(downloadInfo);
                            // When indexOf returns -1 the player starts at the first, newest,
                            // track.
                            index = audioPosition >= 0 ? audioPosition : 0;

                            final List audioPlaylist = new ArrayList<>(M7.b_2.v1(sortedItems));
                            for (Object item : sortedItems) {
                                audioPlaylist.add(ActivityNames.toMediaItem((DownloadInfo) item));
                            }
                            MusicPlayerActivity.companion.launch(context, audioPlaylist, index);
                            return;
                        } else {
                            // Images and other files both need the file path: images to locate the
                            // tapped photo, others as the share subject.
                            boolean isImage = downloadInfo.isImage();
                            String filepath = downloadInfo.filepath;
                            if (isImage) {
                                final List<DownloadInfo> items = new ArrayList<>();
                                Iterable imageItems = (Iterable) DownloadCore.downloads.c();
                                for (Object element : imageItems) {
                                    DownloadInfo item = (DownloadInfo) element;
                                    if (item.getStatus() == DownloadStatus.COMPLETED && item.isImage()) {
                                        items.add(item);
                                    }
                                }

                                // Completed images, newest first through MediaComparator kind 2.
                                List sortedItems = CollectionsKt.sortedWith(items, new MediaComparator(2));

                                // Only file paths reach the carousel, in sorted order, so the
                                // array index matches the photo order.
                                List paths = new ArrayList<>(M7.b_2.v1(sortedItems));
                                for (Object item : sortedItems) {
                                    DownloadInfo photo = (DownloadInfo) item;
                                    paths.add(photo.filepath);
                                }
                                final String[] pathArray = (String[]) paths.toArray(new String[0]);
                                // Position is found by path string rather than by object, so with
                                // paths [a, b, c] and filepath b the carousel opens at 1; an
                                // unmatched or null path gives 0.
                                int found = ArraysKt.indexOf(pathArray, filepath);
                                int photoPosition = found >= 0 ? found : 0;

                                int marker = PhotoCarouselActivity.marker;
                                Intent intent = new Intent(context, PhotoCarouselActivity.class);
                                // The path array and start index are sent as intent extras under
                                // these two keys.
                                intent.putExtra("key.paths", pathArray);
                                intent.putExtra("key.index", photoPosition);
                                // Android requires FLAG_ACTIVITY_NEW_TASK when an activity is
                                // started from a context that is not an Activity, such as the
                                // application context.
                                if (!(context instanceof Activity)) {
                                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                                }
                                // A failure to start is rethrown only when AppLogger.enabled is set.
                                // Otherwise it is swallowed and nothing opens.
                                try {
                                    context.startActivity(intent);
                                } catch (Throwable throwable) {
                                    if (AppLogger.enabled) {
                                        throw throwable;
                                    }
                                }
                                return;
                            } else {
                                // other files are opened through the system chooser
                                ShareBuilder shareBuilder = new ShareBuilder(context);
                                // The builder receives the file path, the MIME type and a title
                                // string from resources; build() returns the ShareInfo whose uri,
                                // type and chooser title are used below.
                                shareBuilder.setSubject(filepath);
                                shareBuilder.type = downloadInfo.mimeType;
                                String title = context.getString(2131886485);
                                shareBuilder.title = title;
                                ShareInfo shareConfig = shareBuilder.build();
                                Context shareContext = shareBuilder.context;

                                Uri sourceUri = shareConfig.uri;
                                Uri contentUri = null;
                                // A null uri from the builder skips conversion and leaves
                                // contentUri null.
                                if (sourceUri != null) {
                                    contentUri = ShareInfo.toContentUri(shareContext, sourceUri);
                                }

                                // Without a content uri nothing opens; the failure is only
                                // reported through AppLogger.report.
                                if (contentUri == null) {
                                    boolean debug = AppLogger.enabled;
                                    AppLogger.report(new IllegalArgumentException("Uri shouldn't be NULL"));
                                } else {
                                    Intent intent = new Intent("android.intent.action.VIEW");
                                    intent.setDataAndType(contentUri, shareConfig.type);
                                    // Grants the receiving app temporary read access to the
                                    // content uri.
                                    intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                                    // Wrapping the view intent in a chooser makes the system ask
                                    // which app should open the file.
                                    Intent chooser = Intent.createChooser(intent, shareConfig.chooserTitle);
                                    chooser.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);

                                    if (!(shareContext instanceof Activity)) {
                                        chooser.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                                    }

                                    // A start failure is rethrown only when AppLogger.enabled is
                                    // set, and swallowed otherwise.
                                    try {
                                        shareContext.startActivity(chooser);
                                    } catch (Throwable throwable) {
                                        if (AppLogger.enabled) {
                                            throw throwable;
                                        }
                                    }
                                }
                                return;
                            }
                        }
                    }
                }
                break;
        }
    }

    @Override
    public final Object invoke() {
        // Every kind takes the same path: openMedia picks the action from kind, and Unit is
        // returned for the Function0 contract.
        Unit unit = Unit.INSTANCE;
        switch (kind) {
            case 0:
                openMedia();
                return unit;

            case 1:
                openMedia();
                return unit;

            default:
                openMedia();
                return unit;
        }
    }
}
