/*
 * Immutable holder for a single TimeRange, exposed as the handle field.
 */
package app.settings2;

public final class ServerState {

	public final TimeRange handle;
	public static final int DEFAULT_VALUE = 0;

	static {
		new ConsentHandler(0, 0);
	}

	public ServerState(TimeRange handle) {
		this.handle = handle;
	}

}
