/*
 * A back-press callback that, when invoked, finds the Activity behind a Context and requests
 * portrait orientation. It is enabled from construction and never disables itself, so while
 * registered it handles each back press without forwarding it. Both mode branches run the same
 * steps.
 */
package app.ui.compose2;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.pm.ActivityInfo;

import androidx.activity.OnBackPressedCallback;

import app.ui3.ChannelUiKt;

public final class PortraitOrientationCallback extends OnBackPressedCallback {
    public final int mode;
    public final Context context;

    /**
     * super(true) makes the callback enabled at once; mode picks a branch, but the two branches
     * are identical.
     */
    public PortraitOrientationCallback(Context context, int mode) {
        super(true);
        this.mode = mode;
        this.context = context;
    }

    // Unwraps the context to its Activity and switches it back to portrait
    @Override
    public void handleOnBackPressed() {
        int mode = this.mode;
        Context context = this.context;
        Activity activity = null;
        switch (mode) {
            case 0: {
                ChannelUiKt.requireParameter(context, "context");
                // Walks the wrapper chain: an Activity ends the search, a ContextWrapper steps to
                // its base context, and any other context becomes null so the loop stops with no
                // activity; a wrapper around an Activity is resolved in one step.
                while (true) {
                    if (context != null) {
                        if (context instanceof Activity) {
                            activity = (Activity) context;
                            break;
                        } else {
                            ContextWrapper contextWrapper;
                            if (context instanceof ContextWrapper) {
                                contextWrapper = (ContextWrapper) context;
                            } else {
                                contextWrapper = null;
                            }
                            if (contextWrapper != null) {
                                context = contextWrapper.getBaseContext();
                            } else {
                                context = null;
                            }
                        }
                    } else {
                        break;
                    }
                }
                // With no Activity found nothing happens, yet the press has still been handled by
                // this callback.
                if (activity != null) {
                    activity.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
                    return;
                }
                return;
            }
            default: {
                ChannelUiKt.requireParameter(context, "context");
                // Same unwrapping loop as mode 0, with the same outcome for a context that leads
                // to no Activity.
                while (true) {
                    if (context != null) {
                        if (context instanceof Activity) {
                            activity = (Activity) context;
                            break;
                        } else {
                            ContextWrapper contextWrapper;
                            if (context instanceof ContextWrapper) {
                                contextWrapper = (ContextWrapper) context;
                            } else {
                                contextWrapper = null;
                            }
                            if (contextWrapper != null) {
                                context = contextWrapper.getBaseContext();
                            } else {
                                context = null;
                            }
                        }
                    } else {
                        break;
                    }
                }
                // Requests portrait on the first Activity found, which is the one closest to the
                // given context in the chain.
                if (activity != null) {
                    activity.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
                    return;
                }
                return;
            }
        }
    }
}
