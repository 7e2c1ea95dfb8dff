package app.media3;

/**
 * The stage of a link panel's extraction: none yet, extracting, extracted or failed.
 */
public interface ExtractionState {
}
