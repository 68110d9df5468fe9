/*
 * Builds one parameter list under the "footer" id holding guide=0 and price=0 and passes it, with
 * the log sender and page parameter, to zzbr.T.
 */
package jp.co.weltalin.android.finance.presentation.assetmanagement.fund.retention

import app.finance.core.common.log.CustomLogParamBuilder
import app.finance.core.common.log.add
import com.google.android.gms.tagmanager.zzbr
import outline.helper.common.util.StringMapHelper

/**
 * フッターのリンクのビューログを送信する
 */
internal class FooterBeaconLogger(
    private val fragment: FundRetentionFragment
) : () -> Unit {

    override fun invoke() {
        val params = StringMapHelper.toLogList(
            CustomLogParamBuilder("footer").apply {
                // These keys match the ones logged by FooterGuideClickHandler and
                // FooterPriceClickHandler.
                add("guide", "0")
                add("price", "0")
            }.build()
        )
        zzbr.T(fragment.customLogSender, "", params, fragment.pageParameter)
    }
}
