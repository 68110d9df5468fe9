/*
 * Only logs a click, using the triple that expandLog derives from the asset type and index. It
 * opens nothing and changes no view state.
 */
package jp.co.weltalin.android.finance.presentation.assetmanagement.fund.retention

import jp.co.weltalin.android.finance.domain.entity.assetmanagement.AssetType

internal class DetailForExpandClick(
    private val fragment: FundRetentionFragment
) : (AssetType, Int) -> Unit {

    override fun invoke(assetType: AssetType, index: Int) {
        val (id, action, subAction) = fragment.expandLog(assetType, index)
        fragment.customLogSender.logClick("", id, action, subAction)
    }
}
