package conversion;

import android.content.Context;

import download.DownloadInfo;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.util.Arrays;
import java.util.List;

/**
 * Merges a task's video stream (the first) and audio stream (the second) into the task's path with
 * the ffmpeg executable, copying both without re-encoding; the stream files are removed after.
 */
public final class MergeVideoAudioConverter implements Conversion {
    /** Path of the ffmpeg executable; the download manager sets it when it is initialised. */
    public static volatile String ffmpegPath;

    @Override
    public String getName() {
        return "net.evbeno.download.conversion.MergeVideoAudio";
    }

    @Override
    public DownloadInfo execute(Context context, DownloadInfo task) {
        if (task.streams.length != 2) {
            throw new IllegalStateException("Invalid stream size");
        }
        String video = task.streams[0].filepath;
        String audio = task.streams[1].filepath;
        List<String> command = Arrays.asList(ffmpegPath, "-y", "-i", video, "-i", audio,
                "-map", "0:v:0", "-map", "1:a:0", "-c", "copy", task.filepath);
        File parent = new File(task.filepath).getParentFile();
        if (parent != null) {
            parent.mkdirs();
        }
        try {
            Process process = new ProcessBuilder(command).redirectErrorStream(true).start();
            String output;
            try (InputStream in = process.getInputStream()) {
                output = new String(in.readAllBytes(), StandardCharsets.UTF_8);
            }
            int code = process.waitFor();
            if (code != 0) {
                String tail = output.length() > 500 ? output.substring(output.length() - 500) : output;
                throw new IllegalStateException("ffmpeg exited with " + code + ": " + tail);
            }
        } catch (IOException e) {
            throw new IllegalStateException("Cannot run ffmpeg", e);
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
            throw new IllegalStateException("Merge interrupted", e);
        }
        new File(video).delete();
        new File(audio).delete();
        return task;
    }
}
