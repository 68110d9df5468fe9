/*
 * Carries one fund history row: base date, price, price change and net assets balance, each in its
 * own value type.
 */
package jp.co.weltalin.android.finance.domain.entity.history.funds

import jp.co.weltalin.android.finance.domain.entity.items.BaseDate
import jp.co.weltalin.android.finance.domain.entity.items.Price
import jp.co.weltalin.android.finance.domain.entity.items.PriceChange

data class FundHistory(
    val baseDate: BaseDate,
    val price: Price,
    val priceChange: PriceChange,
    val netAssetsBalance: NetAssetsBalance
)
