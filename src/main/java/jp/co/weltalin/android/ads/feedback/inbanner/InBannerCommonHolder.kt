/*
 * Pairs a ConstraintLayout with an InBannerCommonListener as an InBannerComponent.
 */
package jp.co.weltalin.android.ads.feedback.inbanner

import androidx.constraintlayout.widget.ConstraintLayout

internal class InBannerCommonHolder(
    val layout: ConstraintLayout,
    val listener: InBannerCommonListener
) : InBannerComponent
