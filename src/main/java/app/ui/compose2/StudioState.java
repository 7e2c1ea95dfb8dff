package app.ui.compose2;

/**
 * Where the status studio stands: nothing yet (SharedInstance), extracting the status, extracted
 * (the card), or failed.
 */
public interface StudioState {
}
