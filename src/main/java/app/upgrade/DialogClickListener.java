/*
 * Dialog click listener that dismisses the dialog and resumes a waiting coroutine with a boolean
 * picked by the which value given at construction: 0 resumes with false, any other value with
 * true. The button index passed to onClick plays no part.
 */
package app.upgrade;

import android.content.DialogInterface;

import kotlinx.coroutines.CancellableContinuation;
import kotlin.coroutines.Continuation;

public final class DialogClickListener implements DialogInterface.OnClickListener {
    public final Continuation continuation;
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
                // The dialog is closed before the suspended caller resumes.
                this.continuation.resumeWith(false);
                break;
            default:
                dialog.dismiss();
                this.continuation.resumeWith(true);
                break;
        }
    }
}
