package app.measurement.writer;

/** Companion holder of a class: keeps the shared default instance that callers reach through it. */
public final class MeasurementWriter {
    public final Object delegate;

    public MeasurementWriter(Object delegate) {
        this.delegate = delegate;
    }
}
