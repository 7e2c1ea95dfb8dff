package app.upgrade;

import android.content.DialogInterface;

import U7.CancellableContinuation;
import U7.ContinuationBase;

public final class DialogClickListener implements DialogInterface.OnClickListener {
    public final ContinuationBase continuation;
    public final int which;

    public DialogClickListener(CancellableContinuation continuation, int which) {
        this.continuation = continuation;
        this.which = which;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        switch (this.which) {
            case 0:
                dialog.dismiss();
                this.continuation.resumeWith(false);
                break;
            default:
                dialog.dismiss();
                this.continuation.resumeWith(true);
                break;
        }
    }
}
