/*
 * Fragment base class that logs its lifecycle so the order of callbacks can be traced for each
 * instance. Each line is the fragment's name from ActivityNames followed by the callback, written
 * through ComposerUtils.log. onViewCreated differs from the others: it checks its view and logs
 * without calling the base method.
 */
package app.ui.compose2;

import android.content.Context;
import android.os.Bundle;
import android.view.View;

import app.common.ActivityNames;
import app.compose.ComposerUtils;
import androidx.fragment.app.Fragment;
import app.ui3.ChannelUiKt;

/**
 * Logs fragment lifecycle callbacks under the "AppLifecycle" tag. Most callbacks are final; each
 * calls the base method first, and only onCreate stays open to subclasses.
 */
public abstract class LoggingFragment extends Fragment {
    @Override
    public final void onDetach() {
        super.onDetach();
        ComposerUtils.log(ActivityNames.nameOf((Object) this), " onDetach", "AppLifecycle");
    }

    @Override
    public final void onPause() {
        super.onPause();
        ComposerUtils.log(ActivityNames.nameOf((Object) this), " onPause", "AppLifecycle");
    }

    @Override
    public final void onResume() {
        super.onResume();
        ComposerUtils.log(ActivityNames.nameOf((Object) this), " onResume", "AppLifecycle");
    }

    @Override
    public final void onStart() {
        super.onStart();
        ComposerUtils.log(ActivityNames.nameOf((Object) this), " onStart", "AppLifecycle");
    }

    @Override
    public final void onStop() {
        super.onStop();
        ComposerUtils.log(ActivityNames.nameOf((Object) this), " onStop", "AppLifecycle");
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        // Only checks that view is non-null and logs; Fragment's own onViewCreated is not called
        // here.
        ChannelUiKt.requireParameter(view, "view");
        ComposerUtils.log(ActivityNames.nameOf((Object) this), " onViewCreated", "AppLifecycle");
    }

    @Override
    public final void onAttach(Context context) {
        // context must be non-null; the check runs before super.onAttach.
        ChannelUiKt.requireParameter(context, "context");
        super.onAttach(context);
        ComposerUtils.log(ActivityNames.nameOf((Object) this), " onAttach", "AppLifecycle");
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ComposerUtils.log(ActivityNames.nameOf((Object) this), " onCreate", "AppLifecycle");
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        ComposerUtils.log(ActivityNames.nameOf((Object) this), " onDestroy", "AppLifecycle");
    }

    @Override
    public final void onDestroyView() {
        super.onDestroyView();
        ComposerUtils.log(ActivityNames.nameOf((Object) this), " onDestroyView", "AppLifecycle");
    }
}
