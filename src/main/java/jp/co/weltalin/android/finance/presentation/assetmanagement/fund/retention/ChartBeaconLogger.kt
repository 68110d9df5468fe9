/*
 * Builds a parameter list under the "chart" id with the single pair display=0 and passes it, with
 * the log sender and page parameter, to zzbr.T.
 */
package jp.co.weltalin.android.finance.presentation.assetmanagement.fund.retention

import app.finance.core.common.log.CustomLogParamBuilder
import app.finance.core.common.log.add
import com.google.android.gms.tagmanager.zzbr
import outline.helper.common.util.StringMapHelper

/**
 * チャート表示のビューログを送信する
 */
internal class ChartBeaconLogger(
    private val fragment: FundRetentionFragment
) : () -> Unit {

    override fun invoke() {
        val params = StringMapHelper.toLogList(
            CustomLogParamBuilder("chart").apply {
                // No item state goes in, so every call produces the same parameters.
                add("display", "0")
            }.build()
        )
        zzbr.T(fragment.customLogSender, "", params, fragment.pageParameter)
    }
}
