package app.analytics.bridge;

import app.analytics.MeasurementApi;

/**
 * Measurement service base abstraction.
 */
public abstract class AbstractMeasurementService implements MeasurementApi {}
