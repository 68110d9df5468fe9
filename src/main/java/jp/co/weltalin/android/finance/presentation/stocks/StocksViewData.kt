/*
 * Carries one stock's identity, market and price figures as a Serializable value, and derives a
 * one-letter sign from changePrice.
 */
package jp.co.weltalin.android.finance.presentation.stocks

import java.io.Serializable
import jp.co.weltalin.android.finance.domain.entity.items.Code
import jp.co.weltalin.android.finance.domain.entity.welnovan.StocksType
import kotlin.math.sign

data class StocksViewData(
    val code: Code,
    val type: StocksType,
    val name: String,
    val shortName: String,
    val marketName: String,
    val price: Double,
    val changePrice: Double,
    val previousPrice: Double? = null
) : Serializable {
    /**
     * 符号
     * n,p,s のいずれか
     */
    fun getChangeSign(): String = when (changePrice.sign) {
        -1.0 -> "n"
        // For example, a changePrice of 0.0 gives s, and NaN, whose sign is NaN, falls to else and
        // also gives s.
        0.0 -> "s"
        1.0 -> "p"
        else -> "s"
    }
}
