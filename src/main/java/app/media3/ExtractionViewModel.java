/*
 * Holds the current extraction state as Compose-observable state that starts at NoneState.NONE.
 * Callers swap it with updateState and read the running time through elapsedMillis.
 */
package app.media3;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.SnapshotStateKt;

import android.app.Application;
import android.os.SystemClock;

import androidx.lifecycle.AndroidViewModel;

import app.ui3.ChannelUiKt;

public final class ExtractionViewModel extends AndroidViewModel {
    public final MutableState state;

    public ExtractionViewModel(Application app) {
        super(app);
        ChannelUiKt.requireParameter(app, "mContext");
        // With structural equality, setting a state equal to the current one does not notify
        // observers.
        this.state = SnapshotStateKt.mutableStateOf(NoneState.NONE, SnapshotStateKt.structuralEqualityPolicy());
    }

    public final void updateState(ExtractionState state) {
        this.state.setValue(state);
    }

    /**
     * Example: an ExtractingState stamped at 10000 and read at 12500 gives 2500; any other state
     * gives -1.
     */
    public static final long elapsedMillis(ExtractionViewModel viewModel, ExtractionState state) {
        if (state instanceof ExtractingState) {
            return SystemClock.elapsedRealtime() - ((ExtractingState) state).timestamp;
        }
        return -1L;
    }

}
