/*
 * Forwards fetch events to a task listener list and adds cleanup on deletion. A deleted task
 * leaves the manager's tasks, each stream file is deleted and then the task's own file, and only
 * after that is the delegate told. resolveTask maps a fetch Download to the manager's task and
 * stream by its fetch id.
 */
package app.download.core;

import app.download.ForwardingFetchListener;
import app.download.TaskListener;
import app.download.TaskListenerList;
import app.remote.RemoteUtils;
import app.ui3.ChannelUiKt;
import kotlin.Pair;
import android.content.Context;
import download.DownloadInfo;
import download.StreamInfo;
import com.tonyodev.fetch2.Download;

public final class TaskRemovalListener extends ForwardingFetchListener {
  public final AbstractFetchManager manager;

  public TaskRemovalListener(AbstractFetchManager manager, TaskListenerList listeners) {
    super(listeners);
    this.manager = manager;
  }

  @Override
  public final void onDeleted(DownloadInfo task) {
    ChannelUiKt.requireParameter(task, "task");
    AbstractFetchManager manager = this.manager;
    manager.tasks.remove(task);
    StreamInfo[] streams = task.streams;
    int length = streams.length;
    int i = 0;
    while (true) {
      Context context = manager.context;
      if (i >= length) {
        // Reached once every stream file has been deleted. The cleanup happens even when there is
        // no delegate to notify.
        RemoteUtils.deleteFile(context, task.filepath);
        TaskListener listener = this.delegate;
        if (listener == null) {
          return;
        }
        listener.onDeleted(task);
        return;
      }
      StreamInfo stream = streams[i];
      RemoteUtils.deleteFile(context, stream.filepath);
      i++;
    }
  }

  @Override
  public final Pair resolveTask(Download download) {
    ChannelUiKt.requireParameter(download, "download");
    // Any Download that is not a fetch DownloadInfo fails this cast.
    int downloadId = ((com.tonyodev.fetch2.database.DownloadInfo) download).getId();
    return AbstractFetchManager.findTaskById(this.manager, downloadId);
  }
}
