/*
 * Writes true under searchVideoTipShownKey's key in the app preferences and returns Unit, as a
 * shared zero-argument callback. apply updates the in-memory preferences at once and writes to
 * disk in the background, so a read right after sees true even before the write is done.
 */
package app.ui.compose2;

import prefs.PreferenceKey;
import app.config.AppSettings;
import app.ui3.ChannelUiKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.reflect.KProperty;

public final class ResetFlagAction extends Lambda implements Function0 {
    public static final ResetFlagAction INSTANCE = new ResetFlagAction(0);

    @Override
    public final Object invoke() {
        AppSettings.INSTANCE.getClass();
        // The fifth delegate property is read only to pass the parameter check below; the key
        // itself comes from searchVideoTipShownKey.
        KProperty kProperty = AppSettings.delegates[4];
        PreferenceKey key = AppSettings.searchVideoTipShownKey;
        key.getClass();
        ChannelUiKt.requireParameter(kProperty, "property");
        AppSettings.getPrefs().edit().putBoolean(key.key, true).apply();
        return Unit.INSTANCE;
    }

    public ResetFlagAction(int arity) {
        super(arity);
    }
}
