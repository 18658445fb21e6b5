/*
 * Dispatches the list screen's toolbar clicks by an action code fixed at construction. Code 0
 * clears the search text and refilters. Codes 1 to 7 fetch the users through ListActivity.getUsers
 * and pass them to ListActivity.applySort, using the same code as the sort order. Code 8 starts
 * bulk processing behind a one-time agreement dialog, and code 9 toggles the search panel along
 * with the soft keyboard. Sort and bulk actions record an event through sendEvent before doing
 * their work.
 */
package unnamed

import android.content.Context
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.widget.AppCompatCheckBox
import androidx.recyclerview.widget.RecyclerView
import xyz.evvonor.twitter.kataomoi.checker.adapter.TwitterListAdapter
import app.checker.listeners.ExitConfirmListener
import app.prefs.AppPrefs
import xyz.evvonor.twitter.kataomoi.checker.util.sendEvent
import com.github.chuross.library.ExpandableLayout
import xyz.evvonor.twitter.kataomoi.checker.R
import xyz.evvonor.twitter.kataomoi.checker.activity.ListActivity

/**
 * action values outside 0 to 9 throw NullPointerException on click.
 */
class ListToolbarListener(private val action: Int, private val activity: ListActivity): View.OnClickListener{
    override fun onClick(v: View) {
        when (action){
            0 -> {
                    // editableText.clear() empties the field in place; the filter below is given
                    // an empty string directly rather than reading the field back.
                    activity.findViewById<EditText>(R.id.searchView).editableText.clear()
                    // The mute filters stay as the checkboxes show.
                    with(activity.findViewById<RecyclerView>(R.id.recycler)){
                        (adapter as TwitterListAdapter).filter("",activity.findViewById<AppCompatCheckBox>(R.id.only_muted_user_check).isChecked,activity.findViewById<AppCompatCheckBox>(R.id.exclude_muted_user_check).isChecked)
                    }
            }

            1 -> {
                sendEvent("LIST","古い順",null)
                // Each sort branch fetches a fresh list with identical getUsers arguments and
                // differs only in the code passed to applySort, which equals the action value,
                // e.g. action 4 sorts with code 4.
                val userList =  ListActivity.getUsers(activity, false, 1)
                ListActivity.applySort(activity, 1, userList)
            }
             2 -> {
                sendEvent("LIST","新しい順",null)
                val userList =  ListActivity.getUsers(activity, false, 1)
                ListActivity.applySort(activity, 2, userList)
            }

             3 -> {
                sendEvent("LIST","つぶやいてない順",null)
                val userList =  ListActivity.getUsers(activity, false, 1)
                ListActivity.applySort(activity,3,userList)
            }

             4 -> {
                sendEvent("LIST","フォロワー多い順",null)
                val userList =  ListActivity.getUsers(activity, false, 1)
                ListActivity.applySort(activity,4,userList)
            }
             5 -> {
                sendEvent("LIST","フォロワー少ない順",null)
                val userList =  ListActivity.getUsers(activity, false, 1)
                ListActivity.applySort(activity,5,userList)
            }
             6 -> {
                sendEvent("LIST", "フォロー多い順", null)
                val userList =  ListActivity.getUsers(activity, false, 1)
                ListActivity.applySort(activity,6,userList)
            }

             7 -> {
                sendEvent("LIST", "フォロー少ない順", null)
                val userList =  ListActivity.getUsers(activity, false, 1)
                ListActivity.applySort(activity,7,userList)
            }

            8 -> {
                sendEvent("LIST","一括処理",null)
                // The AllAgree flag in the Dialog preferences decides whether confirmation is
                // skipped. When it is false, the dialog cannot be dismissed by back or outside
                // taps. Only the positive button, handled by ExitConfirmListener, proceeds, while
                // the negative button just closes the dialog.
                if(AppPrefs.appContext.getSharedPreferences("Dialog", Context.MODE_PRIVATE).getBoolean("AllAgree",false)){
                    ListActivity.showListAllDialog(activity)
                }else{
                    AlertDialog.Builder(activity)
                        .setTitle(R.string.confirm)
                        .setMessage(R.string.list_all_agree_message)
                        .setPositiveButton(R.string.list_all_agree, ExitConfirmListener(activity))
                        .setNegativeButton(R.string.list_all_not_agree, null)
                        .setCancelable(false)
                        .show()
                }
            }

            9 -> {
                sendEvent("LIST","検索ボタン",null)
                // The keyboard is handled first, from the panel's c() result. false hides it,
                // while true focuses the search field and shows the keyboard only if the focus
                // request succeeded. apply returns the layout, so f() is called on it after the
                // keyboard step.
                activity.findViewById<ExpandableLayout>(R.id.expandableLayout).apply {
                    if(!c()){
                        ListActivity.hideKeyboard(activity)
                    }else if(activity.findViewById<EditText>(R.id.searchView).requestFocus()){
                        (activity.getSystemService(Context.INPUT_METHOD_SERVICE)
                                as InputMethodManager).showSoftInput(activity.findViewById<EditText>(R.id.searchView), InputMethodManager.SHOW_IMPLICIT)
                    }
                }.f()
            }
            else -> throw NullPointerException()
        }
    }
}
