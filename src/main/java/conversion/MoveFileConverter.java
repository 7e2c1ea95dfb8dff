/*
 * Moves a task's single downloaded stream file onto the task's own path. It creates missing parent
 * directories and replaces any file already at the target, then returns the same task object.
 */
package conversion;

import android.content.Context;

import download.DownloadInfo;
import download.StreamInfo;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;

/** Moves a one-stream task's downloaded file to the task's own path. */
public final class MoveFileConverter implements Conversion {
    @Override
    public String getName() {
        return "net.evbeno.download.conversion.MoveFile";
    }

    @Override
    public DownloadInfo execute(Context context, DownloadInfo task) {
        // Any other stream count, zero included, fails before the disk is touched.
        if (task.streams.length != 1) {
            throw new IllegalStateException("Invalid stream size");
        }
        StreamInfo stream = task.streams[0];
        File source = new File(stream.filepath);
        File target = new File(task.filepath);
        // Comparing absolute paths catches a stream already saved at the task's path, so a file is
        // never moved onto itself.
        if (source.getAbsolutePath().equals(target.getAbsolutePath())) {
            return task;
        }
        File parent = target.getParentFile();
        if (parent != null) {
            parent.mkdirs();
        }
        try {
            Files.move(source.toPath(), target.toPath(), StandardCopyOption.REPLACE_EXISTING);
        } catch (IOException e) {
            throw new IllegalStateException("Cannot move " + source + " to " + target, e);
        }
        return task;
    }
}
