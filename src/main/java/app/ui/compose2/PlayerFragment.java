package app.ui.compose2;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.compose.ui.platform.ComposeView;

import app.config.AppSettings;
import app.extractor.Extractor;
import app.util.CoroutineLauncher;

public final class PlayerFragment extends LoggingFragment {
    public static final FragmentCompanion Companion = new FragmentCompanion(1, 0);

    public String mediaId;

    public Extractor playlist;

    /**
     * Returns without change when n0 or Z is true, when g0 is null, or when host.T is null.
     */
    public static final void popBackStackIfAdded(PlayerFragment playerFragment) {
        R1.z_2 host;
        if (playerFragment.n0 || playerFragment.Z || (host = playerFragment.g0) == null) {
            return;
        }
        R1.A_2 activity = (R1.A_2) host.T;
        R1.M fragmentManager = activity == null ? null : activity.g0.q();
        if (fragmentManager != null) {
            R1.a_2 transaction = new R1.a_2(fragmentManager);
            transaction.g(playerFragment);
            // A transaction already marked for the back stack throws IllegalStateException instead
            // of reaching transaction.p.y.
            if (transaction.g) {
                throw new IllegalStateException("This transaction is already being added to the back stack");
            }
            transaction.p.y(transaction, true);
        }
    }

    @Override
    public final void w(Bundle bundle) {
        super.w(bundle);
        String str = mediaId;
        // A null or empty mediaId leaves lastExtractLinkKey unchanged.
        if (str == null || str.length() == 0) {
            return;
        }
        Q7.g_2 property = AppSettings.delegatedProperties[0];
        AppSettings.lastExtractLinkKey.r(property, str);
    }

    @Override
    public final View x(LayoutInflater layoutInflater, ViewGroup group) {
        String str = mediaId;
        Extractor extractor = playlist;
        // Compose content is built only when mediaId is non-empty and playlist is set. Otherwise
        // PlayerContinuation is launched and a blank View is returned.
        if (!(str == null || str.length() == 0) && extractor != null) {
            ComposeView composeView = new ComposeView(L(), null, 6);
            composeView.setViewCompositionStrategy(E0.m1_2.f);
            composeView.setContent(new b0.b_2(-977343473, new ViewModelContentRenderer(this, str, extractor, 1), true));
            return composeView;
        }
        CoroutineLauncher.launch(new PlayerContinuation(this, null));
        return new View(L());
    }
}
