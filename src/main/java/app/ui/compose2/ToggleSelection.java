/*
 * Keeps a chosen download in shared mutable state. When invoked, index 0 switches the state
 * between the target and null, and any other index sets it to the target.
 */
package app.ui.compose2;

import app.ui3.ChannelUiKt;
import kotlin.Unit;
import app.function.ZeroArgFunction;
import lambdas.ArityLambda;
import download.DownloadInfo;
import androidx.compose.runtime.MutableState;

// Index 0 toggles the selection between target and none; other values select target.
public final class ToggleSelection extends ArityLambda implements ZeroArgFunction {
    public final MutableState state;
    public final DownloadInfo target;
    /**
     * Set once at construction, so each instance always performs the same action.
     */
    public final int index;

    /**
     * The argument order differs from the field order: target, state, then the mode index.
     */
    public ToggleSelection(DownloadInfo target, MutableState state, int i) {
        super(0);
        this.index = i;
        this.target = target;
        this.state = state;
    }

    @Override
    public final Object invoke() {
        Unit unit2 = Unit.INSTANCE;
        DownloadInfo target = this.target;
        MutableState state = this.state;
        switch (index) {
            case 0:
                // The outer and inner switches both test index, so only the inner one decides the
                // action.
                switch (index) {
                    case 0:
                        DownloadInfo info = (DownloadInfo) state.getValue();
                        // Example: if the state already matches target it becomes null; if it is
                        // null or holds another download it becomes target. The cast above throws
                        // if the state holds any other type.
                        Object value = !ChannelUiKt.safeEquals(info, target) ? target : null;
                        state.setValue(value);
                        return unit2;
                    default:
                        // The target is written even when the state already holds it.
                        state.setValue(target);
                        return unit2;
                }
            default:
                switch (index) {
                    case 0:
                        DownloadInfo info2 = (DownloadInfo) state.getValue();
                        Object value2 = !ChannelUiKt.safeEquals(info2, target) ? target : null;
                        state.setValue(value2);
                        return unit2;
                    default:
                        state.setValue(target);
                        return unit2;
                }
        }
    }
}
