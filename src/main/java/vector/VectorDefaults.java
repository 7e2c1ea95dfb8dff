package vector;

/** The vector defaults the slots read (the path fill type: nonzero). */
public final class VectorDefaults {
    public static final int fillType = 0;

    private VectorDefaults() {
    }
}
