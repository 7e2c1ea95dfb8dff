package app.ui.compose2;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.compose.ui.platform.ComposeView;
import androidx.compose.ui.platform.ViewCompositionStrategy;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import app.config.AppSettings;
import app.extractor.Extractor;
import app.util.CoroutineLauncher;

import kotlin.jvm.functions.Function2;

public final class PlayerFragment extends LoggingFragment {
    /** The fragment's companion (the merged one), as the list items and the video screen name it. */
    public static final ActivityLauncher launcher = new ActivityCompanion(1, 0);
    public static final Navigator navigator = (Navigator) launcher;

    public String mediaId;

    public Extractor playlist;

    /**
     * Removes the panel at once. Returns without change when it is already being removed or is
     * detached, or when it has no activity.
     */
    public static final void popBackStackIfAdded(Fragment playerFragment) {
        FragmentActivity host;
        if (playerFragment.isRemoving() || playerFragment.isDetached() || (host = playerFragment.getActivity()) == null) {
            return;
        }
        FragmentActivity activity = host;
        FragmentManager fragmentManager = activity == null ? null : activity.getSupportFragmentManager();
        if (fragmentManager != null) {
            FragmentTransaction transaction = fragmentManager.beginTransaction();
            transaction.remove(playerFragment);
            // Throws IllegalStateException ("This transaction is already being added to the back
            // stack") for a transaction marked for the back stack, else runs it now.
            transaction.commitNowAllowingStateLoss();
        }
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        String str = mediaId;
        // A null or empty mediaId leaves lastExtractLinkKey unchanged.
        if (str == null || str.length() == 0) {
            return;
        }
        AppSettings.getPrefs().edit().putString(AppSettings.lastExtractLinkKey.key, str).apply();
    }

    @Override
    public final View onCreateView(LayoutInflater layoutInflater, ViewGroup group, Bundle savedInstanceState) {
        String str = mediaId;
        Extractor extractor = playlist;
        // Compose content is built only when mediaId is non-empty and playlist is set. Otherwise
        // PlayerContinuation is launched and a blank View is returned.
        if (!(str == null || str.length() == 0) && extractor != null) {
            ComposeView composeView = new ComposeView(requireContext(), null, 0);
            composeView.setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed.INSTANCE);
            composeView.setContent((Function2) new ComposableLambdaImpl(-977343473, true, new ViewModelContentRenderer(this, str, extractor, 1)));
            return composeView;
        }
        CoroutineLauncher.launch(new PlayerContinuation(this, null));
        return new View(requireContext());
    }

    /** Opens the link panel for a link with the extractor that takes it, over the activity's content. */
    public static void openPlayer(FragmentActivity activity, String url, Extractor extractor) {
        PlayerFragment fragment = new PlayerFragment();
        fragment.mediaId = url;
        fragment.playlist = extractor;
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitAllowingStateLoss();
    }
}
