/*
 * Tile image over an Android Bitmap in one of two forms chosen by kind: 0 wraps a resource holder
 * whose BitmapResource supplies the bitmap through a reference, and 1 wraps a Bitmap directly.
 * resolveBitmap alone turns either form into a Bitmap, and the other methods branch on kind to
 * decide display tracking, equality and text output. Width and height are copied at construction,
 * so they stay fixed even after the bitmap is recycled.
 */
package app.image;

import util.StringBuilderUtil;

import resources.BitmapResource;

import android.graphics.Bitmap;

import com.google.android.gms.internal.measurement.M;

import app.ui3.ChannelUiKt;

import engine.ResourceHolder;

import text.RadixCheck;

import tiles.BitmapFrom;
import tiles.TileImage;

public final class TileBitmap implements TileImage {
    /**
     * 0 for the resource-holder form and 1 for the direct bitmap form, fixed by whichever
     * constructor ran.
     */
    public final int kind;
    public final BitmapFrom bitmapFrom;
    public final String key;
    public final int width;
    public final int height;
    /**
     * A ResourceHolder when kind is 0 and a Bitmap when kind is 1; resolveBitmap casts it
     * according to kind.
     */
    public final Object source;

    /**
     * Unlike the bitmap constructor, this one does not null-check key; the holder's resource must
     * be a BitmapResource whose reference is still set, or the resolveBitmap calls below throw.
     */
    public TileBitmap(ResourceHolder holder, String key, BitmapFrom bitmapFrom) {
        this.kind = 0;
        ChannelUiKt.requireParameter(bitmapFrom, "bitmapFrom");
        this.source = holder;
        this.key = key;
        this.bitmapFrom = bitmapFrom;
        this.width = resolveBitmap().getWidth();
        this.height = resolveBitmap().getHeight();
        resolveBitmap().getByteCount();
    }

    public TileBitmap(Bitmap bitmap, String key, BitmapFrom bitmapFrom) {
        this.kind = 1;
        ChannelUiKt.requireParameter(key, "key");
        ChannelUiKt.requireParameter(bitmapFrom, "bitmapFrom");
        this.source = bitmap;
        this.key = key;
        this.bitmapFrom = bitmapFrom;
        this.width = resolveBitmap().getWidth();
        this.height = resolveBitmap().getHeight();
        resolveBitmap().getByteCount();
    }

    @Override
    public final void recycle() {
        // Both forms recycle the resolved bitmap in the same way.
        switch (this.kind) {
            case 0:
                resolveBitmap().recycle();
                return;
            default:
                resolveBitmap().recycle();
                return;
        }
    }

    @Override
    public final boolean isRecycled() {
        switch (this.kind) {
            case 0:
                return resolveBitmap().isRecycled();
            default:
                return resolveBitmap().isRecycled();
        }
    }

    @Override
    public final void setDisplayed(boolean displayed) {
        switch (this.kind) {
            case 0:
                // Only the resource-holder form tracks display: each true call acquires the
                // BitmapResource once and each false call releases it once, while the direct form
                // ignores the call.
                BitmapResource resource = (BitmapResource) ((ResourceHolder) this.source).resource;
                if (displayed) {
                    resource.acquire();
                    return;
                } else {
                    resource.release();
                    return;
                }
            default:
                return;
        }
    }

    @Override
    public final BitmapFrom getBitmapFrom() {
        return this.bitmapFrom;
    }

    @Override
    public final int getHeight() {
        return this.height;
    }

    @Override
    public final int getWidth() {
        return this.width;
    }

    public final Bitmap resolveBitmap() {
        switch (this.kind) {
            case 0:
                // The reference may have been cleared, and then this check throws instead of
                // returning null.
                Object obj = ((BitmapResource) ((ResourceHolder) this.source).resource).bitmapRef.get();
                ChannelUiKt.checkNotNullResult(obj, "get(...)");
                return (Bitmap) obj;
            default:
                return (Bitmap) this.source;
        }
    }

    @Override
    public final boolean equals(Object obj) {
        // Only the direct bitmap form compares by value; the resource form falls back to identity.
        switch (this.kind) {
            case 1:
                if (this == obj) {
                    return true;
                }
                if (obj == null || TileBitmap.class != obj.getClass()) {
                    return false;
                }
                TileBitmap tileBitmap = (TileBitmap) ((TileImage) obj);
                // bitmapFrom is compared with ==, while bitmap and key go through the
                // null-tolerant helper.
                return ChannelUiKt.safeEquals(resolveBitmap(), tileBitmap.resolveBitmap()) && ChannelUiKt.safeEquals(this.key, tileBitmap.key) && this.bitmapFrom == tileBitmap.bitmapFrom;
            default:
                return super.equals(obj);
        }
    }

    @Override
    public final int hashCode() {
        switch (this.kind) {
            case 1:
                // Uses the same three values that equals compares for the direct form, keeping
                // hash and equality consistent.
                return this.bitmapFrom.hashCode() + StringBuilderUtil.addHash(this.key, resolveBitmap().hashCode() * 31, 31);
            default:
                return super.hashCode();
        }
    }

    @Override
    public final String toString() {
        switch (this.kind) {
            case 0: {
                Bitmap bitmap = resolveBitmap();
                ChannelUiKt.requireParameter(bitmap, "<this>");
                int hashCode = bitmap.hashCode();
                RadixCheck.checkRadix(16);
                // Hex form of the bitmap hash, for example 255 gives ff, producing text such as
                // Bitmap@ff(100x50,ARGB_8888).
                String hex = Integer.toString(hashCode, 16);
                ChannelUiKt.checkNotNullResult(hex, "toString(...)");
                String bitmapText = "Bitmap@" + hex + "(" + bitmap.getWidth() + "x" + bitmap.getHeight() + ","
                        + bitmap.getConfig() + ")";
                return "GlideTileBitmap(bitmap=" + bitmapText + ", key=" + this.key + ", bitmapFrom=" + this.bitmapFrom + ")";
            }
            default: {
                // Builds the same bitmap description as kind 0, placed inside AndroidTileBitmap
                // text that starts with the key.
                StringBuilder sb = M.u("AndroidTileBitmap(key='", this.key, "', bitmap=");
                Bitmap bitmap = resolveBitmap();
                ChannelUiKt.requireParameter(bitmap, "<this>");
                int hashCode = bitmap.hashCode();
                RadixCheck.checkRadix(16);
                String hex = Integer.toString(hashCode, 16);
                ChannelUiKt.checkNotNullResult(hex, "toString(...)");
                sb.append("Bitmap@" + hex + "(" + bitmap.getWidth() + "x" + bitmap.getHeight() + ","
                        + bitmap.getConfig() + ")");
                sb.append(", bitmapFrom=");
                sb.append(this.bitmapFrom);
                sb.append(')');
                return sb.toString();
            }
        }
    }
}
