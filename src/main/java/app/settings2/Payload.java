/*
 * Immutable pairing of a long timestamp with its PayloadData.
 */
package app.settings2;

public final class Payload {

	public final long timestamp;
	public final PayloadData data;

	public Payload(long timestamp, PayloadData data) {
		this.timestamp = timestamp;
		this.data = data;
	}
}
