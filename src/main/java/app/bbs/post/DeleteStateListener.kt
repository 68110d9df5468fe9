/*
 * Handles a delete-selection checkbox toggle for one portfolio item. It reports the change through
 * the supplied sendClick function, with the item's code in the label. It then writes the checked
 * state into states at index and refreshes the activity's options menu when an activity is
 * present.
 */
package app.bbs.post

import android.app.Activity
import android.widget.CompoundButton
import jp.co.weltalin.android.finance.data.YFinGetPortfolioContentData
import jp.co.weltalin.android.finance.domain.entity.logging.ClickLog

class DeleteStateListener(
    val sendClick: (String, ClickLog.Action) -> Unit,
    val data: YFinGetPortfolioContentData,
    val states: ArrayList<Boolean>,
    val index: Int,
    val activity: Activity?
) :
    CompoundButton.OnCheckedChangeListener {
    override fun onCheckedChanged(button: CompoundButton?, checked: Boolean) {
        sendClick(
            "-deleteSelect%sButton-android".format(data.code),
            ClickLog.Action.TOGGLED.fromBoolean(checked)
        )
        // states must already contain an entry at index, because assignment by index replaces an
        // element and does not grow the list.
        states[index] = checked
        activity?.invalidateOptionsMenu()
    }
}
