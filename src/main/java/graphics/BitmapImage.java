package graphics;

import android.graphics.Bitmap;

/** A captured image as the studio passes it around (the Android bitmap behind it). */
public final class BitmapImage {
    public final Bitmap bitmap;

    public BitmapImage(Bitmap bitmap) {
        this.bitmap = bitmap;
    }
}
