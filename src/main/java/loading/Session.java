package loading;

/** The session a SessionFactory builds. */
public interface Session {
}
