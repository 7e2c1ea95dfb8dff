/*
 * Adapts an androidx Fragment to HostBase by resolving view lookups through the fragment's root
 * view. Callers can check hasView first, because findViewById throws IllegalStateException
 * whenever getView returns null.
 */
package app.fragments;

import android.view.View;

import androidx.fragment.app.Fragment;

import host.HostBase;

public final class FragmentViewHost extends HostBase {

    public final Fragment fragment;

    public FragmentViewHost(Fragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final View findViewById(int id) {
        View view = this.fragment.getView();
        if (view == null)
            throw new IllegalStateException("Fragment " + this.fragment + " does not have a view");
        else return view.findViewById(id);
    }

    @Override
    public final boolean hasView() {
        return this.fragment.getView() != null;
    }
}
