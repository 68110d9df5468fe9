package jp.co.weltalin.android.finance.presentation.utils.ad.mediation.view.yda

import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.widget.Toast
import jp.co.weltalin.android.ads.YJAuctionCarouselView
import jp.co.weltalin.android.ads.YJFeedbackPopupListener
import jp.co.weltalin.android.ads.data.YJNativeAdData
import jp.co.weltalin.android.finance.R

/**
 * This is not a View. It only holds a Context so that carousel URLs can be opened.
 */
class YjNativeAdYdaCarouselView(val context: Context) {
    /**
     * Builds the SDK carousel for the ad, with the i-icon shown; its card and link taps come back
     * to openUrl through YjNativeAdYdaCarouselListener. Its i-icon opens the ad's feedback popup,
     * whose submitted page opens as the SDK's own ad views open it (BuildPopupListener1).
     */
    fun createCarouselView(adData: YJNativeAdData): YJAuctionCarouselView =
        YJAuctionCarouselView(context, adData, true, null, YjNativeAdYdaCarouselListener(this), object : YJFeedbackPopupListener {
            override fun onFeedbackSubmitted(content: String?) = openUrl(content)

            override fun onFeedbackFailed(content: String?) {
            }

            override fun onPopupDismissed() {
            }
        })

    fun openUrl(url: String?) {
        if (url.isNullOrEmpty()) {
            return
        }

        val webIntent = Intent(
            Intent.ACTION_VIEW,
            Uri.parse(url)
        )

        // NEW_TASK is required because the context passed in may not be an Activity.
        webIntent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
        runCatching {
            context.startActivity(webIntent)
        }.onFailure {
            if (it is ActivityNotFoundException) {
                Toast.makeText(
                    context,
                    R.string.no_browser_message,
                    Toast.LENGTH_SHORT
                ).show()
            }
        }
    }
}
