/*
 * TaskListenerAdapter whose behaviour is picked by kind, with payload holding the object it acts
 * on: an AbstractFetchManager for kind 0 and a TaskListViewModel for kind 1. Kind 0 reacts only to
 * a completion without error, launching StreamSyncCoroutine for the task. Kind 1 keeps the view
 * model's items in step: deletion removes matching entries, resuming inserts the task first, and
 * an error reapplies the current category. Any other pairing checks the task and does nothing,
 * except onResumed, which defers to the superclass.
 */
package app.download.core;

import app.download.TaskListenerAdapter;
import app.media3.SelectableTask;
import app.media3.TaskListViewModel;
import app.ui3.ChannelUiKt;
import download.DownloadInfo;
import kotlin.collections.CollectionsKt;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import tasks.TaskEntry;

public final class TaskCallbackAdapter extends TaskListenerAdapter {
  public final int kind;
  public final Object payload;

  public TaskCallbackAdapter(int kind, Object payload) {
    this.kind = kind;
    this.payload = payload;
  }

  @Override
  public final void onCompleted(DownloadInfo task, Throwable error) {
    switch (this.kind) {
      case 0:
        ChannelUiKt.requireParameter(task, "task");
        if (error == null) {
          AbstractFetchManager fetchManager = (AbstractFetchManager) this.payload;
          // Launched in the manager's scope with DEFAULT start, so it is scheduled at once and
          // this callback returns without waiting for it.
          BuildersKt.launch(fetchManager.scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new StreamSyncCoroutine(task, fetchManager));
          break;
        }
        break;
      default:
        ChannelUiKt.requireParameter(task, "task");
        break;
    }
  }

  @Override
  public final void onDeleted(DownloadInfo task) {
    switch (this.kind) {
      case 1:
        ChannelUiKt.requireParameter(task, "task");
        // A TaskEntry built from the task serves as the filter that removeAll applies to the
        // items.
        CollectionsKt.removeAll(((TaskListViewModel) this.payload).items, new TaskEntry(task, 4));
        break;
      default:
        ChannelUiKt.requireParameter(task, "task");
        break;
    }
  }

  @Override
  public final void onError(DownloadInfo task, Throwable e) {
    switch (this.kind) {
      case 1:
        ChannelUiKt.requireParameter(task, "task");
        TaskListViewModel taskListViewModel = (TaskListViewModel) this.payload;
        // Applies the category the view model already has.
        taskListViewModel.applyCategory(taskListViewModel.getCategory());
        break;
      default:
        ChannelUiKt.requireParameter(task, "task");
        break;
    }
  }

  @Override
  public final void onResumed(DownloadInfo task) {
    switch (this.kind) {
      case 1:
        ChannelUiKt.requireParameter(task, "task");
        ((TaskListViewModel) this.payload).items.add(0, new SelectableTask(task));
        break;
      default:
        super.onResumed(task);
        break;
    }
  }
}
