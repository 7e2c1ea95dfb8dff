package app.ui;

import android.content.DialogInterface;

/**
 * Button handler chosen by action: 0 ends the process, and any other value closes the dialog.
 */
public final class DialogButtonListener implements DialogInterface.OnClickListener {
    public final int action;

    public DialogButtonListener(int action) {
        this.action = action;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        switch (this.action) {
            case 0:
                System.exit(0);
                // Keeps this branch from falling through into case 1 if System.exit ever returned.
                throw new RuntimeException("System.exit returned normally, while it was supposed to halt JVM.");
            case 1:
                DialogInterface dialogInterface = dialog;
                dialogInterface.dismiss();
                return;
            case 2:
                DialogInterface dialogInterface2 = dialog;
                dialogInterface2.dismiss();
                return;
            default:
                dialog.dismiss();
                return;
        }
    }
}
