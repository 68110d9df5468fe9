/*
 * Supplies the price board for one stock code, serving a cached response when the cache
 * infrastructure holds one and otherwise building a chain that starts from runSystemTask and
 * passes through StockPriceBoardFetcher and StockPriceBoardCacheMapper. The cache infrastructure
 * is the state every public method works on: fetchStockPriceBoard reads it, and stop empties it,
 * so any fetch after stop takes the stream path. toPriceBoard turns a raw response into a
 * StockPriceBoard, wrapping each optional field in its Success or Failure form. Both mappers are
 * given this store itself.
 */
package jp.co.weltalin.android.finance.data.datasource.stock

import jp.co.weltalin.android.finance.YFinTopActivity
import jp.co.weltalin.android.finance.data.infrastructure.stock.StockPriceBoardCacheInfrastructure
import jp.co.weltalin.android.finance.data.infrastructure.stock.StockPriceBoardInfrastructure
import jp.co.weltalin.android.finance.data.infrastructure.system.SystemInfrastructure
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
import jp.co.weltalin.android.finance.domain.entity.stock.priceboard.IsStopHighPrice
import jp.co.weltalin.android.finance.domain.entity.stock.priceboard.IsStopLowPrice
import jp.co.weltalin.android.finance.domain.entity.stock.priceboard.StockPriceBoard
import jp.co.weltalin.android.finance.domain.entity.utils.BigDecimalEither
import jp.co.weltalin.android.finance.domain.entity.utils.BooleanEither
import jp.co.weltalin.android.finance.domain.entity.utils.DateEither
import jp.co.weltalin.android.finance.domain.entity.utils.StringEither
import jp.co.weltalin.android.finance.domain.repository.stock.StockPriceBoardRepository
import jp.co.weltalin.android.finance.domain.usecase.stock.DelayTime
import jp.co.weltalin.android.finance.model.StockPriceBoardResponse

import k.b.a.b.i_2

import app.rx.stock.StockPriceBoardFetcher
import app.rx.stock.StockPriceBoardResponseMapper
import app.rx.stock.StockPriceBoardCacheMapper

class StockPriceBoardDataStore(
    val stockPriceBoardInfrastructure: StockPriceBoardInfrastructure,
    val stockPriceBoardCacheInfrastructure: StockPriceBoardCacheInfrastructure,
    val systemInfrastructure: SystemInfrastructure
) : StockPriceBoardRepository {
    /**
     * Checks the cache by the code's value first. A hit loads that entry and chains
     * StockPriceBoardResponseMapper with k. A miss defers wholly to fetchStockPriceBoardStream, so
     * both paths return the same i_2 of StockPriceBoard.
     */
    override fun fetchStockPriceBoard(stockCode: Code.Stock): i_2<StockPriceBoard> {
        return if (stockPriceBoardCacheInfrastructure.containsStockPriceBoard(stockCode.value)) {
            stockPriceBoardCacheInfrastructure.loadStockPriceBoard(stockCode.value)
                .k(StockPriceBoardResponseMapper(this))
        } else {
            fetchStockPriceBoardStream(stockCode)
        }
    }

    /**
     * Never consults the cache. It always starts from runSystemTask, then chains
     * StockPriceBoardFetcher with g and StockPriceBoardCacheMapper with k, and hands both this
     * store and the requested code.
     */
    override fun fetchStockPriceBoardStream(stockCode: Code.Stock): i_2<StockPriceBoard> {
        return systemInfrastructure.runSystemTask()
            .g(StockPriceBoardFetcher(this, stockCode))
            .k(StockPriceBoardCacheMapper(this, stockCode))
    }

    /**
     * Empties every cached board, so the next fetchStockPriceBoard call for any code misses the
     * cache and goes through fetchStockPriceBoardStream.
     */
    override fun stop() {
        stockPriceBoardCacheInfrastructure.clearStockPriceBoards()
    }

    // Missing values in the response become failures rather than errors.
    fun toPriceBoard(response: StockPriceBoardResponse): StockPriceBoard {
        val raw = response.priceBoard
        // The stock code is the only field read with !!, so a response whose stockCode is null
        // throws NullPointerException here instead of yielding a Failure like the other fields.
        val code = Code.Stock(raw.stockCode!!.value)
        // Each optional field follows one pattern: a present value becomes Success of that value,
        // and a null becomes Failure carrying NullValueException. For example, a null shortName
        // still yields a ShortName, but one that holds a Failure.
        val stockName = StockName(
            raw.stockName?.let { StringEither.Success(it) } ?: StringEither.Failure(NullValueException)
        )
        val shortName = ShortName(
            raw.shortName?.let { StringEither.Success(it) } ?: StringEither.Failure(NullValueException)
        )
        val marketName = MarketName(
            raw.marketName?.let { StringEither.Success(it) } ?: StringEither.Failure(NullValueException)
        )
        val price = Price(
            raw.price?.let { BigDecimalEither.Success(it) } ?: BigDecimalEither.Failure(NullValueException)
        )
        val priceChange = PriceChange(
            raw.priceChange?.let { BigDecimalEither.Success(it) } ?: BigDecimalEither.Failure(NullValueException)
        )
        val priceChangeRate = PriceChangeRate(
            raw.priceChangeRate?.let { BigDecimalEither.Success(it) } ?: BigDecimalEither.Failure(NullValueException)
        )
        // The response's previousPrice field is what fills PreviousClosePrice.
        val previousClosePrice = PreviousClosePrice(
            raw.previousPrice?.let { BigDecimalEither.Success(it) } ?: BigDecimalEither.Failure(NullValueException)
        )
        // The when covers all three states of the nullable isReal: null gives a Failure and true
        // gives Real. False always gives Delayed with the fixed value 20, whatever else the
        // response holds.
        val isDelayed = when (raw.isReal) {
            null -> DelayTime.Failure(NullValueException)
            true -> DelayTime.Real
            false -> DelayTime.Delayed(20)
        }
        val dateTime = DateTime(
            raw.priceTime?.let { DateEither.Success(it) } ?: DateEither.Failure(NullValueException)
        )
        val isYearHighPrice = IsYearHighPrice(
            raw.isYearHighPrice?.let { BooleanEither.Success(it) } ?: BooleanEither.Failure(NullValueException)
        )
        val isYearLowPrice = IsYearLowPrice(
            raw.isYearLowPrice?.let { BooleanEither.Success(it) } ?: BooleanEither.Failure(NullValueException)
        )
        val isStopHighPrice = IsStopHighPrice(
            raw.isStopHighPrice?.let { BooleanEither.Success(it) } ?: BooleanEither.Failure(NullValueException)
        )
        val isStopLowPrice = IsStopLowPrice(
            raw.isStopLowPrice?.let { BooleanEither.Success(it) } ?: BooleanEither.Failure(NullValueException)
        )
        // Unlike the other fields, a present crossStatus is not wrapped directly but converted by
        // YFinTopActivity.toCrossStatusEither. Only a null value falls back to a Failure here.
        val crossStatus = raw.crossStatus?.let { YFinTopActivity.toCrossStatusEither(it) }
            ?: CrossStatusEither.Failure(NullValueException)

        return StockPriceBoard(code, stockName, shortName, marketName, price, priceChange, priceChangeRate, previousClosePrice, isDelayed, dateTime, isYearHighPrice, isYearLowPrice, isStopHighPrice, isStopLowPrice, crossStatus)
    }
}
