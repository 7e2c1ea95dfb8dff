package net.evbeno.vimdown.ui;

import app.ui.compose2.SearchComposables;

import base.BaseActivity;

import android.os.Bundle;

import d.e_2;

/**
 * Hosts SearchComposables.searchResultLambda and reads nothing from its intent.
 */
public final class SearchResultActivity extends BaseActivity {
    public static final int COMPANION;
    /** Read (by the search action) only so that the class is initialised. */
    public static final int $r8$clinit = 0;

    static {
        COMPANION = 0;
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        e_2.a(this, SearchComposables.searchResultLambda);
    }
}
