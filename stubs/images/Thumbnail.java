package images;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/** Stand-in for NewPipeExtractor's Image: an image URL and its size (-1 when unknown). */
public final class Thumbnail implements Serializable {
    public final String url;
    public final int height;
    public final int width;

    public Thumbnail(String url, int height, int width) {
        this.url = url;
        this.height = height;
        this.width = width;
    }

    /** The catalogue names one image per field: no image for an empty URL. */
    public static List<Thumbnail> listOf(String url) {
        List<Thumbnail> images = new ArrayList<>();
        if (url != null && !url.isEmpty()) {
            images.add(new Thumbnail(downloader.NewPipe.resolve(url), -1, -1));
        }
        return images;
    }
}
