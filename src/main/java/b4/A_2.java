package b4;

import android.graphics.Bitmap;

import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation;
import com.bumptech.glide.load.resource.bitmap.TransformationUtils;

import java.nio.ByteBuffer;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;

/** R8 name of Glide's RoundedCorners (radius in px), which is final: the same transformation. */
public final class A_2 extends BitmapTransformation {
    private static final byte[] ID = "b4.A_2.RoundedCorners".getBytes(StandardCharsets.UTF_8);
    private final int radius;

    public A_2(int radius) {
        this.radius = radius;
    }

    @Override
    protected Bitmap transform(BitmapPool pool, Bitmap toTransform, int outWidth, int outHeight) {
        return TransformationUtils.roundedCorners(pool, toTransform, radius);
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof A_2 && ((A_2) other).radius == radius;
    }

    @Override
    public int hashCode() {
        return 31 * java.util.Arrays.hashCode(ID) + radius;
    }

    @Override
    public void updateDiskCacheKey(MessageDigest messageDigest) {
        messageDigest.update(ID);
        messageDigest.update(ByteBuffer.allocate(4).putInt(radius).array());
    }
}
