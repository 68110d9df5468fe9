/*
 * One row of a stock screening result: display name, stock code and market, plus price, change,
 * PER, PBR, dividend yield, minimum purchase amount and total price. Every property is non-null,
 * so a missing figure has to be carried inside its wrapper type. Several of these figures match
 * the columns of ScreeningStockSortType.
 */
package jp.co.weltalin.android.finance.domain.entity.screening.stock

import jp.co.weltalin.android.finance.domain.entity.items.Code
import jp.co.weltalin.android.finance.domain.entity.items.MarketName
import jp.co.weltalin.android.finance.domain.entity.items.Price
import jp.co.weltalin.android.finance.domain.entity.items.PriceChange
import jp.co.weltalin.android.finance.domain.entity.items.PriceChangeRate
import jp.co.weltalin.android.finance.domain.entity.items.stocks.Pbr
import jp.co.weltalin.android.finance.domain.entity.items.stocks.Per
import jp.co.weltalin.android.finance.domain.entity.items.stocks.TotalPrice
import jp.co.weltalin.android.finance.domain.entity.items.stocks.jp.DividendYield
import jp.co.weltalin.android.finance.domain.entity.utils.StringEither

/**
 * minPurchaseAmount uses this package's own MinPurchaseAmount wrapper, while the other figures use
 * shared item types.
 */
data class ScreeningStock(
    val displayName: StringEither,
    val stockCode: Code.Stock,
    val marketName: MarketName,
    val priceChange: PriceChange,
    val priceChangeRate: PriceChangeRate,
    val price: Price,
    val per: Per,
    val pbr: Pbr,
    val dividendYield: DividendYield,
    val minPurchaseAmount: MinPurchaseAmount,
    val totalPrice: TotalPrice
)
