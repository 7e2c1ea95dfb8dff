package app.download.core

import android.content.Context
import android.os.Handler
import android.os.HandlerThread
import android.os.Looper
import app.download.TaskListener
import app.download.TaskListenerList
import app.function.OneArgFunction
import com.tonyodev.fetch2.fetch.ListenerCoordinator
import com.tonyodev.fetch2.provider.DownloadProvider
import com.tonyodev.fetch2.provider.NetworkInfoProvider
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.android.asCoroutineDispatcher
import kotlinx.coroutines.async
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.withContext
import app.logging.AppLogger as AppLog
import download.DownloadInfo
import download.DownloadStatus
import download.core.HandlerWrapper
import download.DownloadInfoBuilder as ManagerHandle
import download.StreamInfo as StreamInfoModel
import download.AndroidLogger as TaskLogger
import app.download.core.OkHttpFileDownloader as HttpDownloader
import app.download.core.DownloadListenerAdapter as DefaultFetchListener
import app.download.core.TaskRemovalListener as TaskFetchListener
import app.download.core.TaskCallbackAdapter as ManagerTaskListener
import app.logging.AppLogger as ErrorReporter
import java.io.File
import java.net.CookieManager
import java.net.CookiePolicy
import java.util.LinkedHashMap
import java.util.concurrent.CopyOnWriteArrayList
import java.util.concurrent.TimeUnit
import kotlin.jvm.internal.Ref
import okhttp3.JavaNetCookieJar
import okhttp3.OkHttpClient

/**
 * Common implementation of [DownloadManager] backed by Fetch.
 * Provides helpers like [pause], [resume], [retry], [updateTask], and
 * callback management.
 */
abstract class AbstractFetchManager(protected val mContext: Context,
                                    private val downloadDir: File,
                                    namespace: String) : DownloadManager {
    @JvmField
    val context = mContext
    /**
     * Copy-on-write lets getTasks and findTaskById iterate a snapshot while blocks on the scope
     * replace or add entries.
     */
    @JvmField
    val tasks = CopyOnWriteArrayList<DownloadInfo>()
    @JvmField
    val listeners = TaskListenerList()
    /**
     * Conversion classes by the id a task's extras store them under; TaskListLoader makes them
     * again from these when the list is restored.
     */
    @JvmField
    val registry = LinkedHashMap<String, Class<*>>()
    @JvmField
    val mTag = javaClass.simpleName
    @JvmField
    val scope: CoroutineScope
    @JvmField
    val fetcher: l7.q_2
    /**
     * Held by each block launched on the scope, so one finishes (the list's first load too) before
     * the next starts.
     */
    @JvmField
    val mutex = Mutex()

    init {
        val clientBuilder = OkHttpClient.Builder()
        clientBuilder.followRedirects(true)
        val unit = TimeUnit.SECONDS
        clientBuilder.connectTimeout(20L, unit)
        clientBuilder.readTimeout(20L, unit)
        clientBuilder.retryOnConnectionFailure(true)
        val cookieManager = CookieManager()
        cookieManager.setCookiePolicy(CookiePolicy.ACCEPT_ALL)
        clientBuilder.cookieJar(JavaNetCookieJar(cookieManager))
        val downloader = HttpDownloader(clientBuilder.build(), this)
        val handlerThread = HandlerThread(namespace)
        handlerThread.start()
        val handler = Handler(handlerThread.looper)
        scope = CoroutineScope(SupervisorJob() + handler.asCoroutineDispatcher())
        val appContext = mContext.applicationContext
        val defaultOption = p7.a_2.f
        val storage = q7.a_2(appContext, "${appContext.filesDir.absoluteFile}/_fetchData/temp")
        // An empty namespace falls back to one shared fixed namespace, so every manager built with
        // "" shares the same Fetch modules and database.
        val fetchNamespace = if (namespace.length == 0) "LibGlobalFetchLib" else namespace
        val logger = TaskLogger(javaClass.simpleName)
        val loggingEnabled = AppLog.enabled
        // The background handler must not run on the main thread; construction fails with
        // IllegalAccessException if it does.
        if (handler.looper.thread == Looper.getMainLooper().thread) {
            throw IllegalAccessException("The background handler cannot use the main/ui thread")
        }
        if ((logger as Any) is download.core.k_2) {
            logger.enabled = loggingEnabled
            val fetchLogger = logger as download.core.k_2
            if (fetchLogger.b == "fetch2") {
                fetchLogger.b = fetchNamespace
            }
        } else {
            logger.enabled = loggingEnabled
        }
        val configuration = h7.d_2(appContext, fetchNamespace, 3, 1000L, loggingEnabled, downloader,
            h7.h_2.ALL, logger, true, true, defaultOption, true, storage, handler,
            h7.j_2.DESC, 300000L, true, 3, false)
        // Reuse the Fetch modules already created for this namespace.
        val modules = synchronized(l7.t_2.a) {
            val holders = l7.t_2.b
            val holder = holders[fetchNamespace] as l7.r_2?
            if (holder != null) {
                D4.m_2(configuration, holder.a, holder.b, holder.c, holder.d, holder.e, holder.f)
            } else {
                val handlerWrapper = HandlerWrapper(handler, fetchNamespace)
                val listenerCoordinator = l7.y_2(fetchNamespace)
                val migrations = arrayOf<j7.a_2>(j7.b_2(2), j7.b_2(5), j7.b_2(4), j7.b_2(1), j7.b_2(0), j7.b_2(3))
                val tempStorage = q7.a_2(appContext, "${appContext.filesDir.absoluteFile}/_fetchData/temp")
                val database = i7.f_2(appContext, fetchNamespace, logger, migrations, listenerCoordinator, true, tempStorage)
                val databaseWrapper = i7.g_2(database)
                val databaseAccess = DownloadProvider(databaseWrapper)
                val namespaceModule = I3.h_2(fetchNamespace, databaseAccess)
                val uiHandler = l7.t_2.c
                val uiModule = ListenerCoordinator(fetchNamespace, namespaceModule, databaseAccess, uiHandler)
                val created = D4.m_2(configuration, handlerWrapper, databaseWrapper, databaseAccess, namespaceModule, uiHandler, uiModule)
                // Caches the new modules under the namespace so that later managers for it take
                // the branch above.
                holders[fetchNamespace] = l7.r_2(handlerWrapper, databaseWrapper, databaseAccess, namespaceModule,
                    uiHandler, uiModule, created.k as NetworkInfoProvider)
                created
            }
        }
        val fetchConfiguration = modules.c as h7.d_2
        fetcher = l7.q_2(fetchConfiguration.b, fetchConfiguration, modules.a as HandlerWrapper, modules.f as Handler,
            modules.l as l7.a_2, fetchConfiguration.h, modules.g as ListenerCoordinator, modules.b as i7.g_2)
        fetcher.addListener(DefaultFetchListener())
        fetcher.addListener(TaskFetchListener(this, listeners))
        addCallback(ManagerTaskListener(0, this))
        // Fills the in-memory list from the stored downloads, on the scope, so it is ordered with
        // later enqueue and update blocks.
        launchOnScope(scope) {
            TaskListLoader(this@AbstractFetchManager)(this)
        }
    }

    /**
     * Registers a [TaskListener] callback if it's not already registered.
     */
    override fun addCallback(callback: TaskListener?) {
        val callbacks = listeners.listeners
        // Duplicates are ignored, so a listener added twice is notified once.
        if (!callbacks.contains(callback)) {
            callbacks.add(callback)
        }
    }

    /**
     * Gives a copy of the in-memory tasks that [filter] accepts, on the manager's scope and after
     * the blocks launched before.
     */
    override suspend fun loadTasks(filter: OneArgFunction): List<DownloadInfo> =
        scope.async {
            LockedTaskAction(this@AbstractFetchManager) { manager ->
                manager.tasks.filter { filter.invoke(it) as Boolean }
            }(this)
        }.await()

    /**
     * @return a copy of all in-memory tasks.
     */
    override fun getTasks(): List<DownloadInfo> = tasks.toList()

    /**
     * Unregisters a previously added callback.
     */
    override fun removeCallback(callback: TaskListener) {
        listeners.listeners.remove(callback)
    }

    override fun start(task: DownloadInfo) {
        launchOnScope(scope) {
            TaskEnqueuer(task, this@AbstractFetchManager)(this)
        }
    }

    override fun pause(task: DownloadInfo) {
        launchOnScope(scope) {
            fetcher.pause(task.streams.map { it.id })
        }
    }

    override fun resume(task: DownloadInfo) {
        launchOnScope(scope) {
            StreamRefreshCoroutine(task, this@AbstractFetchManager)(this)
        }
    }

    /**
     * Returns the download directory.
     */
    override fun getDownloadDir(): File {
        return downloadDir
    }

    /**
     * Retries a task. A task whose streams are all downloaded failed in a conversion, so its
     * conversions run again.
     */
    override fun retry(task: DownloadInfo) {
        // Any stream not yet DOWNLOADED sends the task's streams through Fetch again; a task
        // with no streams counts as fully downloaded.
        if (task.streams.any { it.status != DownloadStatus.DOWNLOADED }) {
            launchOnScope(scope) {
                StreamResetCoroutine(task, this@AbstractFetchManager)(this)
                updateTask(task)
            }
            return
        }
        // Unlike launchOnScope, errors here are not logged or reported.
        scope.launch {
            convertTasks(task, this@AbstractFetchManager)
        }
    }

    override fun getSettings(): ManagerHandle {
        return ManagerHandle(this)
    }

    /**
     * Deletes a task with its files. Fetch reports each stream deleted, and TaskRemovalListener
     * then takes the task off the list and removes its files.
     */
    override fun delete(task: DownloadInfo) {
        launchOnScope(scope) {
            fetcher.delete(task.streams.map { it.id })
        }
    }

    /**
     * Launches [block] on [scope], reporting any error it throws.
     */
    private fun launchOnScope(scope: CoroutineScope, block: suspend CoroutineScope.() -> Unit) {
        // Errors are logged and reported here instead of propagating out of the launched block.
        scope.launch {
            try {
                withResourceCoroutine(this, block)
            } catch (throwable: Throwable) {
                AppLog.log(mTag, throwable.toString())
                ErrorReporter.report(throwable)
            }
        }
    }

    /**
     * Updates the stored copy of a task: the in-memory entry and the extras of its Fetch records.
     */
    fun updateTask(task: DownloadInfo) {
        launchOnScope(scope) {
            cancelPagesCoroutine(task)
            // indexOf uses equals, so an equal entry is replaced by this instance; otherwise the
            // task is appended.
            val index = tasks.indexOf(task)
            if (index >= 0) {
                tasks[index] = task
            } else {
                tasks.add(task)
            }
        }
    }

    /**
     * A start whose Fetch requests were refused: the task leaves the list again.
     */
    fun onEnqueueFailed(task: DownloadInfo) {
        tasks.remove(task)
    }

    companion object {
        /**
         * Runs the task's pending conversions in order and reports the result
         * to the listeners.
         */
        suspend fun convertTasks(task: DownloadInfo, manager: AbstractFetchManager) {
            // No conversions means success: listeners get the task with a null error.
            if (task.conversions.isEmpty()) {
                manager.listeners.onError(task, null)
                return
            }
            var updated = task
            for (converter in task.conversions) {
                // Completed converters are skipped, so running again resumes after the last
                // success.
                if (converter.status == DownloadStatus.COMPLETED) {
                    continue
                }
                // Keeps the last good version, so a failure stores the task as it was before this
                // converter.
                val current = updated
                val request = Ref.ObjectRef<DownloadInfo>()
                request.element = updated
                val result = try {
                    @Suppress("UNCHECKED_CAST")
                    withContext(Dispatchers.IO,
                        ConversionRunner(manager, converter, request, null) as suspend CoroutineScope.() -> DownloadInfo)
                } catch (throwable: Throwable) {
                    converter.status = DownloadStatus.FAILED
                    converter.message = throwable.message
                    manager.updateTask(current)
                    ErrorReporter.report(throwable)
                    // Later converters are not run after a failure and keep their current status.
                    break
                }
                updated = result
                AppLog.log(manager.mTag, "completed conversion: " + converter.name)
                converter.status = DownloadStatus.COMPLETED
                manager.updateTask(updated)
            }
            // Swaps the original entry for the converted task, only if the original is still in
            // the list.
            if (updated != task) {
                val index = manager.tasks.indexOf(task)
                if (index >= 0) {
                    manager.tasks[index] = updated
                }
            }
            // The error carries the message of the first FAILED converter, or a generic text if
            // none has one.
            if (!task.conversions.all { it.status == DownloadStatus.COMPLETED }) {
                val failedConverter = task.conversions.firstOrNull { it.status == DownloadStatus.FAILED }
                manager.listeners.onError(updated,
                    RuntimeException(failedConverter?.message ?: "Convert failed with unknown reason"))
                return
            }
            manager.listeners.onError(updated, null)
        }

        /**
         * Finds the task and stream whose stream has the given [id].
         * Returns `null` if no task holds such a stream.
         */
        @JvmStatic
        fun findTaskById(
            manager: AbstractFetchManager, id: Int
        ): Pair<DownloadInfo, StreamInfoModel>? {
            // Returns the first match in list order; stream ids are not checked for uniqueness
            // across tasks.
            for (task in manager.tasks) {
                for (stream in task.streams) {
                    if (stream.id == id) {
                        return Pair(task, stream)
                    }
                }
            }
            return null
        }

        /**
         * Combines the url and file path hashes of all streams; a task with
         * no streams hashes to 0.
         */
        fun computeTaskHash(manager: AbstractFetchManager, task: DownloadInfo): Int {
            val streams = task.streams
            var hash = 0
            // An empty stream list hashes to 0, since the loop never runs.
            if (streams.isNotEmpty()) {
                var combined = 0
                for (stream in streams) {
                    // Example with one stream of url hash 1 and path hash 2 plus a prior value of
                    // 0: withUrl = 31, combined = 62 + 31 = 93. Int arithmetic wraps on overflow.
                    val withUrl = stream.url.hashCode() * 31 + combined
                    combined = stream.filepath.hashCode() * 31 + withUrl
                }
                hash = combined
            }
            return hash
        }
    }
}
