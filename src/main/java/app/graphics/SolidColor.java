package app.graphics;

/** A solid brush colour (packed colour long) for a vector path (SolidColor, whose constructor Java cannot call). */
public final class SolidColor {
    public final long color;

    public SolidColor(long color) {
        this.color = color;
    }
}
