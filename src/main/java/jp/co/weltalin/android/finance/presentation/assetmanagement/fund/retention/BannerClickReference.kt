/*
 * Opens the banner link with an ACTION_VIEW intent, then logs a click for the first two slots
 * only.
 */
package jp.co.weltalin.android.finance.presentation.assetmanagement.fund.retention

import android.content.Intent
import android.net.Uri
import jp.co.weltalin.android.finance.domain.entity.banner.BannerLinkedUrl
import jp.co.weltalin.android.finance.domain.entity.banner.BannerPosition

/**
 * バナーのリンク先を開き、先頭2枠のクリックログを送る
 */
internal class BannerClickReference(
    private val fragment: FundRetentionFragment
) : /* BannerPosition: */ (BannerPosition, BannerLinkedUrl) -> Unit {

    override fun invoke(bannerPosition: BannerPosition, linkUrl: BannerLinkedUrl) {
        // The link opens before logging, for every slot. If startActivity throws, for example
        // because no activity handles the URI, no click is logged.
        fragment.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(linkUrl.value)))
        // Ordinals other than 0 and 1 fall through with no log. The view-log handler instead
        // throws for ordinals above 3.
        when (bannerPosition.ordinal) {
            0 -> {
                fragment.customLogSender.logClick(
                    "",
                    "banner",
                    "first",
                    "0"
                )
            }
            1 -> {
                fragment.customLogSender.logClick(
                    "",
                    "banner",
                    "second",
                    "0"
                )
            }
        }
    }
}
