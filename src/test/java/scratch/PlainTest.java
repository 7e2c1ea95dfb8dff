package scratch;

import androidx.activity.ComponentActivity;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import testing.Catalogue;

@RunWith(RobolectricTestRunner.class)
public class PlainTest {
    @Test
    public void plain() throws Exception {
        try (Catalogue catalogue = new Catalogue()) {
            catalogue.put("youtube/playlist/PLfocus.json", "{\"name\": \"Focus\", \"items\": [{\"type\": \"stream\", \"url\": \"https://www.youtube.com/watch?v=v1\", \"name\": \"First\"}]}");
            ComponentActivity activity = Robolectric.buildActivity(ComponentActivity.class).setup().get();
            d.e_2.a(activity, ComposableLambdaKt.composableLambdaInstance(1, true, (kotlin.jvm.functions.Function2<androidx.compose.runtime.Composer, Integer, kotlin.Unit>) (c, i) -> {
                app.transform.AppUtils.PlaylistContent("https://www.youtube.com/playlist?list=PLfocus", c, 0);
                return kotlin.Unit.INSTANCE;
            }));
            System.out.println(net.evbeno.vimdown.ui.ScreensAccess.waitFor("First"));
            Dump.dump();
        }
    }
}
