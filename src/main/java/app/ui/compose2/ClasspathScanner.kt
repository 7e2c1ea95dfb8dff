/*
 * Collects either the peer certificates of a connection's handshake or a list of file-system roots
 * for a class loader, and also acts as a zero-argument function whose integer kind picks what it
 * returns. For class-loader input, collect() pairs each class-path directory with its host file
 * system. For each jar that holds a manifest, it finds the end-of-central-directory record,
 * follows a zip64 locator if one is present, reads the central directory and builds a zip file
 * system over the kept entries. Jar roots come before directory roots in the result.
 */
package app.ui.compose2

import androidx.lifecycle.viewModelScope
import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.cachedIn
import okhttp3.internal.connection.RealConnection as ExtractorHolder
import app.extractor.VideoDetails as MediaDetails
import media.info.MediaEntry
import java.io.File
import java.io.IOException
import java.net.URI
import java.security.cert.X509Certificate
import java.util.Collections
import net.evbeno.vimdown.ui.OfflineVideoPlayerActivity
import net.evbeno.vimdown.ui.StatusStudioActivity
import paths.PathSupport
import records.ZipDirectoryRecord
import resources.ClassLoaderHolder
import resources.ZipEntryRecord
import app.feed.ui.DefaultWorkerFactory as ItemSourceFactory
import androidx.paging.PagingSource
import app.feed.ui.ViewModelHolder
import zip.ZipSupport

/**
 * Both fields are read on every call, and the type that input must have depends on kind, so a
 * mismatch fails with a ClassCastException at the cast.
 */
class ClasspathScanner(private val kind: Int, private val input: Any?) : () -> Any {

    /**
     * Kind 6 returns certificates, and every other kind treats input as a ClassLoaderHolder and
     * returns Pair values of file system and root path.
     */
    fun collect(): List<Any?> {
        when (kind) {
            6 -> {
                // The !! throws NullPointerException when handshake() returns null, instead of
                // returning an empty list.
                val handshake = (input as ExtractorHolder).handshake()!!
                val res = handshake.peerCertificates
                // Each certificate is cast to X509Certificate, so a certificate of another type
                // makes the whole call fail.
                return res.map { cert ->
                    cert as X509Certificate
                }
            }
            else -> {
                val holder = input as ClassLoaderHolder
                val classLoader = holder.classLoader
                val resources = classLoader.getResources("")
                // Only roots with the file protocol are kept, converted through a URI into a path
                // on the holder's file system, and any other protocol maps to null and is dropped
                // by mapNotNull.
                val folders = Collections.list(resources).mapNotNull { indexFile ->
                    if (indexFile.protocol == "file") {
                        val indexFileUri = indexFile.toURI()
                        Pair(holder.fileSystem, PathSupport.toPath(File(indexFileUri)))
                    } else null
                }
                // Jars are found through their manifest URLs, so a jar without
                // META-INF/MANIFEST.MF is never scanned.
                val manifestFiles = classLoader.getResources("META-INF/MANIFEST.MF")
                val jars = Collections.list(manifestFiles).mapNotNull { manifestFile ->
                    val manifestFileName = manifestFile.toString()
                    // Only manifests inside local jars are handled, and a URL without a "!"
                    // separator is skipped as well.
                    if (manifestFileName.startsWith("jar:file:")) {
                        val manifestFileNameJarIndex = manifestFileName.indexOf("!")
                        if (manifestFileNameJarIndex != -1) {
                            // For jar:file:/libs/a.jar!/META-INF/MANIFEST.MF, substring(4, index
                            // of "!") drops the leading "jar:" and yields file:/libs/a.jar.
                            val jarFile = File(URI.create(manifestFileName.substring(4, manifestFileNameJarIndex)))
                            val zipPath = PathSupport.toPath(jarFile)
                            // The handle stays open for the whole parse and is closed on both the
                            // failure path and the success path below.
                            val fileHandle = holder.fileSystem.openReadOnly(zipPath)
                            val zipFileSystem = try {
                                // Scan backwards for the end of central directory record
                                var scanOffset = fileHandle.size() - 22
                                // The end record is at least 22 bytes long, so size minus 22 is
                                // the latest offset where it can start, and a shorter file is
                                // rejected.
                                if (scanOffset < 0L) {
                                    throw IOException("not a zip: size=" + fileHandle.size())
                                }
                                // The search goes back at most 65536 bytes past that start, which
                                // covers the largest comment a 16-bit length allows. For a
                                // 100-byte file the scan starts at 78 and may go down to 0.
                                val stopOffset = Math.max(scanOffset - 65536L, 0L)
                                // This is assigned only on a signature match, right before break,
                                // and otherwise the loop ends by throwing, so record is always set
                                // after the loop.
                                lateinit var record: ZipDirectoryRecord
                                var commentByteCount = 0
                                while (true) {
                                    // Each attempt opens a new buffered source at the current
                                    // offset and closes it in finally.
                                    val source = ZipSupport.buffer(fileHandle.source(scanOffset))
                                    try {
                                        if (source.readIntLe() == 101010256) {
                                            // The 0xffff mask makes 16-bit fields above 32767 read
                                            // as unsigned instead of negative.
                                            val diskNumber = source.readShortLe().toInt() and 0xffff
                                            val diskWithCentralDir = source.readShortLe().toInt() and 0xffff
                                            val entryCount = (source.readShortLe().toInt() and 0xffff).toLong()
                                            val totalEntryCount = (source.readShortLe().toInt() and 0xffff).toLong()
                                            // Archives split across disks are refused: both disk
                                            // numbers must be 0 and the per-disk entry count must
                                            // equal the total.
                                            if (entryCount != totalEntryCount || diskNumber != 0 || diskWithCentralDir != 0) {
                                                throw IOException("unsupported zip: spanned")
                                            }
                                            // Skips the 4-byte central directory size, which is
                                            // not used.
                                            source.skip(4L)
                                            val centralDirectoryOffset = source.readIntLe().toLong() and 0xffffffffL
                                            commentByteCount = source.readShortLe().toInt() and 0xffff
                                            record = ZipDirectoryRecord(commentByteCount, entryCount, centralDirectoryOffset)
                                            // Consumes the comment text, and only its length goes
                                            // into the record.
                                            source.readUtf8(commentByteCount.toLong())
                                            break
                                        }
                                    } finally {
                                        source.close()
                                    }
                                    // The scan moves back one byte per attempt, so a comment of n
                                    // bytes costs n+1 reads.
                                    scanOffset--
                                    if (scanOffset < stopOffset) {
                                        throw IOException("not a zip: end of central directory signature not found")
                                    }
                                }
                                // A zip64 locator, if present, replaces the record
                                val zip64LocatorOffset = scanOffset - 20
                                // A 20-byte locator would sit just before the end record, and the
                                // signature test decides whether one is really there.
                                if (zip64LocatorOffset > 0L) {
                                    ZipSupport.buffer(fileHandle.source(zip64LocatorOffset)).use { locatorSource ->
                                        if (locatorSource.readIntLe() == 117853008) {
                                            val diskWithCentralDir = locatorSource.readIntLe()
                                            val zip64RecordOffset = locatorSource.readLongLe()
                                            // The disk holding the zip64 record must be 0 and the
                                            // total disk count must be 1.
                                            if (locatorSource.readIntLe() != 1 || diskWithCentralDir != 0) {
                                                throw IOException("unsupported zip: spanned")
                                            }
                                            // The signature at the locator's target must match, or
                                            // the IOException reports the expected and actual
                                            // values in hex.
                                            ZipSupport.buffer(fileHandle.source(zip64RecordOffset)).use { recordSource ->
                                                val signature = recordSource.readIntLe()
                                                if (signature != 101075792) {
                                                    throw IOException(
                                                        "bad zip: expected " + ZipSupport.hex(101075792) +
                                                            " but was " + ZipSupport.hex(signature)
                                                    )
                                                }
                                                // Skips the 8-byte record size and the two 2-byte
                                                // version fields.
                                                recordSource.skip(12L)
                                                val diskNumber = recordSource.readIntLe()
                                                val diskWithCentralDirStart = recordSource.readIntLe()
                                                val entryCount = recordSource.readLongLe()
                                                if (entryCount != recordSource.readLongLe() || diskNumber != 0 || diskWithCentralDirStart != 0) {
                                                    throw IOException("unsupported zip: spanned")
                                                }
                                                recordSource.skip(8L)
                                                val centralDirectoryOffset = recordSource.readLongLe()
                                                // The zip64 values replace the plain record but keep
                                                // the comment length read earlier, so counts and
                                                // offsets too large for the 16- and 32-bit fields
                                                // are still read.
                                                record = ZipDirectoryRecord(commentByteCount, entryCount, centralDirectoryOffset)
                                            }
                                        }
                                    }
                                }
                                // Read the central directory entries
                                val entries = ArrayList<ZipEntryRecord>()
                                // Exactly record.entryCount entries are read in sequence, and an
                                // empty archive gives an empty list.
                                ZipSupport.buffer(fileHandle.source(record.centralDirectoryOffset)).use { source ->
                                    val entryCount = record.entryCount
                                    for (index in 0L until entryCount) {
                                        val entry = ZipSupport.readEntry(source)
                                        // A local header at or past the central directory cannot
                                        // belong to the file data, so the archive is rejected.
                                        if (entry.offset >= record.centralDirectoryOffset) {
                                            throw IOException("bad zip: local file header offset >= central directory offset")
                                        }
                                        // Entries that PathSupport.keepPath rejects are read but
                                        // not indexed.
                                        if (PathSupport.keepPath(entry.path)) {
                                            entries.add(entry)
                                        }
                                    }
                                }
                                val index = ZipSupport.buildIndex(entries)
                                ZipSupport.zipFileSystem(zipPath, holder.fileSystem, index)
                            } catch (e: Throwable) {
                                // On failure the close error is attached as suppressed and the
                                // original exception is rethrown, which aborts the whole collect()
                                // call and not just this jar.
                                try {
                                    fileHandle.close()
                                } catch (closeError: Throwable) {
                                    e.addSuppressed(closeError)
                                }
                                throw e
                            }
                            try {
                                // After a successful build the result is kept even if closing the
                                // handle fails.
                                fileHandle.close()
                            } catch (ignored: Throwable) {
                            }
                            // Each jar is paired with ClassLoaderHolder.ROOT, while each directory
                            // is paired with its own path.
                            Pair(zipFileSystem, ClassLoaderHolder.ROOT)
                        } else null
                    } else null
                }
                return jars + folders
            }
        }
    }

        /**
         * Kinds 0 and 2 return the result of onBackPressed(). Kind 6 and every value not listed
         * fall through to collect().
         */
        override fun invoke(): Any {
        when (kind) {
            0 -> {
                return (input as OfflineVideoPlayerActivity).onBackPressed()
            }
            1 -> {
                // Returns the array length, which is 0 for an empty array.
                return (input as Array<String>).size
            }
            2 -> {
                return (input as StatusStudioActivity).onBackPressed()
            }
            3 -> {
                            // Kinds 3 and 4 accept null input and pass it to Holder3 unchanged.
                            return Holder3((input as MediaEntry?))
                        }
            4 -> {
                            return Holder3((input as MediaDetails?))
                        }
            5 -> {
                            // Pages hold 20 items, the next page is requested when 10 items
                            // remain, and without placeholders only loaded items appear.
                            val config = PagingConfig(pageSize = 20, prefetchDistance = 10, enablePlaceholders = false)
                            val pager = Pager(config, pagingSourceFactory = ItemSourceFactory.INSTANCE as () -> PagingSource<Any, Any>)
                            // cachedIn shares the loaded pages among collectors and ties the cache
                            // to the view model's scope, so the cache ends when that scope is
                            // cancelled.
                            return pager.flow.cachedIn((input as ViewModelHolder).viewModelScope)
                        }
            6 -> {
                return collect()
            }
            else -> {
                return collect()
            }
        }
    }
}
