package startup;

import events.ConfigListener;

/** The remote-config listener App adds at start; the first successful fetch removes it. */
public final class ConfigUpdateListener extends ConfigListener {
}
