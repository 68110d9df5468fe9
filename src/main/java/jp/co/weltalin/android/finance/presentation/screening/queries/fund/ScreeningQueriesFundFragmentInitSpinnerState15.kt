/*
 * Spinner listener that turns a picked position into a maturity-date type. It reads the current
 * setting from the fragment's screeningSettingLiveData and finds the maturityDateItems entry whose
 * first value equals the position. It then logs the pull-down and writes back a copied setting
 * that carries that entry's third value.
 */
package jp.co.weltalin.android.finance.presentation.screening.queries.fund

import android.view.View
import android.widget.AdapterView

import jp.co.weltalin.android.finance.domain.entity.logging.ClickLog

internal class ScreeningQueriesFundFragmentInitSpinnerState15(
    val fragment: ScreeningQueriesFundFragment
) : AdapterView.OnItemSelectedListener {
    override fun onItemSelected(
        parent: AdapterView<*>?,
        view: View?,
        position: Int,
        id: Long
    ) {
        // With no current setting there is nothing to update, so the pick is dropped and no log is
        // sent.
        val acc = this@ScreeningQueriesFundFragmentInitSpinnerState15.fragment.screeningSettingLiveData.value
                ?: return
        // A position that matches no entry is also dropped before logging.
        val item = this@ScreeningQueriesFundFragmentInitSpinnerState15.fragment.maturityDateItems().find { it.first == position }
                ?: return
        this@ScreeningQueriesFundFragmentInitSpinnerState15.fragment.sendClickLog("-rdInputPullDown-android", ClickLog.Action.PULLDOWN(position))
        val queries = acc.screeningQueries
        val maturityDateType = item.third
        val maturityDate = queries.maturityDate.copy(maturityDateType = maturityDateType)
        val updatedQueries = queries.copy(maturityDate = maturityDate)
        val updatedSetting = acc.copy(screeningQueries = updatedQueries)
        // Writing value replaces the whole setting, so observers of the LiveData see the new
        // query.
        this@ScreeningQueriesFundFragmentInitSpinnerState15.fragment.screeningSettingLiveData.value = updatedSetting
    }

    override fun onNothingSelected(parent: AdapterView<*>?) {
        // no ops
    }
}
