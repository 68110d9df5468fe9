/*
 * Subscription flag for the rising-rate alert, kept apart from the rate.
 */
package jp.co.weltalin.android.finance.domain.entity.push.stock

data class RisingPriceRateSubscription(
    val value: AlertFlagPolicy
)
