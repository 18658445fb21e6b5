/*
 * Shared, stateless listener for the close button of showErrorDialog. It dismisses the dialog
 * whatever button index i is passed.
 */
package app.util;

import android.content.DialogInterface;

public final class DismissErrorListener implements DialogInterface.OnClickListener {
    public static final DismissErrorListener INSTANCE = new DismissErrorListener();

    @Override // android.content.DialogInterface.OnClickListener
    public final void onClick(DialogInterface $this$AlertDialog, int i) {
        $this$AlertDialog.dismiss();
    }
}
