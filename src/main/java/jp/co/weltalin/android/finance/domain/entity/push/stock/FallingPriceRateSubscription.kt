/*
 * Subscription flag for the falling-rate alert, kept apart from the rate.
 */
package jp.co.weltalin.android.finance.domain.entity.push.stock

data class FallingPriceRateSubscription(
    val value: AlertFlagPolicy
)
