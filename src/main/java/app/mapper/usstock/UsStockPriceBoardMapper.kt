/*
 * Built per request with the data store and the requested code. apply converts the raw board field
 * by field into wrapped values, then writes the result to the price board cache before returning
 * it. The write is a side effect of mapping, so the cache is written once for every response that
 * passes through apply.
 */
package app.mapper.usstock

import jp.co.weltalin.android.finance.YFinTopActivity
import jp.co.weltalin.android.finance.data.datasource.us.UsStockDataStore
import jp.co.weltalin.android.finance.domain.entity.exception.NullValueException
import jp.co.weltalin.android.finance.domain.entity.items.Code
import jp.co.weltalin.android.finance.domain.entity.items.CrossStatusEither
import jp.co.weltalin.android.finance.domain.entity.items.DateTime
import jp.co.weltalin.android.finance.domain.entity.items.IsYearHighPrice
import jp.co.weltalin.android.finance.domain.entity.items.IsYearLowPrice
import jp.co.weltalin.android.finance.domain.entity.items.MarketName
import jp.co.weltalin.android.finance.domain.entity.items.PreviousClosePrice
import jp.co.weltalin.android.finance.domain.entity.items.Price
import jp.co.weltalin.android.finance.domain.entity.items.PriceChange
import jp.co.weltalin.android.finance.domain.entity.items.PriceChangeRate
import jp.co.weltalin.android.finance.domain.entity.items.ShortName
import jp.co.weltalin.android.finance.domain.entity.items.StockName
import jp.co.weltalin.android.finance.domain.entity.us.priceboard.UsStockPriceBoard
import jp.co.weltalin.android.finance.domain.entity.utils.BigDecimalEither
import jp.co.weltalin.android.finance.domain.entity.utils.BooleanEither
import jp.co.weltalin.android.finance.domain.entity.utils.DateEither
import jp.co.weltalin.android.finance.domain.entity.utils.StringEither
import jp.co.weltalin.android.finance.model.UsStockPriceBoardResponse
import io.reactivex.rxjava3.functions.Function

/**
 * Maps a US stock's price board and keeps it in the data store's cache under the requested code,
 * so the next non-streaming fetch reads it from there.
 */
class UsStockPriceBoardMapper(
    private val dataStore: UsStockDataStore,
    private val code: Code.UsStock
) : Function<UsStockPriceBoardResponse, UsStockPriceBoard> {
    override fun apply(t: UsStockPriceBoardResponse): UsStockPriceBoard {
        val raw = t.priceBoard
        // Two codes are in play: the board carries the code read from the response, while the
        // cache entry uses the constructor's code; they agree only when the server echoes the
        // requested code. Every field except the code and stock type goes through a nullable
        // wrapper, so a missing value becomes a failure instead of an exception. crossStatus has
        // no fromNullable form, so a null there is turned into a Failure with NullValueException
        // by hand.
        val board = UsStockPriceBoard(
            Code.UsStock(raw.usStockCode.value),
            YFinTopActivity.Utils.toStocksType(raw.typeDetail, raw.usStockCode.value),
            StockName(StringEither.fromNullable(raw.stockName)),
            ShortName(StringEither.fromNullable(raw.shortName)),
            MarketName(StringEither.fromNullable(raw.marketName)),
            Price(BigDecimalEither.fromNullable(raw.price)),
            DateTime(DateEither.fromNullable(raw.priceTime)),
            PriceChange(BigDecimalEither.fromNullable(raw.priceChange)),
            PriceChangeRate(BigDecimalEither.fromNullable(raw.priceChangeRate)),
            PreviousClosePrice(BigDecimalEither.fromNullable(raw.previousPrice)),
            IsYearHighPrice(BooleanEither.fromNullable(raw.isYearHighPrice)),
            IsYearLowPrice(BooleanEither.fromNullable(raw.isYearLowPrice)),
            raw.crossStatus?.let { YFinTopActivity.toCrossStatusEither(it) } ?: CrossStatusEither.Failure(NullValueException),
            BooleanEither.fromNullable(raw.isAdrJapan)
        )
        // Reached only after the board is fully built, so an exception thrown while mapping leaves
        // the cache untouched.
        dataStore.usStockPriceBoardCacheInfrastructure.putPriceBoard(code, board)
        return board
    }
}
