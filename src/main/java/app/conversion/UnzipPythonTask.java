/*
 * Extracts the zip archive at the task's filepath into YtDlpManager.mPythonLibDir. It then deletes
 * the archive and stores the string C derives from the task's extra JSON under latest_python_md5.
 * Each entry's canonical path must start with the target directory's canonical path plus a
 * separator, or the run stops with IllegalAccessException. Directories are created, symlink
 * entries are recreated with Os.symlink, and all other entries are streamed to files. Every stream
 * and the ZipFile are closed through closeFinally, which is given the pending throwable on
 * failure.
 */
package app.conversion;

import app.ytdlp.YtDlpManager;

import strings.StringSplitter;

import app.ui3.ChannelUiKt;

import android.content.Context;
import android.system.Os;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.util.Enumeration;

import org.apache.commons.compress.archivers.zip.ZipArchiveEntry;
import org.apache.commons.compress.archivers.zip.ZipFile;
import org.json.JSONObject;

import download.DownloadInfo;

public final class UnzipPythonTask implements conversion.Conversion {
    @Override
    public final String getName() {
        return "net.evbeno.youtubedl.conversion.UnzipPython";
    }

    @Override
    public final DownloadInfo execute(Context context, DownloadInfo task) {
        try {
            ChannelUiKt.requireParameter(context, "context");
            ChannelUiKt.requireParameter(task, "task");
            File srcFile = new File(task.filepath);
            JSONObject payload = new JSONObject(task.extra == null ? "" : task.extra);
            // The extra is parsed and C evaluated before extraction, so bad JSON fails without
            // touching the target directory.
            String md5 = com.bumptech.glide.d_2.C(payload);
            // mPythonLibDir must be set before this step runs; when it is null,
            // throwUninitializedProperty is called and nothing is extracted.
            File targetDir = YtDlpManager.mPythonLibDir;
            if (targetDir != null) {
                ZipFile zipFile = new ZipFile(srcFile);
                try {
                    Enumeration<ZipArchiveEntry> entries = zipFile.getEntries();
                    while (entries.hasMoreElements()) {
                        ZipArchiveEntry entry = entries.nextElement();
                        File entryFile = new File(targetDir, entry.getName());
                        String canonicalEntryPath = entryFile.getCanonicalPath();
                        // The trailing separator stops a sibling such as /data/lib2 from matching
                        // the target /data/lib; an entry named ../x resolves to /data/x and fails
                        // the check.
                        String targetDirCanonicalPath = targetDir.getCanonicalPath() + File.separator;
                        ChannelUiKt.checkNotNullResult(canonicalEntryPath, "getCanonicalPath(...)");
                        // Reject entries that would be extracted outside the target directory.
                        if (!StringSplitter.startsWith(canonicalEntryPath, targetDirCanonicalPath, false)) {
                            throw new IllegalAccessException("Entry is outside of the target dir: " + entry.getName());
                        } else {
                            // Entries are handled in archive order; mkdirs also creates any
                            // missing parent directories.
                            if (entry.isDirectory()) {
                                entryFile.mkdirs();
                            } else if (entry.isUnixSymlink()) {
                                // The entry's content is the link target.
                                InputStream less = zipFile.getInputStream(entry);
                                try {
                                    ChannelUiKt.requireNonNull(less);
                                    String str = streams.StreamText.readText(less);
                                    String absolutePath = entryFile.getAbsolutePath();
                                    // Os.symlink takes the link target first and the new link path
                                    // second; it throws ErrnoException when that path already
                                    // exists, for example on a second extraction.
                                    Os.symlink(str, absolutePath);
                                } catch (Throwable t) {
                                    // On failure the stream is closed with the original error
                                    // attached and that error is rethrown; on success it is closed
                                    // with null.
                                    ChannelUiKt.closeFinally(less, t);
                                    throw t;
                                }
                                ChannelUiKt.closeFinally(less, null);
                            } else {
                                // Parents are created because an archive may list a file before
                                // its directory entry, or without one.
                                File parentFile = entryFile.getParentFile();
                                if (parentFile != null) {
                                    parentFile.mkdirs();
                                }
                                InputStream less = zipFile.getInputStream(entry);
                                try {
                                    // FileOutputStream truncates an existing file, so running the
                                    // step again overwrites earlier contents.
                                    FileOutputStream outputStream = new FileOutputStream(entryFile);
                                    try {
                                        ChannelUiKt.requireNonNull(less);
                                        common.ActivityNames.copyStream(less, outputStream, 8192);
                                    } catch (Throwable t) {
                                        ChannelUiKt.closeFinally(outputStream, t);
                                        throw t;
                                    }
                                    ChannelUiKt.closeFinally(outputStream, null);
                                } catch (Throwable t) {
                                    ChannelUiKt.closeFinally(less, t);
                                    throw t;
                                }
                                ChannelUiKt.closeFinally(less, null);
                            }
                        }
                    }
                } catch (Throwable ex) {
                    // Any failure, the outside-directory check included, closes the archive before
                    // rethrowing; the archive file and the stored value are then left as they
                    // were.
                    ChannelUiKt.closeFinally(zipFile, ex);
                    throw ex;
                }
                ChannelUiKt.closeFinally(zipFile, null);
                // The archive is deleted and the value recorded only after every entry is
                // extracted without error.
                srcFile.delete();
                context.getSharedPreferences(
                        context.getPackageName(),
                        Context.MODE_PRIVATE
                ).edit().putString("latest_python_md5", md5).apply();
                return task;
            } else {
                ChannelUiKt.throwUninitializedProperty("mPythonLibDir");
                throw null;
            }
        } catch (Throwable thrown) {
            // sneakyThrow throws the caught throwable itself, so checked IO and reflection
            // exceptions leave execute unwrapped.
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows a checked exception without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
