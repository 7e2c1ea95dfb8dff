/*
 * Handles a dialog button press according to the action code fixed at construction. Code 0 ends
 * the process, codes 1 and 2 just dismiss the dialog, and any other code reads the login
 * activity's default config and then dismisses.
 */
package app.ui;

import app.ui.compose2.LoginConfig;

import android.content.DialogInterface;

import net.evbeno.vimdown.ui.LoginTwitterActivity;

public final class DialogButtonListener implements DialogInterface.OnClickListener {
    /**
     * Set once per listener; StoragePermissionRequester passes 0, so its rationale dialog's Cancel
     * button exits the app.
     */
    public final int action;

    public DialogButtonListener(int action) {
        this.action = action;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        switch (this.action) {
            case 0:
                System.exit(0);
                // Reached only if System.exit returns; the throw also keeps control from falling
                // through into case 1.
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
                // Reads the login activity's shared config before closing the dialog.
                LoginConfig loginConfig = LoginTwitterActivity.DEFAULT_CONFIG;
                dialog.dismiss();
                return;
        }
    }
}
