/*
 * Runs the app's download manager end to end under Robolectric against a MockWebServer. Each test
 * builds a task from the proxy's settings pointing at the server, starts it, and waits for
 * Recorder's onError, which marks the task's end. Tests check status, saved bytes, event order,
 * Range headers on resume, retries, deletion, reloading stored tasks and refusing a second task
 * for one path. Two tests run the ffmpeg and ffprobe executables to make and inspect real media.
 */
package app.download.core;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;

import app.download.TaskListener;
import app.errors.DownloadException;
import conversion.MergeVideoAudioConverter;
import download.DownloadInfo;
import download.DownloadInfoBuilder;
import download.DownloadStatus;
import download.StreamInfo;
import service.ServiceRegistry;
import startup.DownloadCallbacks;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.TimeUnit;
import java.util.function.BooleanSupplier;

import okhttp3.mockwebserver.Dispatcher;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;
import okio.Buffer;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The download manager as App.onCreate sets it up, against a local HTTP server. */
@RunWith(RobolectricTestRunner.class)
public class DownloadManagerTest {
    /**
     * JUnit makes a fresh folder per test and deletes it afterwards; the ffmpeg helper writes its
     * inputs there.
     */
    @Rule
    public final TemporaryFolder temp = new TemporaryFolder();

    private final MockWebServer server = new MockWebServer();
    /**
     * Callbacks come from download threads as well as the main looper, so events is synchronized;
     * failure messages print it to show the order seen.
     */
    private final List<String> events = Collections.synchronizedList(new ArrayList<>());
    /**
     * One entry per onError, null when the task ended without error, so index 0 is the first
     * ending task's outcome.
     */
    private final List<Throwable> taskErrors = new ArrayList<>();
    private Application app;

    @Before
    public void setUp() throws IOException {
        // App.onCreate has started the managers (TestApp: a fresh process, ffmpeg as libffmpeg.so).
        app = RuntimeEnvironment.getApplication();
        // A fresh Recorder is added for each test, next to the callbacks the app's startup already
        // registered.
        DownloadManagerHolder.proxy.addCallback(new Recorder());
        server.start();
    }

    @After
    public void tearDown() throws IOException {
        server.shutdown();
    }

    /** What App.onCreate does with the download managers. */
    private void startApp() {
        DownloadManagerProxy proxy = DownloadManagerHolder.proxy;
        // Keeps App.onCreate's order: initialise the proxy with the application, attach the app's
        // callbacks, then initialise the service registry.
        proxy.initialize(app);
        proxy.addCallback(DownloadCallbacks.INSTANCE);
        ServiceRegistry.instance.initialize(app);
    }

    private DownloadInfo newTask(String path, String filename) {
        // Only source, site and filename are set on the prefilled builder. The duplicate-path test
        // relies on two tasks with the same filename getting the same file path.
        DownloadInfoBuilder builder = DownloadManagerHolder.proxy.getSettings();
        builder.source = server.url(path).toString();
        builder.site = "example.com";
        builder.filename = filename;
        return builder.build();
    }

    /**
     * Fills a fixed pattern, i*31+7 cut to a byte, so the saved file can be compared byte for
     * byte. For example, index 1 gives 38, and index 9 gives 286, stored as 30.
     */
    private static byte[] bytes(int size) {
        byte[] data = new byte[size];
        for (int i = 0; i < size; i++) {
            data[i] = (byte) (i * 31 + 7);
        }
        return data;
    }

    private void waitUntil(BooleanSupplier condition) throws InterruptedException {
        // Polls against a 30 second deadline. Each round first drains the main looper so callbacks
        // posted there run, then sleeps 10 ms. On timeout the error lists the events seen, to show
        // where the task stopped.
        long end = System.currentTimeMillis() + 30_000;
        while (!condition.getAsBoolean()) {
            shadowOf(Looper.getMainLooper()).idle();
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("timed out; events: " + events);
            }
            Thread.sleep(10);
        }
    }

    private void waitForEnd() throws InterruptedException {
        // Waits for the task's end whether it failed or not. Tests that run a second task clear
        // events first, so the earlier end is not matched.
        waitUntil(() -> events.contains("onError"));
    }

    private static List<DownloadInfo> tasks() {
        return (List<DownloadInfo>) DownloadManagerHolder.proxy.getTasks();
    }

    @Test
    public void fileIsDownloadedWithCallbacksInOrder() throws Exception {
        byte[] body = bytes(50_000);
        server.enqueue(new MockResponse().setBody(new Buffer().write(body)));
        DownloadInfo task = newTask("/media/clip.mp4", "clip.mp4");

        DownloadManagerHolder.proxy.start(task);
        waitForEnd();

        assertEquals(DownloadStatus.COMPLETED, task.getStatus());
        // A null first error means the task ended without one.
        assertNull(taskErrors.get(0));
        assertArrayEquals(body, Files.readAllBytes(Paths.get(task.filepath)));
        assertTrue(task.downloadedAt > 0);
        // The list holds this one task only, so starting it did not add a copy.
        assertEquals(Collections.singletonList(task), tasks());
        // Task added, started, stored, queued; connecting (sent straight from the download's
        // thread, so it may come before the stored and queued events), downloading, downloaded,
        // completed.
        assertInOrder("onResumed", "onRemoved", "onAdded", "onQueued", "onStarted", "onCompleted", "onError");
        assertInOrder("onRemoved", "onPaused", "onStarted");
    }

    private void assertInOrder(String... names) {
        int last = -1;
        for (String name : names) {
            // indexOf takes the first occurrence, so repeated events such as onProgress count
            // once. A missing name gives -1, which always fails because last starts at -1 and only
            // grows.
            int index = events.indexOf(name);
            assertTrue(events + " has " + name + " after the one before it", index > last);
            last = index;
        }
    }

    @Test
    public void videoAndAudioStreamsAreMergedIntoTheTaskFile() throws Exception {
        // Both inputs are one-second lavfi test sources made by the ffmpeg binary: a 160x120
        // pattern at 10 fps, and a sine tone.
        File video = ffmpeg("video.mp4", "-f", "lavfi", "-i", "testsrc=duration=1:size=160x120:rate=10");
        File audio = ffmpeg("audio.m4a", "-f", "lavfi", "-i", "sine=duration=1");
        server.setDispatcher(new Dispatcher() {
            @Override
            public MockResponse dispatch(RecordedRequest request) {
                // A path ending in .mp4 gets the video file and any other path gets the audio, so
                // the two stream URLs only need different extensions.
                File file = request.getPath().endsWith(".mp4") ? video : audio;
                try {
                    return new MockResponse().setBody(new Buffer().write(Files.readAllBytes(file.toPath())));
                } catch (IOException e) {
                    throw new IllegalStateException(e);
                }
            }
        });
        String dir = DownloadManagerHolder.proxy.getDownloadDir().getPath();
        DownloadInfoBuilder builder = DownloadManagerHolder.proxy.getSettings();
        // Each stream downloads to its own part file in the download directory, and the merge
        // converter combines them into the task's file. The asserts below expect both part files
        // to be gone afterwards.
        builder.setStreams(new StreamInfo(server.url("/v.mp4").toString(), dir + "/clip.video", 0L, 28),
                new StreamInfo(server.url("/a.m4a").toString(), dir + "/clip.audio", 0L, 28));
        builder.filename = "clip.mp4";
        builder.addConversion(new MergeVideoAudioConverter());
        DownloadInfo task = builder.build();

        DownloadManagerHolder.proxy.start(task);
        waitForEnd();

        assertNull(taskErrors.get(0));
        assertEquals(DownloadStatus.COMPLETED, task.getStatus());
        // ffprobe prints each stream's codec type on its own line, so "video\naudio" means exactly
        // one video stream followed by one audio stream.
        Process probe = new ProcessBuilder("ffprobe", "-v", "error", "-show_entries", "stream=codec_type",
                "-of", "csv=p=0", task.filepath).start();
        String kinds = new String(probe.getInputStream().readAllBytes()).trim();
        assertEquals("video\naudio", kinds);
        assertFalse(new File(dir, "clip.video").exists());
        assertFalse(new File(dir, "clip.audio").exists());
    }

    @Test
    public void failedMergeFailsTheTaskWithItsMessage() throws Exception {
        server.setDispatcher(new Dispatcher() {
            @Override
            public MockResponse dispatch(RecordedRequest request) {
                // Both streams get the same plain-text body, which is not media, so the merge must
                // fail.
                return new MockResponse().setBody("not media");
            }
        });
        String dir = DownloadManagerHolder.proxy.getDownloadDir().getPath();
        DownloadInfoBuilder builder = DownloadManagerHolder.proxy.getSettings();
        builder.setStreams(new StreamInfo(server.url("/v").toString(), dir + "/bad.video", 0L, 28),
                new StreamInfo(server.url("/a").toString(), dir + "/bad.audio", 0L, 28));
        builder.filename = "bad.mp4";
        builder.addConversion(new MergeVideoAudioConverter());
        DownloadInfo task = builder.build();

        DownloadManagerHolder.proxy.start(task);
        waitForEnd();

        assertEquals(DownloadStatus.FAILED, task.getStatus());
        // The message doubles as the failure text. It must start with "ffmpeg exited with", and
        // the first conversion's own status must be FAILED too.
        assertTrue(taskErrors.get(0).getMessage(), taskErrors.get(0).getMessage().startsWith("ffmpeg exited with"));
        assertEquals(DownloadStatus.FAILED, task.conversions.get(0).status);
    }

    private File ffmpeg(String name, String... input) throws Exception {
        File out = new File(temp.getRoot(), name);
        List<String> command = new ArrayList<>(Arrays.asList("ffmpeg", "-v", "error", "-y"));
        command.addAll(Arrays.asList(input));
        command.add(out.getPath());
        // inheritIO puts ffmpeg's errors in the test output, and a non-zero exit fails the test
        // before any download starts.
        assertEquals(0, new ProcessBuilder(command).inheritIO().start().waitFor());
        return out;
    }

    @Test
    public void pausedDownloadResumesWhereItStopped() throws Exception {
        // 400,000 bytes throttled to 20,000 bytes per 100 ms take about two seconds to send,
        // leaving time to pause partway.
        byte[] body = bytes(400_000);
        List<String> ranges = Collections.synchronizedList(new ArrayList<>());
        server.setDispatcher(new Dispatcher() {
            @Override
            public MockResponse dispatch(RecordedRequest request) {
                String range = request.getHeader("Range");
                ranges.add(String.valueOf(range));
                if (range == null) {
                    return new MockResponse().setBody(new Buffer().write(body))
                            .throttleBody(20_000, 100, TimeUnit.MILLISECONDS);
                }
                // Every non-digit is stripped, so "bytes=123-" gives 123; this parsing holds only
                // for an open-ended range like that.
                int from = Integer.parseInt(range.replaceAll("\\D", ""));
                // Answers with 206, a Content-Range such as "bytes 123-399999/400000", and only
                // the bytes from that offset on.
                return new MockResponse().setResponseCode(206)
                        .setHeader("Content-Range", "bytes " + from + "-" + (body.length - 1) + "/" + body.length)
                        .setBody(new Buffer().write(body, from, body.length - from));
            }
        });
        DownloadInfo task = newTask("/big.mp4", "big.mp4");

        DownloadManagerHolder.proxy.start(task);
        // Waits for the first bytes on disk so the pause lands mid-download.
        waitUntil(() -> new File(task.filepath).length() > 0);
        DownloadManagerHolder.proxy.pause(task);
        waitUntil(() -> task.getStatus() == DownloadStatus.PAUSED);
        // A pause must not be reported as a cancel.
        assertFalse(events.toString(), events.contains("onCancelled"));
        long partial = new File(task.filepath).length();
        DownloadManagerHolder.proxy.resume(task);
        waitForEnd();

        assertTrue(partial > 0 && partial < body.length);
        // Exactly two requests must arrive: the first without Range (recorded as "null" by
        // String.valueOf), then the resume asking from the paused length. This shows the partial
        // file was kept and appended to.
        assertEquals(Arrays.asList("null", "bytes=" + partial + "-"), ranges);
        assertArrayEquals(body, Files.readAllBytes(Paths.get(task.filepath)));
    }

    @Test
    public void deletedTaskLeavesNoFileAndLeavesTheList() throws Exception {
        server.enqueue(new MockResponse().setBody("data"));
        DownloadInfo task = newTask("/photo.jpg", "photo.jpg");
        DownloadManagerHolder.proxy.start(task);
        waitForEnd();
        assertTrue(new File(task.filepath).exists());

        DownloadManagerHolder.proxy.delete(task);
        // onDeleted confirms the deletion; then the file and the task list are checked.
        waitUntil(() -> events.contains("onDeleted"));

        assertFalse(new File(task.filepath).exists());
        assertTrue(tasks().isEmpty());
    }

    @Test
    public void failedRequestIsRetriedAutomaticallyThenByTheUser() throws Exception {
        // One try and three automatic retries fail; the user's retry succeeds.
        for (int i = 0; i < 4; i++) {
            // Four 500 responses cover the first try and three automatic retries; the fifth, good
            // response is left for the user's retry.
            server.enqueue(new MockResponse().setResponseCode(500).setBody("busy"));
        }
        server.enqueue(new MockResponse().setBody("song"));
        DownloadInfo task = newTask("/song.mp3", "song.mp3");

        DownloadManagerHolder.proxy.start(task);
        waitForEnd();
        assertEquals(DownloadStatus.FAILED, task.getStatus());
        assertTrue(taskErrors.get(0) instanceof DownloadException);
        assertEquals(4, server.getRequestCount());

        // Clearing events makes waitForEnd wait for the retry's own end, not the earlier
        // failure's.
        events.clear();
        DownloadManagerHolder.proxy.retry(task);
        waitForEnd();

        assertEquals(DownloadStatus.COMPLETED, task.getStatus());
        assertEquals("song", new String(Files.readAllBytes(Paths.get(task.filepath))));
    }

    @Test
    public void listIsRestoredWhenTheManagerIsBuiltAgain() throws Exception {
        server.enqueue(new MockResponse().setBody("0123456789"));
        DownloadInfo task = newTask("/clip.webm", "clip.webm");
        DownloadManagerHolder.proxy.start(task);
        waitForEnd();

        // A new process: the modules are made again and read the stored downloads.
        l7.t_2.b.clear();
        // After the store is cleared on the line above, startApp builds the managers again and
        // they read the stored downloads. The new manager needs its own Recorder to report events.
        startApp();
        DownloadManagerHolder.proxy.addCallback(new Recorder());
        // Waits until the list holds an object other than the original task, so the entry must
        // have been read back from storage.
        waitUntil(() -> !tasks().isEmpty() && tasks().get(0) != task);

        DownloadInfo restored = tasks().get(0);
        assertEquals(task.filepath, restored.filepath);
        assertEquals("clip.webm", restored.filename);
        assertEquals("example.com", restored.site);
        assertEquals("video/webm", restored.mimeType);
        assertEquals(task.downloadedAt, restored.downloadedAt);
        // A size of 10 is the length of the ten-character body, kept through the store and reload.
        assertEquals(10L, restored.getTotalSize());
        assertEquals(DownloadStatus.COMPLETED, restored.getStatus());
    }

    @Test
    public void secondTaskForTheSamePathIsRefused() throws Exception {
        server.enqueue(new MockResponse().setBody("first"));
        DownloadInfo first = newTask("/a.png", "a.png");
        DownloadManagerHolder.proxy.start(first);
        waitForEnd();
        events.clear();
        taskErrors.clear();

        DownloadInfo second = newTask("/b.png", "a.png");
        DownloadManagerHolder.proxy.start(second);
        waitForEnd();

        // The second task must end with error code 3, the list must keep only the first task, and
        // the server must have seen just one request, so the second task never connected.
        assertEquals(3, ((DownloadException) taskErrors.get(0)).code);
        assertEquals(Collections.singletonList(first), tasks());
        assertEquals(1, server.getRequestCount());
    }

    /** Records the name of each task event; onError is the task's end, with its error or null. */
    private final class Recorder implements TaskListener {
        @Override
        public void onAdded(DownloadInfo task, Throwable error) {
            events.add("onAdded");
        }

        @Override
        public void onCompleted(DownloadInfo task, Throwable error) {
            events.add("onCompleted");
        }

        @Override
        public void onProgress(DownloadInfo task, float progress, long downloadedBytes, long totalBytes) {
            // Recorded on every progress report, so events can hold many entries; assertInOrder
            // looks only at first occurrences.
            events.add("onProgress");
        }

        @Override
        public void onStarted(DownloadInfo task, long totalBytes) {
            events.add("onStarted");
        }

        @Override
        public void onQueued(DownloadInfo task) {
            events.add("onQueued");
        }

        @Override
        public void onDeleted(DownloadInfo task) {
            events.add("onDeleted");
        }

        @Override
        public void onCancelled(DownloadInfo task) {
            events.add("onCancelled");
        }

        @Override
        public void onResumed(DownloadInfo task) {
            events.add("onResumed");
        }

        @Override
        public void onPaused(DownloadInfo task) {
            events.add("onPaused");
        }

        @Override
        public void onRemoved(DownloadInfo task) {
            events.add("onRemoved");
        }

        @Override
        public void onError(DownloadInfo task, Throwable error) {
            // The error is stored before the event name, so once a waiter sees onError, taskErrors
            // already holds this task's entry.
            taskErrors.add(error);
            events.add("onError");
        }
    }
}
