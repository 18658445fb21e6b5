/*
 * Shared, stateless listener for the close button of showMessageDialog. It dismisses the dialog
 * and ignores the button index.
 */
package app.util;

import android.content.DialogInterface;

public final class DismissMessageListener implements DialogInterface.OnClickListener {
    public static final DismissMessageListener INSTANCE = new DismissMessageListener();

    @Override // android.content.DialogInterface.OnClickListener
    public final void onClick(DialogInterface $this$AlertDialog, int i) {
        $this$AlertDialog.dismiss();
    }
}
