/*
 * Tags a DecimalFormat as Normal or Signed, so an exhaustive when over this sealed class must
 * handle both cases.
 */
package jp.co.weltalin.android.finance.domain.entity.welnovan

import java.text.DecimalFormat

sealed class PriceDecimalFormat {
    data class Normal(val value: DecimalFormat) : PriceDecimalFormat()

    data class Signed(val value: DecimalFormat) : PriceDecimalFormat()
}
