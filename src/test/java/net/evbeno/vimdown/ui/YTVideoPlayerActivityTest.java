package net.evbeno.vimdown.ui;

import static org.junit.Assert.assertTrue;

import android.content.Intent;

import app.stream.VideoItem;
import app.ui3.ChannelUiKt;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import testing.Catalogue;

@RunWith(RobolectricTestRunner.class)
public class YTVideoPlayerActivityTest {
    @Test
    public void loadsTheWholeStreamOfAListItem() throws Exception {
        try (Catalogue catalogue = new Catalogue()) {
            catalogue.put("youtube/stream/v1.json", """
                    {"name": "Sunday Morning", "uploader": "Chill Hop Music", "uploaderUrl": "https://www.youtube.com/@chillhop",
                     "viewCount": 1200, "description": "A slow start",
                     "videoStreams": [{"url": "media/v1-360.mp4", "format": "mp4", "width": 640, "height": 360}],
                     "related": [{"type": "stream", "url": "https://www.youtube.com/watch?v=v2", "name": "Rainy Night", "uploader": "Chill Hop Music"}]}
                    """);
            // As a list opens it: the item's data only, so the screen loads the rest.
            VideoItem item = new VideoItem(0, "https://www.youtube.com/watch?v=v1", "Sunday Morning", "video");
            Intent intent = new Intent(RuntimeEnvironment.getApplication(), YTVideoPlayerActivity.class)
                    .putExtra("key.stream", ChannelUiKt.toGroupModel(item));
            Robolectric.buildActivity(YTVideoPlayerActivity.class, intent).setup();

            List<String> texts = Screens.waitFor("Rainy Night");
            assertTrue(texts.toString(), texts.contains("Sunday Morning"));
            assertTrue(texts.toString(), texts.contains("Chill Hop Music"));
            assertTrue(texts.toString(), texts.contains("1,200 views"));
            assertTrue(texts.toString(), texts.contains("Rainy Night"));
        }
    }
}
