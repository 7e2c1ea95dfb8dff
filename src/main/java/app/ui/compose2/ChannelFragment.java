package app.ui.compose2;

import android.os.BaseBundle;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.compose.ui.platform.ComposeView;
import androidx.compose.ui.platform.ViewCompositionStrategy;
import androidx.fragment.app.FragmentActivity;

import app.extractor.Router;
import app.ui3.ChannelUiKt;

import kotlin.jvm.functions.Function2;

public final class ChannelFragment extends LoggingFragment {
    public static final int resourceId;

    static {
        resourceId = 0;
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        ChannelUiKt.requireParameter(inflater, "i");
        BaseBundle baseBundle = getArguments();
        // With no arguments or no "key.url" entry, the content receives a null URL.
        String string = baseBundle != null ? baseBundle.getString("key.url") : null;
        ComposeView composeView = new ComposeView(requireContext(), null, 0);
        // The composition is disposed when the view tree's lifecycle is destroyed, so it follows
        // the fragment's view.
        composeView.setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed.INSTANCE);
        // The router picks the extractor; with none the panel says the link is unsupported.
        ViewModelContentRenderer content = new ViewModelContentRenderer(this, string, string != null ? Router.forUrl(string) : null, 0);
        composeView.setContent((Function2) new ComposableLambdaImpl(1871254319, true, content));
        return composeView;
    }

    /** Opens the link panel for the link over the activity's content. */
    public static void openInChannel(FragmentActivity activity, String url) {
        ChannelFragment fragment = new ChannelFragment();
        Bundle arguments = new Bundle();
        arguments.putString("key.url", url);
        fragment.setArguments(arguments);
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitAllowingStateLoss();
    }

    /** The panel's close action: it leaves its fragment manager (unless already leaving). */
    public static Object close(ChannelFragment panel) {
        if (panel.isAdded() && !panel.isRemoving() && !panel.isDetached()) {
            panel.getParentFragmentManager().beginTransaction().remove(panel).commitAllowingStateLoss();
        }
        return kotlin.Unit.INSTANCE;
    }
}
