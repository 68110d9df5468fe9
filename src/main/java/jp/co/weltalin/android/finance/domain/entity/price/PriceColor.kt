/*
 * Wraps one SettingColorState so it is passed as a single value.
 */
package jp.co.weltalin.android.finance.domain.entity.price

data class PriceColor(
    val colorState: SettingColorState
)
