/*
 * Preference that writes its mMode toggle value into a SettingsWriter under the toggle key when
 * applyTo runs, with display behaviour left to BasePreference. ToggleState writes under the same
 * key, so both affect one setting.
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

public final class ModeSwitchPreference extends BasePreference {
    public K0.ToggleValue mMode;

    public ModeSwitchPreference(PrefetchScope prefetchScope, NodeFactory nodeFactory, boolean showInSettings, String label, SettingSpec settingSpec, ZeroArgFunction trailingIcon) {
        super(prefetchScope, nodeFactory, showInSettings, label, settingSpec, trailingIcon);
    }

    @Override
    public void applyTo(SettingsWriter writer) {
        // No default is assigned, so an unset mode is passed to put as null.
        K0.ToggleValue value = this.mMode;
        Property[] properties = SettingProperties.PROPERTIES;
        SettingKey key = SettingKeys.TOGGLE_KEY;
        Property prop = SettingProperties.PROPERTIES[22];
        key.getClass();
        writer.put(key, value);
    }
}
