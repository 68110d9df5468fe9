/*
 * Subscription flag for the year-price alert, which has no paired value.
 */
package jp.co.weltalin.android.finance.domain.entity.push.stock

data class YearPriceSubscription(
    val value: AlertFlagPolicy
)
