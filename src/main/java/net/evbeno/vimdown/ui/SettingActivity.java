/*
 * After the base setup, hands ChannelComposables.channelTabsLambda to e_2.a, and does nothing
 * more.
 */
package net.evbeno.vimdown.ui;

import app.ui.compose2.ChannelComposables;

import base.BaseActivity;

import android.os.Bundle;

import d.e_2;

public final class SettingActivity extends BaseActivity {

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        e_2.a(this, ChannelComposables.channelTabsLambda);
    }
}
