package app.ui.compose2;

import android.os.BaseBundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.platform.ComposeView;
import androidx.compose.ui.platform.ViewCompositionStrategy;

import app.ui.compose.ComposeLambda;
import app.ui3.ChannelUiKt;

public final class ChannelFragment extends LoggingFragment {
    public static final int resourceId;

    static {
        resourceId = 0;
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container) {
        ChannelUiKt.requireParameter(inflater, "i");
        BaseBundle baseBundle = mArguments;
        // With no arguments or no "key.url" entry, the content receives a null URL.
        String string = baseBundle != null ? baseBundle.getString("key.url") : null;
        ComposeView composeView = new ComposeView(requireContext(), null, 6);
        // The composition is disposed when the view tree's lifecycle is destroyed, so it follows
        // the fragment's view.
        composeView.setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed.INSTANCE);
        ComposeLambda content = new ComposeLambda(string, 17, this);
        Object lambdaKey = ComposableLambdaKt.lambdaKey;
        composeView.setContent(new ComposableLambdaImpl(1871254319, content, true));
        return composeView;
    }
}
