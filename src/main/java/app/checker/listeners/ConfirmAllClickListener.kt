/*
 * Confirms the dialog's positive action: it closes the dialog, shows the progress overlay and
 * flags the list as changed, then waits 300 ms, offers an ad and starts processing the users from
 * index 0.
 */
package app.checker.listeners

import android.content.DialogInterface
import android.view.View
import android.widget.FrameLayout
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import xyz.evvonor.twitter.kataomoi.checker.KataomoiApplication
import xyz.evvonor.twitter.kataomoi.checker.R
import xyz.evvonor.twitter.kataomoi.checker.activity.ListActivity

class ConfirmAllClickListener(private val activity: ListActivity) : DialogInterface.OnClickListener {
    override fun onClick(dialog: DialogInterface, i: Int) {
        dialog.dismiss()
        val progress = activity.findViewById<FrameLayout>(R.id.progress)
        progress.visibility = View.VISIBLE
        activity.listChanged = true
        // viewModelScope ties the work to the view model, so it is cancelled when that is cleared,
        // not when the dialog closes.
        activity.viewModel.viewModelScope.launch {
            delay(300)
            (activity.application as KataomoiApplication).showAdIfReady(activity)
            ListActivity.getViewModel(activity).processNext(activity.getUsers(true), 0)
        }
    }
}
