/*
 * Maps a selection in the inflow/outflow amount spinner to the screening setting. It stores the
 * third value of the item whose first value equals the chosen position as the new InOutFlowAmount.
 */
package jp.co.weltalin.android.finance.presentation.screening.queries.fund

import android.view.View
import android.widget.AdapterView
import jp.co.weltalin.android.finance.domain.entity.logging.ClickLog
import jp.co.weltalin.android.finance.domain.entity.screening.fund.queries.inOutFlowAmount.InOutFlowAmount

class InOutFlowAmountItemSelectedListener(
    private val fragment: ScreeningQueriesFundFragment
) : AdapterView.OnItemSelectedListener {
    override fun onItemSelected(
        parent: AdapterView<*>?,
        view: View?,
        position: Int,
        id: Long
    ) {
        val setting = fragment.screeningSetting.value ?: return
        // The items are looked up by position on each call; with no match, the call returns before
        // logging or updating.
        val items =
            fragment.inOutFlowAmountItems().find { it.first == position } ?: return
        fragment.sendClickLog(
            "-ifocInputPullDown-android",
            ClickLog.Action.PULLDOWN(position)
        )
        // The setting is replaced by a copy so that only inOutFlowAmount changes and the other
        // queries carry over.
        fragment.screeningSetting.value = setting.copy(
            screeningQueries = setting.screeningQueries.copy(
                inOutFlowAmount = InOutFlowAmount(items.third)
            )
        )
    }

    override fun onNothingSelected(parent: AdapterView<*>?) {
        /* DO NOTHING */
    }
}
