package app.ui.compose2;

/** The studio's extraction stages (ExtractingResult, ExtractedResult, FailedResult) as they name their type. */
public interface ExtractionState extends StudioState {
}
