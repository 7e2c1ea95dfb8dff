/*
 * Checks the loader behind the video screen. RemoteFetchCoroutine fills a VideoDetails from a
 * stored stream entry, and AppUtils.toMediaItem turns it into a Post whose first media lists the
 * downloadable formats. The test reuses PlaylistSourceTest.run, so the loader runs on the IO
 * dispatcher as it does on the screen.
 */
package app.ui.compose2;

import static org.junit.Assert.assertEquals;

import app.extractor.Format;
import app.extractor.Post;
import app.extractor.VideoDetails;
import app.transform.AppUtils;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import testing.Catalogue;

/** The video screen's loader: a watch link's stream, its files and related items. */
@RunWith(RobolectricTestRunner.class)
public class RemoteFetchCoroutineTest {
    @Test
    public void watchLinkGivesStreamWithFormatsAndRelatedItems() throws Exception {
        try (Catalogue catalogue = new Catalogue()) {
            // Three video streams, one of them video-only, one audio stream and two related items
            // of different types; the upload time carries a +02:00 offset.
            catalogue.put("youtube/stream/abc123.json", """
                    {"name": "Deep Focus", "uploader": "Chill Hop", "viewCount": 1200, "likeCount": 80,
                     "uploadDate": "2024-03-01T12:00:00+02:00", "thumbnail": "https://i.example.com/abc123.jpg",
                     "videoStreams": [
                       {"url": "https://cdn.example.com/360.mp4", "format": "mp4", "width": 640, "height": 360},
                       {"url": "https://cdn.example.com/1080.webm", "format": "webm", "width": 1920, "height": 1080, "videoOnly": true},
                       {"url": "https://cdn.example.com/720.mp4", "format": "mp4", "width": 1280, "height": 720}],
                     "audioStreams": [{"url": "https://cdn.example.com/a.m4a", "format": "m4a", "bitrate": 128}],
                     "related": [
                       {"type": "stream", "url": "https://www.youtube.com/watch?v=r1", "name": "Related 1"},
                       {"type": "playlist", "url": "https://www.youtube.com/playlist?list=PLr", "name": "Related 2"}]}
                    """);
            String url = "https://www.youtube.com/watch?v=abc123";

            VideoDetails details = (VideoDetails) PlaylistSourceTest.run(
                    new RemoteFetchCoroutine(new VideoDetails(0, "abc123", url, url, "Deep Focus", "video"), null));
            Post post = AppUtils.toMediaItem(details);

            assertEquals(1200, details.viewCount);
            assertEquals(2, details.relatedItems.size());
            // The +02:00 offset is subtracted, so 12:00 local becomes 10:00 in UTC.
            assertEquals("2024-03-01T10:00Z", details.uploadDate.utcTime.toString());
            assertEquals("https://i.example.com/abc123.jpg", post.cover);
            List<Format> formats = post.media.get(0).formats;
            // Three video streams plus one audio stream make four formats.
            assertEquals(4, formats.size());
            // The 720p MP4 comes first, ahead of the 360p one listed before it in the data. The
            // video-only 1080p WebM is third and noted as having no sound, and the m4a audio is
            // last with MIME type audio/mp4.
            assertEquals("https://cdn.example.com/720.mp4", formats.get(0).url);
            assertEquals("video/mp4", formats.get(0).mimetype);
            assertEquals("1080p, no sound", formats.get(2).note);
            assertEquals("audio/mp4", formats.get(3).mimetype);
        }
    }
}
