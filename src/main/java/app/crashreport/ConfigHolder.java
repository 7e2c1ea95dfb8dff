/*
 * Holds the reporting sinks that other code swaps at runtime, with a disabled event sink and a
 * CrashlyticsProvider logger as defaults, plus a list for queued items.
 */
package app.crashreport;

import app.analytics.CrashlyticsProvider;

import components.OptionalProvider;

import events.DisabledEventSink;
import events.EventSink;

import inject.Deferred;

import java.util.ArrayList;

public final class ConfigHolder {
	public volatile EventSink eventSink = new DisabledEventSink();
	public volatile callback.bundle.BundleListener logger = new CrashlyticsProvider(20);
	public final ArrayList pendingItems = new ArrayList();

	/**
	 * Only registers AvailabilityCallback with the deferred connector, so the defaults above stay
	 * in force until that callback runs; the cast throws ClassCastException if the connector is
	 * not an OptionalProvider.
	 */
	public ConfigHolder(Deferred deferredConnector) {
		((OptionalProvider)deferredConnector).whenAvailable(new AvailabilityCallback(this));
	}
}
