/*
 * Shows a Compose view as a fragment panel for a channel URL and offers static helpers to open it
 * over an activity or to close it. openInChannel sends URLs the composite extractor cannot handle
 * to the player panel. Otherwise it stores the URL under "key.url" in the fragment's arguments,
 * and onCreateView reads it back for the compose content. close removes the panel from its parent
 * manager.
 */
package app.ui.compose2;

import android.os.BaseBundle;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import app.lambdas.ComposableLambdaImpl;
import app.lambdas.ComposableLambdaKt;
import androidx.compose.ui.platform.ComposeView;
import androidx.compose.ui.platform.ViewCompositionStrategy;
import androidx.fragment.app.FragmentActivity;

import app.extractor.Router;
import app.ui.compose.ComposeLambda;
import app.ui3.ChannelUiKt;

import java.net.URI;

public final class ChannelFragment extends LoggingFragment {
    public static final int resourceId;

    static {
        resourceId = 0;
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        ChannelUiKt.requireParameter(inflater, "i");
        BaseBundle baseBundle = getArguments();
        // With no arguments bundle or no "key.url" entry, the content lambda receives a null URL.
        String string = baseBundle != null ? baseBundle.getString("key.url") : null;
        ComposeView composeView = new ComposeView(requireContext(), null, 0);
        // The composition is disposed when the view tree's lifecycle is destroyed, so it does not
        // outlive the fragment's view.
        composeView.setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed.INSTANCE);
        // The URL, the selector 17 and this fragment are handed to the content lambda, which is
        // then wrapped under key 1871254319 with true as its flag.
        ComposeLambda content = new ComposeLambda(string, 17, this);
        Object lambdaKey = ComposableLambdaKt.lambdaKey;
        composeView.setContent((kotlin.jvm.functions.Function2) new ComposableLambdaImpl(1871254319, content, true));
        return composeView;
    }

    /**
     * Opens the panel for a link over the activity's content, as WorkInterceptor chooses it: a
     * status link (one the status extractor takes) gets this panel, any other link the format panel
     * (PlayerFragment) with the extractor the router gives it.
     */
    public static void openInChannel(FragmentActivity activity, String url) {
        // A null, empty or unparsable URL gives a null URI and goes to the player panel; in that
        // path a null url also means a null extractor instead of a Router lookup.
        URI uri = url == null || url.isEmpty() ? null : ChannelUiKt.parseUriOrNull(url);
        if (uri == null || !((app.extractor2.CompositeExtractor) app.extractor2.CompositeExtractor.DEFAULT_LIMITER.delegate).canExtract(uri)) {
            PlayerFragment.openPlayer(activity, url, url == null ? null : Router.forUrl(url));
            return;
        }
        ChannelFragment fragment = new ChannelFragment();
        Bundle arguments = new Bundle();
        arguments.putString("key.url", url);
        fragment.setArguments(arguments);
        // commitAllowingStateLoss lets this run after the activity has saved its state, but then
        // the added panel can be lost if that state is later restored.
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitAllowingStateLoss();
    }

    /** The panel's close action: it leaves its fragment manager (unless already leaving). */
    public static Object close(ChannelFragment panel) {
        // These checks keep a second close from queuing another remove for a panel that is already
        // leaving or detached.
        if (panel.isAdded() && !panel.isRemoving() && !panel.isDetached()) {
            panel.getParentFragmentManager().beginTransaction().remove(panel).commitAllowingStateLoss();
        }
        return kotlin.Unit.INSTANCE;
    }
}
