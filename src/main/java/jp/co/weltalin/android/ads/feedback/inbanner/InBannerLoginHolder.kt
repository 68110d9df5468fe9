/*
 * Wraps a ConstraintLayout as an InBannerComponent, without any listener, and names two login
 * states.
 */
package jp.co.weltalin.android.ads.feedback.inbanner

import androidx.constraintlayout.widget.ConstraintLayout

internal class InBannerLoginHolder(
    val layout: ConstraintLayout
) : InBannerComponent {

    internal enum class LoginState {
        LOGIN,
        NON_LOGIN
    }
}
