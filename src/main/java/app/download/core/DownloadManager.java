package app.download.core;

import app.download.TaskListener;
import app.function.OneArgFunction;
import coroutines.Continuation;
import download.DownloadInfo;
import download.DownloadInfoBuilder;
import java.io.File;
import java.util.List;

/**
 * Task manager contract. loadTasks takes a continuation and returns Object, which is the calling
 * convention of a suspending function.
 */
public interface DownloadManager {
  void addCallback(TaskListener callback);

  Object loadTasks(OneArgFunction block, Continuation continuation);

  List getTasks();

  void removeCallback(TaskListener callback);

  void enqueue(DownloadInfo task);

  void pause(DownloadInfo task);

  void resume(DownloadInfo task);

  File getDownloadDir();

  void cancel(DownloadInfo task);

  DownloadInfoBuilder getSettings();

  void remove(DownloadInfo task);
}
