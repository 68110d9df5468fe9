/*
 * Tells whether an indicator's date includes a time of day. Both cases wrap the same DateEither,
 * so only the subclass tells them apart.
 */
package jp.co.weltalin.android.finance.domain.entity.economic

import jp.co.weltalin.android.finance.domain.entity.utils.DateEither

sealed class EconomicIndicatorDateTime {
    data class WithTime(
        val value: DateEither
    ) : EconomicIndicatorDateTime()

    data class WithoutTime(
        val value: DateEither
    ) : EconomicIndicatorDateTime()
}
