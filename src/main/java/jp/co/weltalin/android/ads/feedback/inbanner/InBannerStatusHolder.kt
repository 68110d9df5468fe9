/*
 * Pairs a ConstraintLayout with an InBannerStatusListener as an InBannerComponent and names two
 * status modes.
 */
package jp.co.weltalin.android.ads.feedback.inbanner

import androidx.constraintlayout.widget.ConstraintLayout

internal class InBannerStatusHolder(
    val layout: ConstraintLayout,
    val listener: InBannerStatusListener
) : InBannerComponent {

    internal enum class StatusMode {
        STATUS,
        COMMON
    }
}
