/*
 * Builds the download task list for the UI. applyCategory filters DownloadManager's tasks by a
 * MediaFilter, wraps each as a SelectableTask, sorts them with TimestampComparator, and publishes
 * them with the chosen category. The view model registers a callback with DownloadManager when it
 * is created and removes it in onCleared, so the manager stops holding it once the view model is
 * gone.
 */
package app.media3;

import kotlin.NoWhenBranchMatchedException;

import androidx.compose.runtime.MutableState;

import androidx.compose.runtime.SnapshotStateKt;

import androidx.lifecycle.ViewModel;

import androidx.compose.runtime.snapshots.SnapshotStateList;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

import app.download.core.DownloadManager;
import app.download.core.TaskCallbackAdapter;

import kotlin.collections.CollectionsKt;

import app.ui3.ChannelUiKt;

import download.DownloadInfo;


public final class TaskListViewModel extends ViewModel {
    /**
     * Snapshot list observed by Compose; applyCategory replaces its whole content.
     */
    public final SnapshotStateList items = new SnapshotStateList();
    public final MutableState category;
    public final TaskCallbackAdapter refreshCallback;

    public TaskListViewModel() {
        MediaFilter value = MediaFilter.ALL;
        this.category = SnapshotStateKt.mutableStateOf(value, SnapshotStateKt.structuralEqualityPolicy());
        // Registered here and removed in onCleared; the two calls must stay paired.
        TaskCallbackAdapter adapter = new TaskCallbackAdapter(1, this);
        this.refreshCallback = adapter;
        DownloadManager.INSTANCE.addCallback(adapter);
    }

    public final MediaFilter getCategory() {
        return (MediaFilter) this.category.getValue();
    }

    public final void applyCategory(MediaFilter mediaFilter) {
        ChannelUiKt.requireParameter(mediaFilter, "category");
        /// 筛选有关的下载任务
        ArrayList items = new ArrayList();
        Iterator di = ((Iterable) DownloadManager.INSTANCE.getTasks()).iterator();
        while (di.hasNext()) {
            DownloadInfo task = (DownloadInfo) di.next();
            boolean matches;
            // Ordinals follow MediaFilter's declaration order: ALL keeps every task, then video
            // and image, and MUSIC_ONLY checks isAudio. With the four current constants the
            // default branch is never reached; a new constant without a case here would throw.
            switch (mediaFilter.ordinal()) {
                case 0:
                    matches = true;
                    break;
                case 1:
                    matches = task.isVideo();
                    break;
                case 2:
                    matches = task.isImage();
                    break;
                case 3:
                    matches = task.isAudio();
                    break;
                default:
                    throw new NoWhenBranchMatchedException();
            }
            if (matches) {
                items.add(task);
            }
        }
        /// 构造数据
        ArrayList items2 = new ArrayList(CollectionsKt.collectionSizeOrDefault(items, 10));
        Iterator di2 = items.iterator();
        while (di2.hasNext()) {
            items2.add(new SelectableTask((DownloadInfo) di2.next()));
        }
        /// 根据时间排序
        List items3 = CollectionsKt.sortedWith((Collection) items2,
                new TimestampComparator(System.currentTimeMillis()));
        this.items.clear();
        this.items.addAll((Collection) items3);
        this.category.setValue(mediaFilter);
    }

    @Override
    public final void onCleared() {
        DownloadManager.INSTANCE.removeCallback(this.refreshCallback);
    }
}
