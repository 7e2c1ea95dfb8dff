package l7;

/** Stands in for Fetch2's LiveSettings (R8 name y_2): per-namespace state shared by its modules. */
public final class y_2 {
    public final String namespace;

    public y_2(String namespace) {
        this.namespace = namespace;
    }
}
