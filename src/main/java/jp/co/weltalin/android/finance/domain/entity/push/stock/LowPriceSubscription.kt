/*
 * Subscription flag for the low-price alert, kept apart from the price.
 */
package jp.co.weltalin.android.finance.domain.entity.push.stock

data class LowPriceSubscription(
    val value: AlertFlagPolicy
)
