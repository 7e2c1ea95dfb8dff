/*
 * Preference that writes its boolean mEnabled flag into a SettingsWriter under the display-switch
 * key each time applyTo runs. Display behaviour comes from BasePreference through the constructor
 * arguments.
 */
package app.settings;

import J0.SettingKey;
import J0.SettingKeys;
import J0.SettingProperties;
import J0.SettingSpec;
import J0.SettingsWriter;

import Q7.Property;

import app.flow.BasePreference;
import app.flow.NodeFactory;
import app.function.ZeroArgFunction;
import app.prefetch2.PrefetchScope;

public final class DisplaySwitchPreference extends BasePreference {
    public boolean mEnabled;

    public DisplaySwitchPreference(PrefetchScope prefetchScope, NodeFactory nodeFactory, boolean showInSettings, String label, SettingSpec settingSpec, ZeroArgFunction trailingIcon) {
        super(prefetchScope, nodeFactory, showInSettings, label, settingSpec, trailingIcon);
    }

    @Override
    public void applyTo(SettingsWriter writer) {
        // Read at apply time, so the written value is whatever mEnabled holds at that moment, or
        // false if it was never set.
        boolean value = this.mEnabled;
        Property[] properties = SettingProperties.PROPERTIES;
        SettingKey key = SettingKeys.DISPLAY_SWITCH_KEY;
        Property prop = SettingProperties.PROPERTIES[19];
        Boolean result = Boolean.valueOf(value);
        // Throws NullPointerException before anything is written if the key constant is null.
        key.getClass();
        writer.put(key, result);
    }
}
