/*
 * Handles a delete-selection checkbox toggle at a fixed list position. It sends a click log
 * numbered from one, stores the checked state in the adapter's state array at that position, and
 * asks the adapter's context to rebuild its options menu.
 */
package app.bbs.post

import android.widget.CompoundButton
import jp.co.weltalin.android.finance.domain.entity.logging.ClickLog
import jp.co.weltalin.android.finance.fragment.YFinPortfolioEditDeleteFragment

class DeleteSelectListener(
    val adapter: YFinPortfolioEditDeleteFragment.PortfolioDeleteListAdapter,
    val position: Int
) :
    CompoundButton.OnCheckedChangeListener {

    override fun onCheckedChanged(button: CompoundButton?, checked: Boolean) {
        adapter.sendClickLog(
            "-deleteSelect${position + 1}Button-android".format(),
            ClickLog.Action.TOGGLED.fromBoolean(checked)
        )
        adapter.stateArr[position] = checked
        adapter.context?.invalidateOptionsMenu()
    }
}
