/*
 * Sealed result holding either a stocks type with its code, or an exception.
 */
package jp.co.weltalin.android.finance.domain.entity.welnovan

sealed class WelnoVanTypeEither {

    data class Success(val stocksType: StocksType, val code: String) : WelnoVanTypeEither()

    data class Failure(val exception: Exception) : WelnoVanTypeEither()
}
