/*
 * Subscription flag for the signal alert, which has no paired value.
 */
package jp.co.weltalin.android.finance.domain.entity.push.stock

data class SignalSubscription(
    val value: AlertFlagPolicy
)
