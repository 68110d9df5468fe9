/*
 * One entry of a fund's incorporated items: a stock code and a name, plus a rank and a rate
 * wrapped in IntEither and BigDecimalEither.
 */
package jp.co.weltalin.android.finance.domain.entity.fund

import jp.co.weltalin.android.finance.domain.entity.items.Code
import jp.co.weltalin.android.finance.domain.entity.items.FundName
import jp.co.weltalin.android.finance.domain.entity.utils.BigDecimalEither
import jp.co.weltalin.android.finance.domain.entity.utils.IntEither

data class FundIncorporatedItem(
    val rank: IntEither,
    val code: Code.Stock,
    val name: FundName,
    val rate: BigDecimalEither
)
