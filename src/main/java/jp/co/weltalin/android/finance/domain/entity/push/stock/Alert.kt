/*
 * Collects every alert setting for one stock code. High and low prices and rising and falling
 * rates each sit beside their own subscription flag. The signal, stop-price and year-price alerts
 * have only a flag.
 */
package jp.co.weltalin.android.finance.domain.entity.push.stock

import jp.co.weltalin.android.finance.domain.entity.items.Code
import jp.co.weltalin.android.finance.domain.entity.items.HighPrice
import jp.co.weltalin.android.finance.domain.entity.items.LowPrice

/**
 * Each subscription wraps its own AlertFlagPolicy, so one flag can be Failed while the others and
 * their paired values still hold data.
 */
data class Alert(
    val code: Code.UnIdentified,
    val highPrice: HighPrice,
    val highPriceSubscription: HighPriceSubscription,
    val lowPrice: LowPrice,
    val lowPriceSubscription: LowPriceSubscription,
    val risingPriceRate: RisingPriceRate,
    val risingPriceRateSubscription: RisingPriceRateSubscription,
    val signalSubscription: SignalSubscription,
    val stopPriceSubscription: StopPriceSubscription,
    val yearPriceSubscription: YearPriceSubscription,
    val fallingPriceRate: FallingPriceRate,
    val fallingPriceRateSubscription: FallingPriceRateSubscription,
)
