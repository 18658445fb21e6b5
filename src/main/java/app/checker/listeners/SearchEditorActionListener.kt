/*
 * Runs the list search when the keyboard's search key is pressed: it logs an event, filters the
 * recycler's adapter by the typed text together with both mute checkboxes, then hides the
 * keyboard.
 */
package app.checker.listeners

import android.view.KeyEvent
import android.view.inputmethod.EditorInfo
import android.widget.TextView
import androidx.appcompat.widget.AppCompatCheckBox
import androidx.recyclerview.widget.RecyclerView
import app.checker.adapter.TwitterListAdapter
import app.checker.util.sendEvent
import xyz.evvonor.twitter.kataomoi.checker.R
import xyz.evvonor.twitter.kataomoi.checker.activity.ListActivity

class SearchEditorActionListener(private val listActivity: ListActivity) : TextView.OnEditorActionListener {
    override fun onEditorAction(textView: TextView, actionId: Int, keyEvent: KeyEvent?): Boolean {
        return if (actionId == EditorInfo.IME_ACTION_SEARCH) {
            sendEvent("LIST", "検索", null)
            val recycler = listActivity.findViewById<RecyclerView>(R.id.recycler)
            // The cast throws if the recycler holds no adapter or an adapter of another type.
            val adapter = recycler.adapter as TwitterListAdapter
            adapter.filter(textView.text.toString(), listActivity.findViewById<AppCompatCheckBox>(R.id.only_muted_user_check).isChecked, listActivity.findViewById<AppCompatCheckBox>(R.id.exclude_muted_user_check).isChecked)
            ListActivity.hideKeyboard(listActivity)
            // Returning true consumes the search action; any other action returns false so its
            // default handling still applies.
            true
        } else {
            false
        }
    }
}
