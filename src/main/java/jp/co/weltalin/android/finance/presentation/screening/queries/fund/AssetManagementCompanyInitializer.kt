/*
 * Resets the asset management company spinner to the fixed resource entries only, selects the
 * no-specific-company entry, sends a view log and then attaches AssetManagementCompanyLogListener.
 * Items list and adapter are filled from one list in one order, so the paired positions match the
 * rows. The listener is assigned only after the items and the initial selection are set.
 */
package jp.co.weltalin.android.finance.presentation.screening.queries.fund

import app.analytics.internal.CustomLogLinkModuleCreator
import app.analytics.internal.LinkList
import jp.co.weltalin.android.finance.R

class AssetManagementCompanyInitializer(
    private val fragment: ScreeningQueriesFundFragment
) : () -> Unit {
    override fun invoke() {
        // スピナーの項目をセット
        val companyStrings = ArrayList<String>().apply {
            addAll(fragment.resources.getStringArray(R.array.screening_asset_management_company))
        }
        // 運用会社のスピナー内容
        fragment.assetManagementCompanyItems.value = companyStrings.mapIndexed { index, s ->
            Pair(index, s)
        }
        // 運用会社スピナーのアダプターを更新
        fragment.assetManagementCompanyAdapter.clear()
        fragment.assetManagementCompanyAdapter.addAll(companyStrings)
        fragment.assetManagementCompanyAdapter.notifyDataSetChanged()

        // 選択状態を戻す
        fragment.assetManagementCompanyItems.value?.find {
            it.second == fragment.getString(R.string.filter_assets_no_specific_company)
        }?.let {
            // The first value of the pair is the spinner position; false turns off the selection
            // animation.
            fragment.binding.panelAssetManagementCompany.spinner.setSelection(it.first, false)
        }

        // ログ（運用会社のスピナー）
        fragment.customLogSender.logView(
            "",
            LinkList<Any>().apply {
                val module = CustomLogLinkModuleCreator("company").apply {
                    // Positions are logged 1-based, in the same numbering that
                    // AssetManagementCompanyLogListener uses for its click log.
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

        // スピナー選択リスナーを登録する
        fragment.binding.panelAssetManagementCompany.spinner.onItemSelectedListener =
            AssetManagementCompanyLogListener(fragment)
    }
}
