package app.paging;

import androidx.paging.ViewportHint;

import app.flow.Sink;

/** The paging hint handler's flow of one load direction: the last hint and where hints are sent. */
public final class HintState {
    public ViewportHint hint;
    public final Sink sink;

    public HintState(ViewportHint hint, Sink sink) {
        this.hint = hint;
        this.sink = sink;
    }
}
