/*
 * Shared, stateless click listener that dismisses whatever dialog it is attached to and ignores
 * the button index.
 */
package app.util;

import android.content.DialogInterface;

public final class DismissListener implements DialogInterface.OnClickListener {
    public static final DismissListener INSTANCE = new DismissListener();

    @Override // android.content.DialogInterface.OnClickListener
    public final void onClick(DialogInterface $this$AlertDialog, int i) {
        $this$AlertDialog.dismiss();
    }
}
