/*
 * Serves FX price boards for one currency pair at a time and caches each raw FxPriceBoardResponse
 * under fxPairCode.value. fetchPriceBoard always asks the price board infrastructure, maps the
 * reply and stores the raw reply in the cache. fetchPriceBoardUpdates answers from the cache when
 * an entry exists and otherwise falls back to fetchPriceBoard. Because the cache holds responses
 * rather than entities, every read goes through mapResponse again.
 */
package jp.co.weltalin.android.finance.data.datasource.fx

import jp.co.weltalin.android.finance.data.infrastructure.fx.FxPriceBoardCacheInfrastructure
import jp.co.weltalin.android.finance.data.infrastructure.fx.FxPriceBoardInfrastructure
import jp.co.weltalin.android.finance.data.infrastructure.system.SystemInfrastructure
import jp.co.weltalin.android.finance.domain.entity.exception.NullValueException
import jp.co.weltalin.android.finance.domain.entity.fx.priceboard.FxPriceBoard
import jp.co.weltalin.android.finance.domain.entity.items.Code
import jp.co.weltalin.android.finance.domain.entity.items.CurrencyPairName
import jp.co.weltalin.android.finance.domain.entity.items.DateTime
import jp.co.weltalin.android.finance.domain.entity.items.MarketName
import jp.co.weltalin.android.finance.domain.entity.items.PriceChange
import jp.co.weltalin.android.finance.domain.entity.items.currencypair.Ask
import jp.co.weltalin.android.finance.domain.entity.items.currencypair.Bid
import jp.co.weltalin.android.finance.domain.entity.utils.BigDecimalEither
import jp.co.weltalin.android.finance.domain.entity.utils.DateEither
import jp.co.weltalin.android.finance.domain.entity.utils.StringEither
import jp.co.weltalin.android.finance.domain.repository.fx.FxPriceBoardRepository
import jp.co.weltalin.android.finance.model.FxPriceBoardResponse
import k.b.a.b.i_2

class FxPriceBoardDataStore(
    @JvmField val fxPriceBoardInfrastructure: FxPriceBoardInfrastructure,
    @JvmField val fxPriceBoardCacheInfrastructure: FxPriceBoardCacheInfrastructure,
    private val systemInfrastructure: SystemInfrastructure
) : FxPriceBoardRepository {

    /**
     * Calls clear on the same cache infrastructure that fetchPriceBoardUpdates checks through
     * containsPriceBoard.
     */
    override fun clear() {
        fxPriceBoardCacheInfrastructure.clear()
    }

    override fun fetchPriceBoard(fxPairCode: Code.FxCurrencyPairCode): i_2<FxPriceBoard> {
        return systemInfrastructure.runSystemTask()
            .g { fxPriceBoardInfrastructure.getPriceBoard(fxPairCode.value) }
            .k {
                // Mapping runs before the cache write, so if mapResponse throws, the raw response
                // is not stored and later update calls cannot replay it.
                val response = mapResponse(it)
                // The key is fxPairCode.value, which is the same key that fetchPriceBoardUpdates
                // looks up.
                fxPriceBoardCacheInfrastructure.putPriceBoard(fxPairCode.value, it)
                response
            }
    }

    /**
     * When a cached response exists for this pair it is mapped again; otherwise a full fetch runs,
     * and that fetch also fills the cache for the next call.
     */
    override fun fetchPriceBoardUpdates(fxPairCode: Code.FxCurrencyPairCode): i_2<FxPriceBoard> {
        return if (fxPriceBoardCacheInfrastructure.containsPriceBoard(fxPairCode.value)) {
            fxPriceBoardCacheInfrastructure.getPriceBoard(fxPairCode.value)
                .k { mapResponse(it) }
        } else {
            fetchPriceBoard(fxPairCode)
        }
    }

    /**
     * Copies the pair code as it is. Each nullable field becomes a Success when present, or a
     * Failure holding NullValueException when null, so one missing value does not reject the whole
     * board.
     */
    fun mapResponse(response: FxPriceBoardResponse): FxPriceBoard {

        val code: Code.FxCurrencyPairCode = Code.FxCurrencyPairCode(
            response.priceBoard.currencyPairCode.value
        )

        // Example: ask 150.25 with bid null gives Ask(Success(150.25)) and
        // Bid(Failure(NullValueException)), and both still go into the FxPriceBoard.
        val ask: Ask = Ask(
            response.priceBoard.ask?.let {
                BigDecimalEither.Success(it)
            } ?: run { BigDecimalEither.Failure(NullValueException) }
        )

        val bid: Bid = Bid(
            response.priceBoard.bid?.let {
                BigDecimalEither.Success(it)
            } ?: run { BigDecimalEither.Failure(NullValueException) }
        )

        val marketName: MarketName = MarketName(
            response.priceBoard.marketName?.let {
                StringEither.Success(it)
            } ?: run { StringEither.Failure(NullValueException) }
        )

        val currencyPairName: CurrencyPairName = CurrencyPairName(
            response.priceBoard.currencyPairCodeName?.let {
                StringEither.Success(it)
            } ?: run { StringEither.Failure(NullValueException) }
        )

        val priceChange: PriceChange = PriceChange(
            response.priceBoard.changePrice?.let {
                BigDecimalEither.Success(it)
            } ?: run { BigDecimalEither.Failure(NullValueException) }
        )

        val dateTime: DateTime = DateTime(
            response.priceBoard.priceTime?.let {
                DateEither.Success(it)
            } ?: run { DateEither.Failure(NullValueException) }
        )

        return FxPriceBoard(
            currencyPairCode = code,
            ask = ask,
            bid = bid,
            dateTime = dateTime,
            marketName = marketName,
            currencyPairName = currencyPairName,
            priceChange = priceChange
        )
    }
}
