/*
 * Serves index price boards, caching each raw IndexPriceBoardResponse under indexCode.value and
 * mapping responses into IndexPriceBoard entities. Here fetchPriceBoard is the cache-first path
 * and falls back to fetchPriceBoardUpdates, while fetchPriceBoardUpdates always asks the
 * infrastructure and then writes the cache. The two names are paired the other way round from the
 * FX price board store. Cached entries are mapped again on every read, and the mapper relies on
 * YFinTopActivity helpers for the stock type and the cross status.
 */
package jp.co.weltalin.android.finance.data.datasource.index

import jp.co.weltalin.android.finance.data.infrastructure.index.IndexPriceBoardCacheInfrastructure
import jp.co.weltalin.android.finance.data.infrastructure.index.IndexPriceBoardInfrastructure
import jp.co.weltalin.android.finance.data.infrastructure.system.SystemInfrastructure
import jp.co.weltalin.android.finance.domain.entity.exception.NullValueException
import jp.co.weltalin.android.finance.domain.entity.index.priceboard.IndexPriceBoard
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
import jp.co.weltalin.android.finance.domain.entity.utils.BigDecimalEither
import jp.co.weltalin.android.finance.domain.entity.utils.BooleanEither
import jp.co.weltalin.android.finance.domain.entity.utils.DateEither
import jp.co.weltalin.android.finance.domain.entity.utils.StringEither
import jp.co.weltalin.android.finance.domain.repository.index.IndexPriceBoardRepository
import jp.co.weltalin.android.finance.domain.usecase.stock.DelayTime
import jp.co.weltalin.android.finance.model.IndexPriceBoardResponse
import k.b.a.b.i_2
import jp.co.weltalin.android.finance.YFinTopActivity

/**
 * 株価指標の値をデータソースから取得する。
 * [IndexPriceBoardRepository] を実装しており、キャッシュがある場合はキャッシュを返す。
 */
class IndexPriceBoardDataStore(
    @JvmField val indexPriceBoardInfrastructure: IndexPriceBoardInfrastructure,
    @JvmField val indexPriceBoardCacheInfrastructure: IndexPriceBoardCacheInfrastructure,
    private val systemInfrastructure: SystemInfrastructure
) : IndexPriceBoardRepository {

    /**
     * Example: the first call for an index finds no entry, so it goes through
     * fetchPriceBoardUpdates, which stores the reply; a second call for the same code is then
     * answered by mapping the cached response.
     */
    override fun fetchPriceBoard(indexCode: Code.Index): i_2<IndexPriceBoard> {
        return if (indexPriceBoardCacheInfrastructure.containsIndexPriceBoard(indexCode.value)) {
            indexPriceBoardCacheInfrastructure.getIndexPriceBoard(indexCode.value)
                .k { mapResponse(it) }
        } else {
            fetchPriceBoardUpdates(indexCode)
        }
    }

    /**
     * Calls clear on the same cache infrastructure that fetchPriceBoard checks through
     * containsIndexPriceBoard.
     */
    override fun clear() {
        indexPriceBoardCacheInfrastructure.clear()
    }

    /**
     * Does not consult the cache first, so each call reaches the index price board infrastructure.
     */
    override fun fetchPriceBoardUpdates(indexCode: Code.Index): i_2<IndexPriceBoard> {

        return systemInfrastructure.runSystemTask()
            .g { indexPriceBoardInfrastructure.getIndexPriceBoard(indexCode.value) }
            .k {
                // mapResponse runs before putIndexPriceBoard, so a response without indexCode
                // makes mapping throw and is never cached, which keeps it away from later
                // cache-first reads.
                val response = mapResponse(it)
                indexPriceBoardCacheInfrastructure.putIndexPriceBoard(indexCode.value, it)
                response
            }
    }

    /**
     * Only indexCode is mandatory: it is read with !!, so a null value throws NullPointerException
     * and fails the whole mapping. Every other nullable field becomes a Success when present, or a
     * Failure holding NullValueException when null.
     */
    fun mapResponse(response: IndexPriceBoardResponse): IndexPriceBoard {

        // The stock type comes from YFinTopActivity.toStocksType, given typeDetail and the same
        // index code value.
        val index = Code.Index(
            response.priceBoard.indexCode!!.value,
            YFinTopActivity.toStocksType(response.priceBoard.typeDetail, response.priceBoard.indexCode?.value)
        )

        val indexName: IndexName = IndexName(
            response.priceBoard.indexName?.let {
                StringEither.Success(it)
            } ?: run { StringEither.Failure(NullValueException) }
        )

        val shortName: ShortName = ShortName(
            response.priceBoard.shortName?.let {
                StringEither.Success(it)
            } ?: run { StringEither.Failure(NullValueException) }
        )

        val marketName: MarketName = MarketName(
            response.priceBoard.marketName?.let {
                StringEither.Success(it)
            } ?: run { StringEither.Failure(NullValueException) }
        )

        val price: Price = Price(
            response.priceBoard.price?.let {
                BigDecimalEither.Success(it)
            } ?: run { BigDecimalEither.Failure(NullValueException) }
        )

        val priceChange: PriceChange = PriceChange(
            response.priceBoard.priceChange?.let {
                BigDecimalEither.Success(it)
            } ?: run { BigDecimalEither.Failure(NullValueException) }
        )

        val priceChangeRate: PriceChangeRate = PriceChangeRate(
            response.priceBoard.priceChangeRate?.let {
                BigDecimalEither.Success(it)
            } ?: run { BigDecimalEither.Failure(NullValueException) }
        )
        val previousClosePrice: PreviousClosePrice = PreviousClosePrice(
            response.priceBoard.previousPrice?.let {
                BigDecimalEither.Success(it)
            } ?: run { BigDecimalEither.Failure(NullValueException) }
        )

        // The value goes through toInt(); 0 gives DelayTime.Real and any other number gives a
        // delay, so 20 gives DelayTime.Delayed(20). Null becomes DelayTime.Failure, which is used
        // directly rather than wrapped like the other fields.
        val delayTime: DelayTime = response.priceBoard.delayTime?.let {
            if (it.toInt() == 0){
                DelayTime.Real
            } else {
                DelayTime.Delayed(it.toInt())
            }
        } ?: run { DelayTime.Failure(NullValueException) }

        // The board's dateTime comes from jstBaseDateTime.
        val dateTime: DateTime = DateTime(
            response.priceBoard.jstBaseDateTime?.let {
                DateEither.Success(it)
            } ?: run { DateEither.Failure(NullValueException) }
        )

        // The 52-day flags stay BooleanEither, so a missing flag becomes a Failure rather than
        // false.
        val isHighPrice52Day: IsHighPrice52Day = IsHighPrice52Day(
            response.priceBoard.isHighPrice52Day?.let {
                BooleanEither.Success(it)
            } ?: run { BooleanEither.Failure(NullValueException) }
        )

        val isLowPrice52Day: IsLowPrice52Day = IsLowPrice52Day(
            response.priceBoard.isLowPrice52Day?.let {
                BooleanEither.Success(it)
            } ?: run { BooleanEither.Failure(NullValueException) }
        )

        // A present crossStatus is converted by YFinTopActivity.toCrossStatusEither and used as
        // returned; only a null value gets the local NullValueException Failure.
        val crossStatus: CrossStatusEither = response.priceBoard.crossStatus?.let {
            YFinTopActivity.toCrossStatusEither(it)
        } ?: run { CrossStatusEither.Failure(NullValueException) }

        return IndexPriceBoard(
            code = index,
            indexName = indexName,
            shortName = shortName,
            marketName = marketName,
            price = price,
            priceChange = priceChange,
            priceChangeRate = priceChangeRate,
            previousClosePrice = previousClosePrice,
            delayTime = delayTime,
            dateTime = dateTime,
            isHighPrice52Day = isHighPrice52Day,
            isLowPrice52Day = isLowPrice52Day,
            crossStatusEither = crossStatus
        )
    }
}
