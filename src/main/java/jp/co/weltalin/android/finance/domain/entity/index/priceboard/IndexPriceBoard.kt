/*
 * Bundles what a price board shows for one index: code, full and short names, market name, current
 * price, change and change rate, and previous close, plus delay time, timestamp, the two 52-week
 * values and a cross status.
 */
package jp.co.weltalin.android.finance.domain.entity.index.priceboard

import jp.co.weltalin.android.finance.domain.entity.items.Code
import jp.co.weltalin.android.finance.domain.entity.items.CrossStatusEither
import jp.co.weltalin.android.finance.domain.entity.items.DateTime
import jp.co.weltalin.android.finance.domain.entity.items.IndexName
import jp.co.weltalin.android.finance.domain.entity.items.MarketName
import jp.co.weltalin.android.finance.domain.entity.items.PreviousClosePrice
import jp.co.weltalin.android.finance.domain.entity.items.Price
import jp.co.weltalin.android.finance.domain.entity.items.PriceChange
import jp.co.weltalin.android.finance.domain.entity.items.PriceChangeRate
import jp.co.weltalin.android.finance.domain.entity.items.ShortName
import jp.co.weltalin.android.finance.domain.entity.items.index.IsHighPrice52Day
import jp.co.weltalin.android.finance.domain.entity.items.index.IsLowPrice52Day
import jp.co.weltalin.android.finance.domain.usecase.stock.DelayTime

/**
 * Equality spans all thirteen properties, including delayTime and dateTime, so the same index with
 * an identical price but a newer timestamp is not equal to the older board.
 */
data class IndexPriceBoard(
    val code: Code.Index,
    val indexName: IndexName,
    val shortName: ShortName,
    val marketName: MarketName,
    val price: Price,
    val priceChange: PriceChange,
    val priceChangeRate: PriceChangeRate,
    val previousClosePrice: PreviousClosePrice,

    val delayTime: DelayTime,
    val dateTime: DateTime,
    val isHighPrice52Day: IsHighPrice52Day,
    val isLowPrice52Day: IsLowPrice52Day,
    val crossStatusEither: CrossStatusEither,
)
