package app.geometry;

/** A size as its packed long (the geometry library's value class Size, boxed). */
public final class Size {
    public final long packedValue;

    public Size(long packedValue) {
        this.packedValue = packedValue;
    }
}
