package configcache;

import configfetch.ConfigContainer;

import task.TaskImpl;
import taskhelper.TaskHelper;

/** Stands in for Remote Config's config cache: one container, kept in memory. */
public final class ConfigCache {
    private volatile ConfigContainer container;

    public TaskImpl put(ConfigContainer container) {
        this.container = container;
        return TaskHelper.forResult(container);
    }

    public TaskImpl get() {
        return TaskHelper.forResult(container);
    }

    /** The container, or null when none was put. */
    public ConfigContainer getBlocking() {
        return container;
    }
}
