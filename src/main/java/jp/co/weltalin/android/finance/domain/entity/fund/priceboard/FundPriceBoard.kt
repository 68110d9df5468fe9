/*
 * Groups one fund's code, its three name variants and its latest price figures into one immutable
 * value, with the equality and copy that a data class brings.
 */
package jp.co.weltalin.android.finance.domain.entity.fund.priceboard

import jp.co.weltalin.android.finance.domain.entity.items.BaseDate
import jp.co.weltalin.android.finance.domain.entity.items.Code
import jp.co.weltalin.android.finance.domain.entity.items.FundName
import jp.co.weltalin.android.finance.domain.entity.items.FundNameOfficial
import jp.co.weltalin.android.finance.domain.entity.items.FundNickname
import jp.co.weltalin.android.finance.domain.entity.items.Price
import jp.co.weltalin.android.finance.domain.entity.items.PriceChange
import jp.co.weltalin.android.finance.domain.entity.items.PriceChangeRate

/**
 * Each field is stored as given: priceChange and priceChangeRate are not computed from price here,
 * so callers must keep them consistent.
 */
data class FundPriceBoard(
    val code: Code.Fund,
    val fundNameOfficial: FundNameOfficial,
    val fundName: FundName,
    val fundNickname: FundNickname,
    val price: Price,
    val baseDate: BaseDate,
    val priceChange: PriceChange,
    val priceChangeRate: PriceChangeRate
)
