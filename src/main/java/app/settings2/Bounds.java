/*
 * Immutable pair of start and end longs; the constructor does not check their order.
 */
package app.settings2;

public final class Bounds {

	public final long start;
	public final long end;

	public Bounds(long start, long end) {
		this.start = start;
		this.end = end;
	}

}
