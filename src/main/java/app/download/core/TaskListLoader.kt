/*
 * Rebuilds manager.tasks from the downloads the fetcher has stored. It suspends until getDownloads
 * delivers the list, clears the tasks, then builds one DownloadInfo per record. Streams come from
 * the JSON "streams" extra, or from the record itself when that yields none. Metadata, converters,
 * headers and the extra string come from the record's extras and headers. After building, the
 * record's live state is pushed into the task. Records of a multi-stream task that share a
 * filepath fold into its first entry, and the collected list is appended to manager.tasks in one
 * step at the end.
 */
package app.download.core

import com.tonyodev.fetch2.Download
import com.tonyodev.fetch2.database.DownloadInfo as FetchDownloadInfo
import conversion.Conversion as TaskConverter
import conversion.TaskConverter as TaskConverterEntry
import download.DownloadInfo
import download.DownloadInfoBuilder
import download.DownloadStatus
import download.StreamInfo
import kotlin.coroutines.resume
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.suspendCancellableCoroutine
import app.logging.AppLogger
import org.json.JSONArray

internal class TaskListLoader(
    private val manager: AbstractFetchManager,
) {
    public operator suspend fun invoke(scope: CoroutineScope) {
        val list = suspendCancellableCoroutine<List<Download>> { continuation ->
            manager.fetcher.getDownloads { continuation.resume(it) }
        }
        // Clearing waits until the list has arrived, so the old tasks stay visible while waiting;
        // from here until the final addAll the collection is empty.
        manager.tasks.clear()
        val tasks = manager.tasks
        val list2 = mutableListOf<DownloadInfo>()
        for (download in list) {
            // A fresh builder per record; nothing is shared between records except list2.
            val task =
                DownloadInfoBuilder(manager)
            // The cast expects fetch's database DownloadInfo; a record of another Download type
            // throws ClassCastException and ends the whole load.
            val fetchInfo =
                download as FetchDownloadInfo
            val downloadExtras =
                fetchInfo.extras
            val goalStreams =
                downloadExtras.getString("streams", "")
            // An empty extra, text that JSONArray cannot parse, or an array with no usable entry
            // all give an empty array. A non-object item makes getJSONObject throw out of the
            // load, because only the JSONArray parse sits inside runCatching.
            val streams =
                if (goalStreams.isEmpty()) emptyArray<StreamInfo>()
                else
                    runCatching { JSONArray(goalStreams) }
                        .getOrNull()
                        ?.let { array ->
                            val parsed = mutableListOf<StreamInfo>()
                            for (index in 0 until array.length()) {
                                val item =
                                    array.getJSONObject(index)
                                val url =
                                    item.optString("url")
                                val filepath =
                                    item.optString("filepath")
                                // optLong gives 0 for a missing size; parsed streams start as NONE
                                // with 0 downloaded bytes until updateStream below applies live
                                // values.
                                val size =
                                    item.optLong("size")

                                // optString returns an empty string for missing keys, so entries
                                // lacking url or filepath are silently dropped.
                                if (
                                    !url.isNullOrEmpty()
                                    && !filepath
                                        .isNullOrEmpty()
                                ) {
                                    parsed.add(
                                        StreamInfo(
                                            url,
                                            filepath,
                                            DownloadStatus.NONE, 0L, size,
                                        ),
                                    )
                                }
                            }
                            parsed.toTypedArray()
                        }
                        ?: emptyArray<StreamInfo>()

            // Example: a streams extra with two valid entries gives a two-stream task. An empty or
            // unparseable one gives a single stream copied from the record's url, file, status,
            // downloaded and total.
            if (streams.isNotEmpty())
                task
                    .setStreams(
                        *streams,
                    )
            else {
                val streamUrl =
                    fetchInfo.url
                val streamFilepath =
                    fetchInfo.file
                val streamState =
                    DownloadStatus.fromStatus(
                        fetchInfo.status,
                    )
                val streamBytes =
                    fetchInfo.downloaded
                val streamSize =
                    fetchInfo.total

                task.setStreams(
                    StreamInfo(
                            streamUrl,
                            streamFilepath,
                            streamState,
                            streamBytes,
                            streamSize,
                    ),
                )
            }

            val extras =
                fetchInfo.extras

            // Missing string extras become empty strings, except filepath, which falls back to the
            // record's file. That fallback matters for the merge by filepath below.
            task
                .setSmId(
                        extras
                            .getString(
                                "smid",
                                "",
                            ),
                )
                .setSource(
                        extras.getString(
                            "source",
                            "",
                        ),
                )
                .setSite(
                        extras.getString(
                            "site",
                            "",
                        ),
                )
                .setThumbnail(
                        extras.getString(
                            "thumbnail",
                            "",
                        ),
                )
                .setFilename(
                        extras.getString(
                            "filename",
                            "",
                        ),
                )
                .setFilepath(
                        extras
                            .getString(
                                "filepath",
                                fetchInfo.file,
                            ),
                )
                .setMimeType(
                        extras.getString(
                            "type",
                            "",
                        ),
                )
                .setWidth(
                        extras.getInt(
                            "width",
                        ),
                )
                .setHeight(
                        extras.getInt(
                            "height",
                        ),
                )
                .setCodec(
                        extras.getString(
                            "codec",
                            "",
                        ),
                )
                .setQuality(
                        extras.getString(
                            "quality",
                            "",
                        ),
                )
                .setBitrate(
                        extras.getInt(
                            "bitrate",
                        ),
                )
                .setWatermark(
                        extras
                            .getBoolean(
                                "watermark",
                                false,
                            ),
                )
                .setDuration(
                        extras.getLong(
                            "duration",
                        ),
                )
                .setCreatedAt(
                        extras.getLong(
                            "created_at",
                        ),
                )
                .setDownloadedAt(
                        extras.getLong(
                            "downloaded_at",
                        ),
                )

            val content =
                extras.getString(
                    "converters",
                    "",
                )

            val data =
                manager.registry

            // Each converter entry is a JSON object with id, status and an optional message. The
            // id is looked up in manager.registry to get a class, which is then built through its
            // no-argument constructor.
            val converters =
                if (
                    content.isEmpty()
                )
                    emptyList()
                else
                    runCatching { JSONArray(content) }
                        .getOrNull()
                        ?.let { arr ->
                            val parsed = mutableListOf<TaskConverterEntry>()
                            for (index in 0 until arr.length()) {
                                val item =
                                    arr.getJSONObject(index)
                                // getString throws when id is missing, and that exception leaves
                                // the load rather than skipping the entry.
                                val id =
                                    item.getString(
                                        "id",
                                    )
                                val type =
                                    data[id]

                                // An id not in the registry is reported and skipped, so the task
                                // loads with fewer converters instead of failing.
                                if (
                                    type == null
                                ) {
                                    AppLogger.report(
                                        IllegalStateException(
                                            "id: $id doesn't register",
                                        ),
                                    )
                                } else {
                                    // runCatching turns any construction failure, such as no
                                    // public no-argument constructor or a class that is not a
                                    // Conversion, into null.
                                    val converterInstance =
                                        runCatching {
                                            type
                                                .getConstructor()
                                                .newInstance() as TaskConverter
                                        }
                                            .getOrNull()

                                    if (
                                        converterInstance == null
                                    ) {
                                        AppLogger.report(
                                            IllegalStateException(
                                                type
                                                    .simpleName +
                                                        " haven't empty constructor",
                                            ),
                                        )
                                    } else {
                                        // A status name that is not a DownloadStatus constant
                                        // makes valueOf throw out of the whole load.
                                        val status =
                                            DownloadStatus
                                                .valueOf(
                                                    item.getString(
                                                        "status",
                                                    ),
                                                )
                                        // optString leaves message empty when the key is absent.
                                        val message =
                                            item.optString(
                                                "message",
                                            )

                                        parsed.add(
                                            TaskConverterEntry(
                                                converterInstance,
                                                status,
                                                message,
                                            ),
                                        )
                                    }
                                }
                            }
                            parsed
                        }
                        ?: emptyList()

            val converterList = converters

            task.setConversions(
                converterList,
            )

            val headers =
                fetchInfo.headers

            // Record headers are written into the builder's map after any it already holds,
            // replacing same-named keys.
            headers.forEach {
                (key, value) ->
                task.getHeaders()[key] = value
            }

            val data2 =
                fetchInfo.extras.getString(
                    "extra",
                    "",
                )

            // build is called only after every setter, so the built task reflects all extras read
            // above.
            val built =
                task
                    .setExtra(
                            data2,
                    )
                    .build()

            // The record's current url, file, status and byte counts go to the built task, so the
            // zero values set for parsed streams are not final.
            built.updateStream(
                fetchInfo.url,
                fetchInfo.file,
                DownloadStatus.fromStatus(fetchInfo.status),
                fetchInfo.downloaded,
                fetchInfo.total,
            )
            // Transfer speed comes only from the record and is not stored in extras.
            built.downloadedBytesPerSecond = fetchInfo.downloadedBytesPerSecond

            // a task with several streams comes back once per stream; fold it into the first entry
            if (built.streams.size != 1) {
                // Only multi-stream tasks are merged; single-stream tasks are added even if their
                // filepath repeats. Example: a task with two streams yields two records. The first
                // becomes an entry, and the second only calls updateStream on that entry and is
                // not added.
                val existing = list2.firstOrNull { it.filepath == built.filepath }
                if (existing != null) {
                    existing.updateStream(
                        fetchInfo.url,
                        fetchInfo.file,
                        DownloadStatus.fromStatus(fetchInfo.status),
                        fetchInfo.downloaded,
                        fetchInfo.total,
                    )
                    continue
                }
            }
            list2.add(built)
        }

        // Appended in one call, so manager.tasks holds only fully built tasks, in the fetcher's
        // record order.
        tasks.addAll(list2)
    }
}
