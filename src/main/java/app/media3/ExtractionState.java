package app.media3;

/** Where extracting a link stands: none, extracting, extracted or failed. */
public interface ExtractionState {
}
