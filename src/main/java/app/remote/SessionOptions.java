package app.remote;

/** The options a SessionFactory builds a session with. */
public interface SessionOptions {
}
