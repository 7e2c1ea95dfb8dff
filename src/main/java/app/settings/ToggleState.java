/*
 * Boolean preference that stores its on/off state and listener and hands BasePreference a
 * ToggleAction built from them. On applyTo it maps the state to a ToggleValue and writes it under
 * the toggle key. A ChangeHandler bound to this instance is created at construction.
 */
package app.settings;

import J0.SettingKey;
import J0.SettingKeys;
import J0.SettingProperties;
import J0.SettingSpec;
import J0.SettingsWriter;

import app.flow.BasePreference;
import app.flow.NodeFactory;
import app.function.OneArgFunction;
import app.prefetch2.PrefetchScope;

import u.ChangeHandler;

public final class ToggleState extends BasePreference {
    public boolean mEnabled;
    public OneArgFunction mListener;
    public final ChangeHandler handler;

    public ToggleState(boolean enabled, PrefetchScope prefetchScope, NodeFactory nodeFactory, boolean showInSettings, SettingSpec settingSpec, OneArgFunction listener) {
        // The label is null, and the action captures the initial enabled value, so it reports the
        // negation of that value even after mEnabled changes.
        super(prefetchScope, nodeFactory, showInSettings, null, settingSpec, new ToggleAction(listener, enabled, 0));
        this.mEnabled = enabled;
        this.mListener = listener;
        this.handler = new ChangeHandler(8, this);
    }

    @Override
    public void applyTo(SettingsWriter writer) {
        // true is written as On and false as Off.
        K0.ToggleValue value = this.mEnabled ? K0.ToggleValue.On : K0.ToggleValue.Off;
        Q7.Property[] properties = SettingProperties.PROPERTIES;
        SettingKey key = SettingKeys.TOGGLE_KEY;
        Q7.Property prop = SettingProperties.PROPERTIES[22];
        key.getClass();
        writer.put(key, value);
    }
}
