/*
 * Reacts to the two mute-filter checkboxes in ListActivity. It keeps the two boxes mutually
 * exclusive and re-runs the list adapter's filter on every change. Mode 1 serves the exclude-muted
 * box and mode 0 the only-muted box. Each change reads the search text and both boxes' current
 * states from the activity's views, so the filter follows what is on screen rather than the
 * isChecked argument alone.
 */
package unnamed

import android.widget.CompoundButton
import android.widget.EditText
import androidx.appcompat.widget.AppCompatCheckBox
import androidx.recyclerview.widget.RecyclerView
import xyz.evvonor.twitter.kataomoi.checker.adapter.TwitterListAdapter
import xyz.evvonor.twitter.kataomoi.checker.util.sendEvent
import xyz.evvonor.twitter.kataomoi.checker.R
import xyz.evvonor.twitter.kataomoi.checker.activity.ListActivity

/**
 * mode picks which checkbox this instance belongs to; any value other than 0 or 1 makes every
 * change throw NullPointerException.
 */
class ListFilterListener(private val mode:Int, private val activity: ListActivity):
    CompoundButton.OnCheckedChangeListener {
    override fun onCheckedChanged(buttonView: CompoundButton, isChecked: Boolean) {
        when(mode){
            1 -> {
                //チェック時のみもう一方のチェックを外す
                if (isChecked){
                    sendEvent("LIST","ミュート除外",null)
                    // Clearing the only-muted box before filtering means filter never sees both
                    // flags true: with only-muted on and exclude then checked, the call becomes
                    // filter(text, false, true). The assignment also fires whatever change
                    // listener that box carries, if its state actually changes.
                    val mutedCheck = activity.findViewById<AppCompatCheckBox>(R.id.only_muted_user_check)
                    mutedCheck.isChecked = false
                }
                // Runs on uncheck as well, so clearing this box drops the exclusion and the list
                // is refiltered with the other box's state.
                with(activity.findViewById<RecyclerView>(R.id.recycler)){
                    (adapter as TwitterListAdapter)
                        .filter(
                            activity.findViewById<EditText>(R.id.searchView).text.toString(),
                            activity.findViewById<AppCompatCheckBox>(R.id.only_muted_user_check).isChecked,
                            activity.findViewById<AppCompatCheckBox>(R.id.exclude_muted_user_check).isChecked)
                }
            }
            0 -> {
                //チェック時のみもう一方のチェックを外す
                if (isChecked){
                    sendEvent("LIST","ミュートのみ",null)
                    val excludeMutedCheck = activity.findViewById<AppCompatCheckBox>(R.id.exclude_muted_user_check)
                    excludeMutedCheck.isChecked = false }

                with(activity.findViewById<RecyclerView>(R.id.recycler)){
                    (adapter as TwitterListAdapter)
                        .filter(
                            activity.findViewById<EditText>(R.id.searchView).text.toString(),
                            activity.findViewById<AppCompatCheckBox>(R.id.only_muted_user_check).isChecked,
                            activity.findViewById<AppCompatCheckBox>(R.id.exclude_muted_user_check).isChecked)
                }
            }
            else -> throw NullPointerException()
        }
    }
}
