package app.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;

import app.config.AppSettings;
import app.ui.compose2.ChannelFragment;

import appstate.AppContext;

import java.util.Collections;
import java.util.List;

import net.evbeno.vimdown.ui.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import testing.ScreenTexts;

@RunWith(RobolectricTestRunner.class)
public class ClipboardLinkCheckerTest {
    @Test
    public void copiedLinkIsOpenedOnce() throws InterruptedException {
        AppContext.application = RuntimeEnvironment.getApplication();
        AppSettings.prefs = AppContext.application.getSharedPreferences("test", Context.MODE_PRIVATE);
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        ClipboardManager clipboard = (ClipboardManager) activity.getSystemService(Context.CLIPBOARD_SERVICE);
        clipboard.setPrimaryClip(ClipData.newPlainText("link", "https://cdn.example.com/media/1280x720/Clip.mp4"));
        List<ChainInterceptor> interceptors = Collections.singletonList(new ClipboardLinkChecker());

        new InterceptorChain(activity, interceptors, 0).proceed();
        List<String> texts = ScreenTexts.waitFor("MP4 · 1280×720");
        new InterceptorChain(activity, interceptors, 0).proceed();
        ScreenTexts.all();

        assertTrue(texts.toString(), texts.contains("MP4 · 1280×720"));
        long panels = activity.getSupportFragmentManager().getFragments().stream().filter(f -> f instanceof ChannelFragment).count();
        assertEquals(1, panels);
    }
}
