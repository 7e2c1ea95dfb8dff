/*
 * Starts the download stack the way App.onCreate does, with a remote config that names a yt-dlp
 * script and a Python archive served by a MockWebServer. It checks the installed files and stored
 * md5s, a failed validation, and a link extracted through the router's DLP stage. setUp links the
 * host's python3 into a temporary native-library folder named arm64 and zips a minimal Python home
 * from the host's encodings package; the dispatcher returns that zip for /python.zip and the
 * script for every other path. waitUntil pumps the main looper while it polls. tearDown clears the
 * config source property and Router.fallback, so neither carries over into the next test.
 */
package app.ytdlp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.SharedPreferences;
import android.os.Looper;

import app.download.core.DownloadManagerHolder;
import app.extractor.Post;
import app.extractor.Router;
import app.ui3.ChannelUiKt;
import app.util.CoroutineLauncher;
import app.config.RemoteConfigHelper;
import configfetch.FetchHandler;
import conversion.TaskConverter;
import download.DownloadInfo;
import download.DownloadStatus;
import remoteconfig.FirebaseRemoteConfig;
import service.ServiceRegistry;
import startup.StartupTask;
import youtubedl.DlpExtractor;

import java.io.File;
import java.net.URI;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.security.MessageDigest;
import java.util.HashMap;
import java.util.List;
import java.util.function.BooleanSupplier;

import okhttp3.mockwebserver.Dispatcher;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;
import okio.Buffer;

import org.apache.commons.compress.archivers.zip.ZipArchiveEntry;
import org.apache.commons.compress.archivers.zip.ZipArchiveOutputStream;
import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * yt-dlp as the app starts it: Debian's python3 stands at nativeLibraryDir/libpython.so, a local
 * server gives the Python archive and a small "yt-dlp" script printing yt-dlp-shaped JSON.
 */
@RunWith(RobolectricTestRunner.class)
public class YtDlpTest {
    /** Answers --print with the site's name and --dump-json with the video the link names. */
    private static final String SCRIPT = String.join("\n",
            "import sys",
            "url = sys.argv[sys.argv.index('--') + 1]",
            "scheme, rest = url.split('://', 1)",
            "host = rest.split('/', 1)[0]",
            "vid = rest.rstrip('/').rsplit('/', 1)[-1]",
            "if '--print' in sys.argv:",
            "    print(host.split('.')[-2])",
            "else:",
            "    print(('{\"id\": \"%(v)s\", \"title\": \"Video %(v)s\", \"webpage_url\": \"%(u)s\", \"timestamp\": 1700000000,'",
            "        ' \"duration\": 90, \"uploader\": \"Ann\", \"uploader_id\": \"ann\",'",
            "        ' \"thumbnails\": [{\"url\": \"%(b)s.jpg\", \"preference\": 0}], \"formats\": ['",
            "        '{\"url\": \"%(b)s-720.mp4\", \"ext\": \"mp4\", \"protocol\": \"https\", \"vcodec\": \"avc1\", \"acodec\": \"mp4a\",'",
            "        ' \"width\": 1280, \"height\": 720, \"format_note\": \"720p\"},'",
            "        ' {\"url\": \"%(b)s.m4a\", \"ext\": \"m4a\", \"protocol\": \"https\", \"vcodec\": \"none\", \"acodec\": \"mp4a\", \"abr\": 129.7},'",
            "        ' {\"url\": \"%(b)s.mhtml\", \"ext\": \"mhtml\", \"protocol\": \"mhtml\", \"vcodec\": \"none\", \"acodec\": \"none\"}]}')",
            "        % {'v': vid, 'u': url, 'b': scheme + '://' + host + '/media/' + vid})",
            "");

    /**
     * Holds the native-library folder, the config file and the zip, and is deleted after each
     * test.
     */
    @Rule
    public final TemporaryFolder temp = new TemporaryFolder();

    private final MockWebServer server = new MockWebServer();
    private Application app;
    /**
     * Kept as a field so that the dispatcher serves exactly the bytes whose md5 the tests put into
     * the config.
     */
    private byte[] archive;
    /**
     * Set by pythonArchive to the path of utf_8.py inside the zip, and later used to check that
     * the archive was unpacked.
     */
    private String codecFile;

    @Before
    public void setUp() throws Exception {
        l7.t_2.b.clear();
        app = RuntimeEnvironment.getApplication();
        // the ABI is read from the folder name
        File libs = temp.newFolder("lib", "arm64");
        // Through this link, running libpython.so from the library folder runs the host
        // interpreter.
        Files.createSymbolicLink(Paths.get(libs.getPath(), "libpython.so"), Paths.get("/usr/bin/python3"));
        app.getApplicationInfo().nativeLibraryDir = libs.getPath();
        archive = pythonArchive();
        server.setDispatcher(new Dispatcher() {
            @Override
            public MockResponse dispatch(RecordedRequest request) {
                // Every path other than /python.zip, /yt-dlp included, gets the script bytes.
                byte[] body = request.getPath().equals("/python.zip") ? archive : SCRIPT.getBytes(StandardCharsets.UTF_8);
                return new MockResponse().setBody(new Buffer().write(body));
            }
        });
        server.start();
    }

    @After
    public void tearDown() throws Exception {
        server.shutdown();
        System.clearProperty(FetchHandler.SOURCE_PROPERTY);
        Router.fallback = null;
    }

    /** A Python home with just what the interpreter needs to start: the codecs package and UTF-8. */
    private byte[] pythonArchive() throws Exception {
        // Resolving the link gives the versioned binary name: a link to python3.11, for example,
        // yields "python3.11", which is also the name of the stdlib folder under /usr/lib.
        String python = Paths.get("/usr/bin/python3").toRealPath().getFileName().toString();
        File file = temp.newFile("python.zip");
        try (ZipArchiveOutputStream zip = new ZipArchiveOutputStream(file)) {
            for (String name : new String[]{"__init__.py", "aliases.py", "utf_8.py"}) {
                // The entries follow the host layout usr/lib/<python>/encodings, so once unpacked
                // under lib/python the home has the same structure the interpreter looks for.
                zip.putArchiveEntry(new ZipArchiveEntry("usr/lib/" + python + "/encodings/" + name));
                zip.write(Files.readAllBytes(Paths.get("/usr/lib", python, "encodings", name)));
                zip.closeArchiveEntry();
            }
        }
        codecFile = "usr/lib/" + python + "/encodings/utf_8.py";
        return Files.readAllBytes(file.toPath());
    }

    private static String md5(byte[] data) throws Exception {
        StringBuilder hex = new StringBuilder();
        // %02x writes a negative byte as its unsigned value, so -1 becomes "ff" and the 16 digest
        // bytes make 32 lowercase hex characters.
        for (byte b : MessageDigest.getInstance("MD5").digest(data)) {
            hex.append(String.format("%02x", b));
        }
        return hex.toString();
    }

    /** Serves youtube_dlp from the remote config file (fetched and activated), then starts as App.onCreate does. */
    private void startApp(JSONObject youtubeDlp) throws Exception {
        // With a null config nothing is fetched, and startup reads whatever config is already
        // active.
        if (youtubeDlp != null) {
            File file = temp.newFile("remote-config.json");
            Files.writeString(file.toPath(), new JSONObject().put("youtube_dlp", youtubeDlp).toString());
            System.setProperty(FetchHandler.SOURCE_PROPERTY, file.getPath());
            FirebaseRemoteConfig config = RemoteConfigHelper.firebaseConfig;
            // Fetches from the file named by the property; activate then makes the fetched values
            // the ones that startup reads.
            config.fetchHandler.fetchIfCacheExpired(config.fetchHandler.fetchedCache.get(), 0L, new HashMap());
            config.activate();
        }
        DownloadManagerHolder.proxy.initialize(app);
        ServiceRegistry.instance.initialize(app);
        // The startup coroutine is launched and not awaited, so the tests wait on its effects with
        // waitUntil.
        CoroutineLauncher.launch(new StartupTask(app, null));
    }

    private static JSONObject source(String address, String md5) throws Exception {
        return new JSONObject().put("address", address).put("md5", md5);
    }

    private static List<DownloadInfo> tasks() {
        return (List<DownloadInfo>) ServiceRegistry.instance.getTasks();
    }

    private static void waitUntil(BooleanSupplier condition) throws InterruptedException {
        long end = System.currentTimeMillis() + 30_000;
        while (!condition.getAsBoolean()) {
            // Runs the tasks posted to the main looper; without this step, callbacks posted there
            // would never run and the condition could not become true.
            shadowOf(Looper.getMainLooper()).idle();
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("timed out");
            }
            Thread.sleep(10);
        }
    }

    @Test
    public void startInstallsPythonAndYtDlpCheckedByMd5() throws Exception {
        // The md5 is taken over exactly the bytes the server returns, so validation passes.
        String scriptMd5 = md5(SCRIPT.getBytes(StandardCharsets.UTF_8));
        startApp(new JSONObject()
                .put("yt_dlp", source(server.url("/yt-dlp").toString(), scriptMd5))
                .put("python", new JSONObject().put("arm64", source(server.url("/python.zip").toString(), md5(archive)))));
        SharedPreferences prefs = app.getSharedPreferences(app.getPackageName(), 0);
        // Each key appears only after its install has completed, so waiting on both covers the
        // script and the archive.
        waitUntil(() -> prefs.contains("latest_dlp_md5") && prefs.contains("latest_python_md5"));

        File lib = new File(app.getFilesDir(), "lib");
        assertEquals(SCRIPT, new String(Files.readAllBytes(new File(lib, "yt-dlp").toPath()), StandardCharsets.UTF_8));
        // The temporary download file and the downloaded zip are both gone once installing is
        // done.
        assertFalse(new File(lib, "yt-dlp.tmp").exists());
        assertTrue(new File(lib, "python/" + codecFile).isFile());
        assertFalse(new File(lib, "libpython.zip").exists());
        assertEquals(scriptMd5, prefs.getString("latest_dlp_md5", ""));
        assertEquals(md5(archive), prefs.getString("latest_python_md5", ""));
        assertTrue(YtDlpManager.INSTANCE.isReady());
        // the router's DLP stage runs the installed script under the unpacked Python home
        assertTrue(Router.fallback instanceof DlpExtractor);
        assertTrue(Router.fallback.matches(URI.create("https://video.example.com/watch/v1")));
    }

    @Test
    public void scriptWithAnotherMd5FailsItsTask() throws Exception {
        // The md5 given does not match the script, and no python source is configured.
        startApp(new JSONObject().put("yt_dlp", source(server.url("/yt-dlp").toString(), "0123456789abcdef0123456789abcdef")));
        waitUntil(() -> !tasks().isEmpty() && tasks().get(0).getStatus() == DownloadStatus.FAILED);

        TaskConverter validation = tasks().get(0).conversions.get(0);
        assertEquals("net.evbeno.youtubedl.conversion.DLPLibValidation", validation.id);
        assertEquals(DownloadStatus.FAILED, validation.status);
        // The message shows the expected md5 first, then " != " and then the computed one.
        assertTrue(validation.message, validation.message.startsWith("md5 mismatch: 0123456789abcdef0123456789abcdef != "));
        assertFalse(new File(app.getFilesDir(), "lib/yt-dlp").exists());
        // After a mismatch, neither the file nor the stored md5 is left behind.
        assertFalse(app.getSharedPreferences(app.getPackageName(), 0).contains("latest_dlp_md5"));
    }

    @Test
    public void linkGoesThroughTheRoutersDlpStage() throws Exception {
        // yt-dlp and Python already unpacked by an earlier start; this start's config has no sources
        File lib = new File(app.getFilesDir(), "lib");
        new File(lib, "python/usr").mkdirs();
        // Pointing lib/python/usr/lib at the host's /usr/lib gives the interpreter its full
        // standard library, as if an earlier start had unpacked it.
        Files.createSymbolicLink(Paths.get(lib.getPath(), "python/usr/lib"), Paths.get("/usr/lib"));
        Files.writeString(new File(lib, "yt-dlp").toPath(), SCRIPT);
        startApp(null);
        // Router.fallback is set by startup once yt-dlp is ready, so it marks the earliest point
        // at which a link can be routed.
        waitUntil(() -> Router.fallback != null);

        String link = "https://video.example.com/watch/v42";
        // The script takes the link as the argument after "--" and prints JSON built from its host
        // and last path segment.
        Post post = Router.forUrl(link).extract(URI.create(link));

        assertEquals("DLP", post.extractor);
        // smid is the last path segment, "v42", which the script splits off with rsplit.
        assertEquals("v42", post.smid);
        assertEquals("video.example.com", post.site);
        assertEquals("Video v42", post.text);
        assertEquals("https://video.example.com/media/v42.jpg", post.cover);
        assertEquals("ann", post.userId);
        // The script's timestamp is in seconds: 1700000000 × 1000 = 1700000000000 milliseconds.
        assertEquals(1700000000000L, post.timestamp);
        // Of the script's three formats, two are kept; the mhtml entry, which has neither a video
        // nor an audio codec, is not among them.
        assertEquals(2, post.media.get(0).formats.size());
        assertEquals("video/mp4", post.media.get(0).formats.get(0).mimetype);
        assertEquals(720, post.media.get(0).formats.get(0).height);
        assertEquals("https://video.example.com/media/v42.m4a", post.media.get(0).formats.get(1).url);
        assertEquals("audio/m4a", post.media.get(0).formats.get(1).mimetype);
        // The filename comes from the title with its space replaced, followed by the format's ext:
        // "Video v42" plus "mp4" gives "Video_v42.mp4".
        assertEquals("Video_v42.mp4", ChannelUiKt.formatTask(post, post.media.get(0), post.media.get(0).formats.get(0)).filename);
    }
}
