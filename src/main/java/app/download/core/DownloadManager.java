package app.download.core;

import app.download.TaskListener;
import app.function.OneArgFunction;
import kotlin.coroutines.Continuation;
import download.DownloadInfo;
import download.DownloadInfoBuilder;
import java.io.File;
import java.util.List;

/**
 * Task manager contract. loadTasks takes a continuation and returns Object, which is the calling
 * convention of a suspending function.
 */
public interface DownloadManager {
  /**
   * The app's manager (kind 0): a proxy of its own, as the holder's proxy is still being made when
   * the holder's start initialises this interface (it would read null).
   */
  DownloadManager INSTANCE = new DownloadManagerProxy(0);

  void addCallback(TaskListener callback);

  Object loadTasks(OneArgFunction block, Continuation<? super List<DownloadInfo>> continuation);

  List getTasks();

  void removeCallback(TaskListener callback);

  void start(DownloadInfo task);

  void pause(DownloadInfo task);

  void resume(DownloadInfo task);

  File getDownloadDir();

  void retry(DownloadInfo task);

  DownloadInfoBuilder getSettings();

  void delete(DownloadInfo task);
}
