/*
 * Pairs a ConstraintLayout with a BlockedListener as an InBannerComponent, and names four blocked
 * reasons.
 */
package jp.co.weltalin.android.ads.feedback.inbanner

import androidx.constraintlayout.widget.ConstraintLayout

internal class InBannerBlockedHolder(
    val layout: ConstraintLayout,
    val listener: BlockedListener
) : InBannerComponent {

    internal enum class BlockedReason {
        BLOCKED,
        BLOCKED_TEMP,
        BLOCKED_MOVE,
        BLOCKED_TEMP_MOVE
    }
}
