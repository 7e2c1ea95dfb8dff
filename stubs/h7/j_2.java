package h7;

/**
 * Stands in for Fetch2's PrioritySort (R8 name j_2). The app gives every request the same
 * priority, so queued downloads start in the order they were queued.
 */
public enum j_2 {
    DESC
}
