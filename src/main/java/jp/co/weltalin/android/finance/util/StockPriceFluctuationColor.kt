/*
 * Maps a price-movement type to a fixed Android color: Positive to blue, Negative to red, Stay to
 * gray.
 */
package jp.co.weltalin.android.finance.util

import android.graphics.Color

class StockPriceFluctuationColor {

    companion object {

        fun getColor(primaryType: PrimaryType): Int {
            return primaryType.color
        }

    }

    enum class PrimaryType(val color: Int) {
        Positive(Color.BLUE),
        Negative(Color.RED),
        Stay(Color.GRAY)
    }

}
