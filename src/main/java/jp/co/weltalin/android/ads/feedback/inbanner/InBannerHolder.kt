/*
 * Pairs a ConstraintLayout with an InBannerListener as a plain InBannerComponent.
 */
package jp.co.weltalin.android.ads.feedback.inbanner

import androidx.constraintlayout.widget.ConstraintLayout

internal class InBannerHolder(
    val layout: ConstraintLayout,
    val listener: InBannerListener
) : InBannerComponent
