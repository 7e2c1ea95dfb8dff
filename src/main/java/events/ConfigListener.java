package events;

/**
 * A pending remote-config listener: App adds one to RemoteConfigHelper.listeners at start, and
 * the first successful fetch tags the crash reports with the new config version and removes it.
 */
public class ConfigListener {
}
