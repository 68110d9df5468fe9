/*
 * Builds link parameters for the first two banner slots and passes them to zzbr.T along with the
 * fragment's log sender and page parameter.
 */
package jp.co.weltalin.android.finance.presentation.assetmanagement.fund.retention

import com.google.android.gms.tagmanager.zzbr
import outline.helper.common.util.StringMapHelper
import jp.co.weltalin.android.finance.domain.entity.banner.BannerPosition

/**
 * 先頭2枠のバナーのビューログを送る
 */
internal class BannerBeaconReference(
    private val fragment: FundRetentionFragment
) : /* BannerPosition: */ (BannerPosition) -> Unit {

    override fun invoke(bannerPosition: BannerPosition) {
        val params = StringMapHelper.toLogList(
            when (bannerPosition.ordinal) {
                0 -> {
                    StringMapHelper.buildLinkParams(
                        "banner", "first", "0"
                    )
                }
                1 -> {
                    StringMapHelper.buildLinkParams(
                        "banner", "second", "0"
                    )
                }
                2,
                3 -> {
                    return
                }
                else -> throw NoWhenBranchMatchedException()
            }
        )
        zzbr.T(fragment.customLogSender, "", params, fragment.pageParameter)
    }
}
