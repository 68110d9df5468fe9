/*
 * Subscription flag for the high-price alert, kept apart from the price.
 */
package jp.co.weltalin.android.finance.domain.entity.push.stock

data class HighPriceSubscription(
    val value: AlertFlagPolicy
)
