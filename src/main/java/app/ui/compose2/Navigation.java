package app.ui.compose2;

/** The activities' merged companion ({@link ActivityCompanion}) under the name some callers use. */
public interface Navigation {
}
