/*
 * One shared, stateless instance serves every review dialog; a no answer stores nothing.
 */
package app.checker.listeners

import android.content.DialogInterface

/**
 * The no button of the review question: only closes the dialog.
 */
object NoteRateClickListener : DialogInterface.OnClickListener {
    override fun onClick(dialog: DialogInterface, which: Int) {
        dialog.dismiss()
    }
}
