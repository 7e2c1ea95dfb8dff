/*
 * Moves a task's single downloaded stream to the task's final path by copying it and then deleting
 * the source. A task with zero or several streams is rejected before any file is touched.
 */
package app.conversion;

import android.content.Context;

import java.io.File;

import download.DownloadInfo;
import download.StreamInfo;

import app.ui3.ChannelUiKt;

public final class MoveFileTask implements conversion.Conversion {
    @Override
    public final String getName() {
        return "net.evbeno.youtubedl.conversion.DLPMoveFile";
    }

    @Override
    public final DownloadInfo execute(Context context, DownloadInfo task) {
        ChannelUiKt.requireParameter(context, "context");
        ChannelUiKt.requireParameter(task, "task");
        if (task.streams.length != 1) {
            throw new IllegalStateException("Invalid stream size");
        } else {
            StreamInfo streamInfo = (StreamInfo) collections.ArraysKt___.single(task.streams);
            File currentFile = new File(streamInfo.filepath);
            collections.ArraysKt___.copyTo(currentFile, new File(task.filepath));
            // The source is deleted only after copyTo returns, so an exception during the copy
            // leaves it in place.
            currentFile.delete();
            return task;
        }
    }
}
