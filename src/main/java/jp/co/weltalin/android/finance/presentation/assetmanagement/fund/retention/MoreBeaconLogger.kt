/*
 * Builds a parameter list from moreLog's triple for one asset type, using its id for the builder
 * and its key and value as the single pair. The list goes to zzbr.T.
 */
package jp.co.weltalin.android.finance.presentation.assetmanagement.fund.retention

import app.finance.core.common.log.CustomLogParamBuilder
import app.finance.core.common.log.add
import com.google.android.gms.tagmanager.zzbr
import outline.helper.common.util.StringMapHelper
import jp.co.weltalin.android.finance.domain.entity.assetmanagement.AssetType

/**
 * 資産種別ごとの「もっと見る」のビューログを送信する
 */
internal class MoreBeaconLogger(
    private val fragment: FundRetentionFragment
) : /* assetType: */ (AssetType) -> Unit {

    override fun invoke(assetType: AssetType) {
        // AssetTypeExpandHandler logs its click with the same moreLog triple.
        val (id, k, v) = fragment.moreLog(assetType)
        val params = StringMapHelper.toLogList(
            CustomLogParamBuilder(id).apply {
                add(k, v)
            }.build()
        )

        zzbr.T(fragment.customLogSender, "", params, fragment.pageParameter)
    }
}
