/*
 * Collects the five log triples for one fund item (fund, periodic, buy, sell and expand) into one
 * parameter list. The list goes to zzbr.T with the log sender and page parameter.
 */
package jp.co.weltalin.android.finance.presentation.assetmanagement.fund.retention

import app.finance.core.common.log.CustomLogParamBuilder
import app.finance.core.common.log.add
import com.google.android.gms.tagmanager.zzbr
import outline.helper.common.util.StringMapHelper
import jp.co.weltalin.android.finance.domain.entity.assetmanagement.AssetType

/**
 * ファンド項目内の各リンクのビューログを送信する
 */
internal class ExpandBeaconLogger(
    private val fragment: FundRetentionFragment
) : /* assetType: */ (AssetType, /* index: */ Int) -> Unit {

    override fun invoke(assetType: AssetType, index: Int) {
        val points =
            listOf(
                fragment.fundLog(assetType, index),
                fragment.periodicLog(assetType, index),
                fragment.buyLog(assetType, index),
                fragment.sellLog(assetType, index),
                fragment.expandLog(assetType, index)
            )
        val headIndex = 0
        val params = StringMapHelper.toLogList(
            CustomLogParamBuilder(points[headIndex].first).apply {
                // Pairs are added in list order, fund first and expand last.
                for ((_, k, v) in points) add(k, v)
            }.build()
        )

        zzbr.T(fragment.customLogSender, "", params, fragment.pageParameter)
    }
}
