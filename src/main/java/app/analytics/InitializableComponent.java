/*
 * Counts each component on its owning service when it is built, and lets initialize run the
 * subclass hook at most once. The hook's result decides whether the component is marked
 * initialized and counted.
 */
package app.analytics;

public abstract class InitializableComponent extends TwitterSite {
    public boolean initialized;

    public InitializableComponent(MeasurementService service) {
        super(service);
        ((MeasurementService) this.owner).componentCount++;
    }

    public abstract boolean onInitialize();

    public final void initialize() {
        if (this.initialized) {
            throw new IllegalStateException("Can't initialize twice");
        }
        // A true result leaves the component unmarked and uncounted, so initialize may be called
        // again later.
        if (!onInitialize()) {
            ((MeasurementService) this.owner).initializedCount.incrementAndGet();
            this.initialized = true;
        }
    }

    public final void checkInitialized() {
        if (!this.initialized) {
            throw new IllegalStateException("Not initialized");
        }
    }
}
