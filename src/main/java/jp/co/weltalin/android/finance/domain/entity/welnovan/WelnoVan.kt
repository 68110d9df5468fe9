/*
 * Bundles one item's code, names, market, stocks type, price, change, change rate and date-time,
 * each in its own wrapper type; StocksPrices holds a list of these.
 */
package jp.co.weltalin.android.finance.domain.entity.welnovan

import jp.co.weltalin.android.finance.domain.entity.items.Code
import jp.co.weltalin.android.finance.domain.entity.items.DateTime
import jp.co.weltalin.android.finance.domain.entity.items.ItemName
import jp.co.weltalin.android.finance.domain.entity.items.MarketName
import jp.co.weltalin.android.finance.domain.entity.items.Price
import jp.co.weltalin.android.finance.domain.entity.items.PriceChange
import jp.co.weltalin.android.finance.domain.entity.items.PriceChangeRate
import jp.co.weltalin.android.finance.domain.entity.items.ShortName

/**
 * Uses Code.UnIdentified rather than StockProfile's Code.Stock, so the code is not narrowed to a
 * stock.
 */
data class WelnoVan(
    val code: Code.UnIdentified,
    val itemName: ItemName,
    val shortName: ShortName,
    val marketName: MarketName,
    val stocksType: StocksType,
    val price: Price,
    val priceChange: PriceChange,
    val priceChangeRate: PriceChangeRate,
    val dateTime: DateTime,
)
