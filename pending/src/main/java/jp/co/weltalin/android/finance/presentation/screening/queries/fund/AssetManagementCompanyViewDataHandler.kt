/*
 * Fills the asset management company spinner with the fixed resource entries followed by the
 * company names in the view data. It then restores the selection saved in the screening setting
 * and sends a view log. The fragment's items list pairs each spinner position with its label. It
 * and the adapter are built from the same companyStrings in the same order, so a lookup by label
 * gives the position to restore. The restore runnable is posted to the spinner, and the
 * spinner-state init runnable is posted to the main looper with a 300 ms delay, so both run after
 * this call returns.
 */
package jp.co.weltalin.android.finance.presentation.screening.queries.fund

import android.os.Handler
import android.os.Looper
import app.analytics.internal.CustomLogLinkModuleCreator
import app.analytics.internal.LinkList
import app.finance.client.main.ui.screening.fund.queries.spinner.InitSpinnerStateRunnable
import app.finance.client.main.ui.screening.fund.queries.spinner.SelectedCompanyRestoreRunnable
import app.finance.client.main.ui.screening.fund.queries.spinner.UnspecifiedCompanyRestoreRunnable
import jp.co.weltalin.android.finance.R
import jp.co.weltalin.android.finance.domain.entity.screening.fund.ScreeningSetting
import jp.co.weltalin.android.finance.domain.entity.screening.fund.queries.assetManagementCompanyName.AssetManagementCompanyName

class AssetManagementCompanyViewDataHandler(
    private val fragment: ScreeningQueriesFundFragment,
    private val setting: ScreeningSetting
) : (AssetManagementCompanyViewData) -> Unit {
    override fun invoke(data: AssetManagementCompanyViewData) {
        // スピナーの項目をセット
        val companyStrings = ArrayList<String>().apply {
            addAll(fragment.resources.getStringArray(R.array.screening_asset_management_company))
            // Fixed entries come first, so company name i lands at position resource count plus i;
            // with two resource entries, the first company is at position 2.
            addAll(data.companyNames.value)
        }
        // 運用会社のスピナー内容
        fragment.assetManagementCompanyItems.value = companyStrings.mapIndexed { index, s ->
            Pair(index, s)
        }
        // 運用会社スピナーのアダプターを更新
        fragment.assetManagementCompanyAdapter.clear()
        // The adapter is cleared and refilled in the same order as the items list so that the
        // positions stored in the pairs match the rows the spinner shows.
        fragment.assetManagementCompanyAdapter.addAll(companyStrings)
        fragment.assetManagementCompanyAdapter.notifyDataSetChanged()

        // 復元時スピナーの選択を戻す
        when (val company = setting.screeningQueries.assetManagementCompany) {
            is AssetManagementCompanyName.Selected -> {
                // The match is on label text, so if the saved company is absent from the new list,
                // nothing is posted and the selection stays as it was.
                fragment.assetManagementCompanyItems.value?.find { it.second == company.value }
                    ?.let {
                        fragment.binding.content.assetManagementCompanySpinner.post(
                            SelectedCompanyRestoreRunnable(fragment, it)
                        )
                    }
            }
            else -> {
                // For any state other than Selected, the spinner is restored to the
                // no-specific-company entry, found by its label.
                fragment.assetManagementCompanyItems.value?.find {
                    it.second == fragment.getString(R.string.filter_assets_no_specific_company)
                }?.let {
                    fragment.binding.content.assetManagementCompanySpinner.post(
                        UnspecifiedCompanyRestoreRunnable(fragment, it)
                    )
                }
            }
        }

        // ログ（運用会社のスピナー）
        fragment.customLogSender.logView(
            "",
            LinkList<Any>().apply {
                val module = CustomLogLinkModuleCreator("company").apply {
                    // One link is added per spinner item, with 1-based positions; three items give
                    // positions 1, 2 and 3.
                    companyStrings.mapIndexed { index, _ ->
                        addLinkWithPosition(
                            "name",
                            (index + 1).toString()
                        )
                    }
                }.build()
                add(module)
            },
            fragment.pageParameter
        )

        // 300ms遅延して実行する
        Handler(Looper.getMainLooper()).postDelayed(
            InitSpinnerStateRunnable(fragment),
            300L
        )
    }
}
