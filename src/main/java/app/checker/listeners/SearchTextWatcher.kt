/*
 * Watches the search field and acts only in onTextChanged: when the text becomes blank, it re-runs
 * the adapter filter with an empty query and the current checkbox states, so the unfiltered list
 * returns without pressing search; non-blank text waits for the search key.
 */
package app.checker.listeners

import android.text.Editable
import android.text.TextWatcher
import androidx.appcompat.widget.AppCompatCheckBox
import androidx.recyclerview.widget.RecyclerView
import app.checker.adapter.TwitterListAdapter
import xyz.evvonor.twitter.kataomoi.checker.R
import xyz.evvonor.twitter.kataomoi.checker.activity.ListActivity

class SearchTextWatcher(private val activity: ListActivity) : TextWatcher {
    override fun beforeTextChanged(charSequence: CharSequence?, i: Int, i1: Int, i2: Int) {
    }
    override fun onTextChanged(charSequence: CharSequence?, i: Int, i1: Int, i2: Int) {
        // 何も入っていなければ引き戻す
        if (charSequence.isNullOrBlank()) {
            val recycler = activity.findViewById<RecyclerView>(R.id.recycler)
            val adapter = recycler.adapter as TwitterListAdapter
            // Checkbox states are read fresh here, so clearing the text keeps any mute filter the
            // user set.
            adapter.filter("", activity.findViewById<AppCompatCheckBox>(R.id.only_muted_user_check).isChecked, activity.findViewById<AppCompatCheckBox>(R.id.exclude_muted_user_check).isChecked)
        }
    }
    override fun afterTextChanged(s: Editable?) {
    }
}
