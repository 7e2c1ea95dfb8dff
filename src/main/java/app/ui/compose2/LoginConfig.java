package app.ui.compose2;

/** The activities' merged companion ({@link ActivityCompanion}) as LoginTwitterActivity's callers name it. */
public interface LoginConfig {
}
