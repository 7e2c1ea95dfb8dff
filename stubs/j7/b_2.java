package j7;

/**
 * Stands in for Fetch2's numbered migrations (R8 name b_2). The stand-in store writes its records
 * whole, so a migration only counts toward the schema version stored with them.
 */
public final class b_2 extends a_2 {
    public b_2(int step) {
        super(step + 1);
    }
}
