/*
 * Subscription flag for the stop-price alert, which has no paired value.
 */
package jp.co.weltalin.android.finance.domain.entity.push.stock

data class StopPriceSubscription(
    val value: AlertFlagPolicy
)
