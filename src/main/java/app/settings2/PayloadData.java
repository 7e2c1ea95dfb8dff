package app.settings2;

/** The data a Payload carries with its timestamp. */
public interface PayloadData {
}
