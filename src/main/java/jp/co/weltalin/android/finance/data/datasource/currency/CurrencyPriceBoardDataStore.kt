/*
 * Supplies price boards for currency pairs, either through a system task or from a cache keyed by
 * the pair code's value string. fetchCurrencyPriceBoard builds a fetcher and a cache writer around
 * the pair code. fetchLatestCurrencyPriceBoard checks the cache first and calls the fetch path
 * only when hasPriceBoard reports no entry. refresh clears that cache, and toPriceBoard turns a
 * raw response into the domain entity.
 */
package jp.co.weltalin.android.finance.data.datasource.currency

import jp.co.weltalin.android.finance.data.infrastructure.currency.CurrencyPriceBoardCacheInfrastructure
import jp.co.weltalin.android.finance.data.infrastructure.currency.CurrencyPriceBoardInfrastructure
import jp.co.weltalin.android.finance.data.infrastructure.system.SystemInfrastructure
import jp.co.weltalin.android.finance.domain.entity.currency.priceboard.CurrencyPriceBoard
import jp.co.weltalin.android.finance.domain.entity.exception.NullValueException
import jp.co.weltalin.android.finance.domain.entity.items.Code
import jp.co.weltalin.android.finance.domain.entity.items.CurrencyPairName
import jp.co.weltalin.android.finance.domain.entity.items.DateTime
import jp.co.weltalin.android.finance.domain.entity.items.MarketName
import jp.co.weltalin.android.finance.domain.entity.items.currencypair.Bid
import jp.co.weltalin.android.finance.domain.entity.utils.BigDecimalEither
import jp.co.weltalin.android.finance.domain.entity.utils.DateEither
import jp.co.weltalin.android.finance.domain.entity.utils.StringEither
import jp.co.weltalin.android.finance.domain.repository.currency.CurrencyPriceBoardRepository
import jp.co.weltalin.android.finance.model.CurrencyPairPriceBoardResponse

import k.b.a.b.i_2
import app.currency.datasource.factory.CurrencyPriceBoardCacheWriter
import app.currency.datasource.factory.CurrencyPriceBoardFetcher
import app.currency.datasource.factory.CurrencyPriceBoardMapper

class CurrencyPriceBoardDataStore(
    @JvmField val currencyPriceBoardInfrastructure: CurrencyPriceBoardInfrastructure,
    @JvmField val currencyPriceBoardCacheInfrastructure: CurrencyPriceBoardCacheInfrastructure,
    private val systemInfrastructure: SystemInfrastructure
) : CurrencyPriceBoardRepository {


    /**
     * The system task is passed to g with a fetcher, and that result is passed to k with a cache
     * writer; both are given this store and the pair code.
     */
    override fun fetchCurrencyPriceBoard(currencyPairCode: Code.CurrencyPair): i_2<CurrencyPriceBoard> {
        return systemInfrastructure.runSystemTask()
            .g(CurrencyPriceBoardFetcher(this, currencyPairCode))
            .k(CurrencyPriceBoardCacheWriter(this, currencyPairCode))
    }

    /**
     * Clears the cache that fetchLatestCurrencyPriceBoard checks, so any pair it no longer holds
     * goes through fetchCurrencyPriceBoard on the next call.
     */
    override fun refresh() {
        currencyPriceBoardCacheInfrastructure.clear()
    }

    override fun fetchLatestCurrencyPriceBoard(currencyPairCode: Code.CurrencyPair): i_2<CurrencyPriceBoard> {
        // Cache lookups use the raw value string of the pair code. A hit is read and passed to k
        // with a CurrencyPriceBoardMapper built on this store, and a miss runs the full fetch.
        return if (currencyPriceBoardCacheInfrastructure.hasPriceBoard(currencyPairCode.value)) {
            currencyPriceBoardCacheInfrastructure.getPriceBoard(currencyPairCode.value)
                .k(CurrencyPriceBoardMapper(this))
        } else {
            fetchCurrencyPriceBoard(currencyPairCode)
        }
    }

    /**
     * Each optional field becomes an Either: Success wrapping the value when present, or Failure
     * holding NullValueException when null. Missing data therefore travels inside the entity
     * instead of throwing.
     */
    fun toPriceBoard(response: CurrencyPairPriceBoardResponse): CurrencyPriceBoard {
        // The pair code is the only field forced with !!, so a response without currencyPairCode
        // throws a NullPointerException here instead of becoming a Failure.
        val code = Code.CurrencyPair(response.priceBoard.currencyPairCode!!.value)

        val bid = Bid(
            response.priceBoard.bid?.let { BigDecimalEither.Success(it) } ?: BigDecimalEither.Failure(
                NullValueException
            )
        )
        val time = DateTime(
            response.priceBoard.priceUpdateDatetime?.let { DateEither.Success(it) } ?: DateEither.Failure(
                NullValueException
            )
        )
        val currencyPairName = CurrencyPairName(
            response.priceBoard.currencyPairName?.let { StringEither.Success(it) } ?: StringEither.Failure(
                NullValueException
            )
        )
        val marketName = MarketName(
            response.priceBoard.marketName?.let { StringEither.Success(it) } ?: StringEither.Failure(
                NullValueException
            )
        )

        // The arguments go in the order code, market name, pair name, bid, time, which differs
        // from the order the values were built above.
        return CurrencyPriceBoard(code, marketName, currencyPairName, bid, time)
    }
}
