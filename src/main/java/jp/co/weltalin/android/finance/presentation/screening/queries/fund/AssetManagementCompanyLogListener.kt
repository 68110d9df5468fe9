/*
 * Listener for the company spinner that sends a click log for the chosen position and sets the
 * company filter in the screening setting to Unspecified.
 */
package jp.co.weltalin.android.finance.presentation.screening.queries.fund

import android.view.View
import android.widget.AdapterView
import jp.co.weltalin.android.finance.domain.entity.screening.fund.queries.assetManagementCompanyName.AssetManagementCompanyName

/**
 * 運用会社スピナー変更ログ
 */
class AssetManagementCompanyLogListener(private val fragment: ScreeningQueriesFundFragment) :
    AdapterView.OnItemSelectedListener {
    override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
        // With no setting yet, the call returns before any log is sent.
        val setting = fragment.screeningSetting.value ?: return
        // The position is sent 1-based; position 0 logs "1".
        fragment.customLogSender.logClick(
            "",
            "company",
            "name",
            (position + 1).toString()
        )
        // 運用会社解除
        fragment.screeningSetting.value = setting.copy(
            screeningQueries = setting.screeningQueries.copy(
                assetManagementCompany = AssetManagementCompanyName.Unspecified
            )
        )
    }

    override fun onNothingSelected(parent: AdapterView<*>?) {
        // DO NOTHING
    }
}
