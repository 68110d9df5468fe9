/*
 * Turns a selection in the dividend-yield dropdown into a new screening setting. It looks up the
 * item for the chosen position in the fragment's list, sends a click log, then stores a copy of
 * the current setting with only the dividend yield replaced.
 */
package jp.co.weltalin.android.finance.presentation.screening.queries.fund

import android.view.View
import android.widget.AdapterView

import jp.co.weltalin.android.finance.domain.entity.logging.ClickLog
import jp.co.weltalin.android.finance.domain.entity.screening.fund.ScreeningSetting
import jp.co.weltalin.android.finance.domain.entity.screening.fund.queries.ScreeningQueries
import jp.co.weltalin.android.finance.domain.entity.screening.fund.queries.dividendYield.DividendYield

/**
 * 分配金利回り選択プルダウンのリスナー
 *
 * @param fragment 画面
 */
internal class DividendYieldSpinnerListener(
    private val fragment: ScreeningQueriesFundFragment
) : AdapterView.OnItemSelectedListener {

    override fun onItemSelected(parent: AdapterView<*>, view: View?, position: Int, id: Long) {
        // With no current setting there is nothing to copy, so the selection is ignored and no
        // click log is sent.
        val setting = this.fragment.screeningSetting.getValue() ?: return
        // 選択した要素を取得
        val dividendYieldItem = this.fragment.dividendYieldItems().firstOrNull { it.first == position }
            ?: return
        // Logging comes after the item lookup, so a position with no matching item is neither
        // logged nor applied; the position itself is the logged value.
        this.fragment.sendClick("-dyInputPullDown-android", ClickLog.Action.PULLDOWN(position))
        // Items are triples whose first value is the position and third the yield value. For
        // example, selecting position 2 with item (2, _, v) sets DividendYield(v) and leaves every
        // other query as it was.
        this.fragment.screeningSetting.setValue(
            setting.copy(
                screeningQueries = setting.screeningQueries.copy(
                    dividendYield = DividendYield(dividendYieldItem.third)
                )
            )
        )
    }

    /**
     * Clearing the selection leaves the setting unchanged.
     */
    @Suppress("EmptyFunctionBlock")
    override fun onNothingSelected(parent: AdapterView<*>) {
    }
}
