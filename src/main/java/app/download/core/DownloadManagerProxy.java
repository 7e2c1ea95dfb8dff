/*
 * DownloadManager that stands in for a manager created later. Each interface call is checked where
 * needed and handed to delegate, a reflection proxy whose handler looks up the real manager at
 * call time. Kind 1 targets DlpFetchManager.instance and every other kind targets
 * AppFetchManager.instance. initialize(context) builds that real manager, fills its converter
 * registry and publishes it. It must run before any forwarded call, which would otherwise throw
 * UninitializedPropertyAccessException.
 */
package app.download.core;

import android.content.Context;
import android.os.Environment;
import app.download.TaskListener;
import app.function.OneArgFunction;
import app.ui3.ChannelUiKt;
import kotlin.collections.ArraysKt;
import kotlin.jvm.internal.Intrinsics;
import conversion.MergeVideoAudioConverter;
import conversion.MoveFileConverter;
import kotlin.coroutines.Continuation;
import dlp.DlpFetchManager;
import download.DownloadInfo;
import download.DownloadInfoBuilder;
import download.DownloadStatus;
import java.io.File;
import java.lang.reflect.Proxy;
import java.util.Collection;
import java.util.List;
import java.util.Map;
import app.conversion.DlpCompleteTask;
import app.conversion.DlpLibValidationTask;
import app.conversion.MoveFileTask;
import app.conversion.PythonCompleteTask;
import app.conversion.UnzipPythonTask;
import app.upgrade.ApkValidator;

public final class DownloadManagerProxy implements DownloadManager {
  /**
   * A java.lang.reflect.Proxy rather than a manager. Because it resolves its target on each call,
   * it can be built before initialize has run.
   */
  public final DownloadManager delegate;
  /**
   * Kept as passed, for example 5. The handler only distinguishes 1 from everything else, and
   * initialize treats 0 and all other values alike.
   */
  public int kind;

  // Forwards every call to the manager registered for this kind
  public DownloadManagerProxy(int kind) {
    this.kind = kind;
    if (kind != 1) {
      ProxyInvocationHandler handler = new ProxyInvocationHandler(0);
      Object proxyInstance = Proxy.newProxyInstance(DownloadManager.class.getClassLoader(), new Class[]{DownloadManager.class}, handler);
      this.delegate = (DownloadManager) proxyInstance;
    } else {
      ProxyInvocationHandler handler = new ProxyInvocationHandler(1);
      Object proxyInstance = Proxy.newProxyInstance(DownloadManager.class.getClassLoader(), new Class[]{DownloadManager.class}, handler);
      this.delegate = (DownloadManager) proxyInstance;
    }
  }

  /**
   * flags is ignored, and kind is folded to 0 or 1. For example, (1, 7) gives kind 1 and (3, 0)
   * gives kind 0.
   */
  public DownloadManagerProxy(int kind, int flags) {
    this(kind != 1 ? 0 : 1);
  }

  /**
   * Reads AppFetchManager.instance directly, bypassing the proxy and this object's kind. It throws
   * until kind-0 initialize has published the instance.
   */
  public static final AppFetchManager getInstance() {
    DownloadManager downloadManager = AppFetchManager.instance;
    if (downloadManager == null) {
      Intrinsics.throwUninitializedPropertyAccessException("mReal");
      throw null;
    }
    return (AppFetchManager) downloadManager;
  }

  @Override
  public final void addCallback(TaskListener callback) {
    // In this and every following interface method, both switch branches forward the same way.
    // addCallback passes its callback unchecked, while removeCallback checks it first.
    switch (this.kind) {
      case 0:
        this.delegate.addCallback(callback);
        return;
      default:
        this.delegate.addCallback(callback);
        return;
    }
  }

  @Override
  public final Object loadTasks(OneArgFunction block, Continuation<? super List<DownloadInfo>> continuation) {
    switch (this.kind) {
      case 0:
        return this.delegate.loadTasks(block, continuation);
      default:
        return this.delegate.loadTasks(block, continuation);
    }
  }

  @Override
  public final List getTasks() {
    switch (this.kind) {
      case 0:
        return this.delegate.getTasks();
      default:
        return this.delegate.getTasks();
    }
  }

  @Override
  public final void removeCallback(TaskListener callback) {
    switch (this.kind) {
      case 0:
        ChannelUiKt.requireParameter(callback, "callback");
        this.delegate.removeCallback(callback);
        return;
      default:
        ChannelUiKt.requireParameter(callback, "callback");
        this.delegate.removeCallback(callback);
        return;
    }
  }

  @Override
  public final void start(DownloadInfo task) {
    switch (this.kind) {
      case 0:
        ChannelUiKt.requireParameter(task, "task");
        this.delegate.start(task);
        return;
      default:
        ChannelUiKt.requireParameter(task, "task");
        this.delegate.start(task);
        return;
    }
  }

  @Override
  public final void pause(DownloadInfo task) {
    switch (this.kind) {
      case 0:
        ChannelUiKt.requireParameter(task, "task");
        this.delegate.pause(task);
        return;
      default:
        ChannelUiKt.requireParameter(task, "task");
        this.delegate.pause(task);
        return;
    }
  }

  @Override
  public final void resume(DownloadInfo task) {
    switch (this.kind) {
      case 0:
        ChannelUiKt.requireParameter(task, "task");
        this.delegate.resume(task);
        return;
      default:
        ChannelUiKt.requireParameter(task, "task");
        this.delegate.resume(task);
        return;
    }
  }

  @Override
  public final File getDownloadDir() {
    switch (this.kind) {
      case 0:
        return this.delegate.getDownloadDir();
      default:
        return this.delegate.getDownloadDir();
    }
  }

  @Override
  public final void retry(DownloadInfo task) {
    switch (this.kind) {
      case 0:
        ChannelUiKt.requireParameter(task, "task");
        this.delegate.retry(task);
        return;
      default:
        ChannelUiKt.requireParameter(task, "task");
        this.delegate.retry(task);
        return;
    }
  }

  @Override
  public final DownloadInfoBuilder getSettings() {
    switch (this.kind) {
      case 0:
        return this.delegate.getSettings();
      default:
        return this.delegate.getSettings();
    }
  }

  @Override
  public final void delete(DownloadInfo task) {
    switch (this.kind) {
      case 0:
        ChannelUiKt.requireParameter(task, "task");
        this.delegate.delete(task);
        return;
      default:
        ChannelUiKt.requireParameter(task, "task");
        this.delegate.delete(task);
        return;
    }
  }

  /**
   * Counts tasks whose status is DOWNLOADING, CONNECTING, CONVERTING, QUEUED or ADDED. For
   * example, tasks in DOWNLOADING, QUEUED and CONVERTING give 3. An empty collection skips the
   * loop and returns 0.
   */
  public final int countActive() {
    Iterable tasks = getTasks();
    int count = 0;
    if (!(tasks instanceof Collection) || !((Collection) tasks).isEmpty()) {
      count = 0;
      for (DownloadInfo task : (Iterable<DownloadInfo>) tasks) {
        // The increment is tested for wrapping past Integer.MAX_VALUE into a negative value, which
        // is reported as an ArithmeticException instead of returning a negative count.
        if (ArraysKt.contains(new DownloadStatus[]{DownloadStatus.DOWNLOADING, DownloadStatus.CONNECTING, DownloadStatus.CONVERTING, DownloadStatus.QUEUED, DownloadStatus.ADDED}, task.getStatus()) && ++count < 0) {
          throw new ArithmeticException("Count overflow has happened.");
        }
      }
    }
    return count;
  }

  public final void initialize(Context context) {
    Map map;
    switch (this.kind) {
      case 0:
        ChannelUiKt.requireParameter(context, "context");
        // Sets a static path shared by every MergeVideoAudioConverter, pointing into the app's
        // native library directory.
        File libffmpegFile = new File(context.getApplicationInfo().nativeLibraryDir, "libffmpeg.so");
        String absolutePath = libffmpegFile.getAbsolutePath();
        ChannelUiKt.checkNotNullResult(absolutePath, "getAbsolutePath(...)");
        MergeVideoAudioConverter.ffmpegPath = absolutePath;
        // getExternalFilesDir returns null when external storage is unavailable. In that case
        // downloads go to a Download folder under the internal files directory.
        File downloadDir = context.getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS);
        if (downloadDir == null) {
          downloadDir = new File(context.getFilesDir(), Environment.DIRECTORY_DOWNLOADS);
        }
        AppFetchManager mgr = new AppFetchManager(context, downloadDir);
        // The registry maps a stored converter name to its class. It is filled before the manager
        // is published, so no forwarded call sees a manager missing these entries.
        map = mgr.registry;
        map.put("net.evbeno.download.conversion.MoveFile", MoveFileConverter.class);
        map.put("net.evbeno.download.conversion.MergeVideoAudio", MergeVideoAudioConverter.class);
        // The upgrade APK is downloaded by this manager, so a restored upgrade task needs its check.
        map.put("net.evbeno.vimdown.conversion.ApkValidation", ApkValidator.class);
        // Publishing the instance is what makes kind-0 proxy calls and getInstance succeed from
        // here on.
        AppFetchManager.instance = mgr;
        return;
      default:
        ChannelUiKt.requireParameter(context, "context");
        // This manager always uses internal storage, a Documents folder under the files directory,
        // with no external fallback.
        File downloadsDir = new File(context.getFilesDir(), Environment.DIRECTORY_DOCUMENTS);
        AbstractFetchManager mgr2 = new DlpFetchManager(context, downloadsDir, "latent_downloader");
        map = mgr2.registry;
        // The upgrade and yt-dlp steps.
        map.put("net.evbeno.vimdown.conversion.ApkValidation", ApkValidator.class);
        map.put("net.evbeno.youtubedl.conversion.UnzipPython", UnzipPythonTask.class);
        map.put("net.evbeno.youtubedl.conversion.DLPMoveFile", MoveFileTask.class);
        map.put("net.evbeno.youtubedl.conversion.DLPLibValidation", DlpLibValidationTask.class);
        map.put("net.evbeno.youtubedl.conversion.DLPComplete", DlpCompleteTask.class);
        map.put("net.evbeno.youtubedl.conversion.PythonComplete", PythonCompleteTask.class);
        DlpFetchManager.instance = mgr2;
        return;
    }
  }
}
