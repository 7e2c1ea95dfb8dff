package h7;

/** Stands in for Fetch2's NetworkType (R8 name h_2): downloads may use any network. */
public enum h_2 {
    ALL
}
