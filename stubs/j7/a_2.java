package j7;

/** Stands in for Fetch2's database Migration (R8 name a_2). */
public abstract class a_2 {
    /** Schema step this migration brings the store to. */
    public final int version;

    protected a_2(int version) {
        this.version = version;
    }
}
