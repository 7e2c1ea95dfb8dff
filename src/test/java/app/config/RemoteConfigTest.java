/*
 * Exercises the shared RemoteConfigHelper.firebaseConfig under Robolectric. One test fills its
 * defaults cache from the bundled defaults XML and reads values back. The other points the fetch
 * handler at a temporary JSON file through a system property and chains fetch, activation and
 * listeners. It then pumps the main looper until the queued ConfigListener has run.
 */
package app.config;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.res.XmlResourceParser;
import android.os.Looper;

import app.crashlog.CrashlyticsLogger;

import callbacks.TaskCallback;
import com.google.android.gms.internal.ads.nL;
import concurrent.InlineExecutor;
import configfetch.ConfigContainer;
import configfetch.FetchHandler;
import events.ConfigListener;
import fetchtask.FetchContinuation;
import listeners.IndexedListener;
import remoteconfig.ActivateContinuation;
import remoteconfig.FirebaseRemoteConfig;
import task.TaskExecutors;
import task.TaskImpl;

import java.io.File;
import java.nio.file.Files;
import java.util.HashMap;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.xmlpull.v1.XmlPullParser;

@RunWith(RobolectricTestRunner.class)
public class RemoteConfigTest {
    /** Puts the entries of the defaults XML (0x7f150007) into the defaults, as App.onCreate does. */
    private static void setDefaults(FirebaseRemoteConfig config) throws Exception {
        XmlResourceParser xml = config.context.getResources().getXml(0x7f150007);
        HashMap<String, String> map = new HashMap<>();
        String tag = null;
        String key = null;
        // Events come in document order, and tag tracks the element that is open so each TEXT
        // event can be filed as a key or a value. A value pairs with the most recent key text, so
        // each key must come before its value, and a repeated key keeps its last value.
        for (int event = xml.getEventType(); event != XmlPullParser.END_DOCUMENT; event = xml.next()) {
            if (event == XmlPullParser.START_TAG) {
                tag = xml.getName();
            } else if (event == XmlPullParser.END_TAG) {
                // Clearing tag on END_TAG means whitespace between elements is ignored instead of
                // overwriting the key or being stored as a value.
                tag = null;
            } else if (event == XmlPullParser.TEXT && "key".equals(tag)) {
                key = xml.getText();
            } else if (event == XmlPullParser.TEXT && "value".equals(tag)) {
                map.put(key, xml.getText());
            }
        }
        // The collected pairs become the builder's JSON body, and the built container goes
        // straight into the defaults cache that getString reads in the first test.
        nL builder = ConfigContainer.newBuilder();
        builder.b = new JSONObject(map);
        config.defaultsCache.put(builder.a());
    }

    @Test
    public void defaultsXmlValuesAreServed() throws Exception {
        setDefaults(RemoteConfigHelper.firebaseConfig);
        assertEquals("music,news,sports,cooking,travel", RemoteConfigHelper.firebaseConfig.getString("hot_searches"));
        assertTrue(RemoteConfigHelper.isYoutubeDownloadEnabled());
    }

    @Test
    public void fetchActivatesTheFileValuesThenRunsTheSuccessListener() throws Exception {
        File file = File.createTempFile("remote-config", ".json");
        // SOURCE_PROPERTY makes the fetch read this file. config_version 42 must later appear as
        // the crash reporter's rcv key, and upgrade_config comes back re-serialised without
        // spaces.
        Files.writeString(file.toPath(), "{\"config_version\": \"42\", \"upgrade_config\": {\"version\": \"2.0.0\"}}");
        System.setProperty(FetchHandler.SOURCE_PROPERTY, file.getPath());
        try {
            FirebaseRemoteConfig config = RemoteConfigHelper.firebaseConfig;
            // The wait loop and the assertion below take an empty listener list as proof that this
            // listener ran.
            RemoteConfigHelper.listeners.add(new ConfigListener());
            // chained as App.onCreate chains them
            FetchHandler fetchHandler = config.fetchHandler;
            TaskImpl fetchTask = fetchHandler.fetchedCache.get()
                    .continueWithTask(fetchHandler.executor, new FetchContinuation(fetchHandler, 0L, new HashMap()))
                    .onSuccessTask(InlineExecutor.INSTANCE, new TaskCallback(17));
            TaskImpl activateTask = fetchTask.onSuccessTask(config.executor, new ActivateContinuation(config));
            activateTask.addFailureListener(TaskExecutors.DEFAULT, new TaskCallback(19));
            activateTask.addSuccessListener(TaskExecutors.DEFAULT, new IndexedListener(4, RemoteConfigSetup.FETCH_SUCCESS));
            // Up to 500 rounds of a 10 ms sleep plus a main-looper drain (about five seconds) let
            // the executors finish and the main-thread listeners run.
            for (int i = 0; i < 500 && !RemoteConfigHelper.listeners.isEmpty(); i++) {
                Thread.sleep(10);
                shadowOf(Looper.getMainLooper()).idle();
            }
            // the listener tags crash reports with the version it reads after activation
            assertTrue(RemoteConfigHelper.listeners.isEmpty());
            assertEquals("42", CrashlyticsLogger.crashlytics.reporter.controller.userMetadata.customKeys.get("rcv"));
            assertEquals("{\"version\":\"2.0.0\"}", config.getString("upgrade_config"));
        } finally {
            // Cleanup sits in finally so a failed assertion cannot leave the file source set for
            // later tests.
            System.clearProperty(FetchHandler.SOURCE_PROPERTY);
            file.delete();
        }
    }
}
