/*
 * Holds either a StocksType result in Success or the Exception that prevented one in Failure.
 */
package jp.co.weltalin.android.finance.domain.entity.portfolio

import jp.co.weltalin.android.finance.domain.entity.welnovan.StocksType

sealed class StocksTypeEither {
    data class Success(val value: StocksType) : StocksTypeEither()
    data class Failure(val exception: Exception) : StocksTypeEither()
}
