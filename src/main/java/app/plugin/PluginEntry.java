/*
 * Plugin entry that passes its name, phase and service list to PluginBase and answers the three
 * type lookups with fixed singleton descriptors. Callers set the delegate directly through its
 * public field.
 */
package app.plugin;

import G9.FirstType;
import G9.SecondType;
import G9.ThirdType;

import o9.PluginBase;

import u9.TypeDescriptor;

import app.remote.RemoteDescriptor;

import java.util.List;

public final class PluginEntry extends PluginBase {
    public PluginDelegate delegate;

    public PluginEntry(String name, int phase, List servicesWithContexts) {
        super(name, phase, servicesWithContexts);
    }

    @Override
    public final TypeDescriptor getFirstType() {
        return FirstType.INSTANCE;
    }

    @Override
    public final TypeDescriptor getSecondType() {
        return SecondType.INSTANCE;
    }

    @Override
    public final RemoteDescriptor getThirdType() {
        return ThirdType.INSTANCE;
    }

    /**
     * Reads the delegate and calls getClass on it, so a null delegate throws NullPointerException
     * here; nothing else happens.
     */
    public final void release() {
        PluginDelegate delegate = this.delegate;
        delegate.getClass();
    }
}
