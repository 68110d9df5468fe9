/*
 * Serves fund price boards either from a cache or through a system task. fetchFundPriceBoard
 * starts the task, passes a FundPriceBoardFetcher to g, then passes a FundPriceBoardResponseMapper
 * to k. fetchLatestFundPriceBoard uses the cache when it reports an entry for the code and
 * otherwise falls back to that same path. refresh clears the cache, so later calls to
 * fetchLatestFundPriceBoard take the task path until the cache holds the code again.
 * toFundPriceBoard turns a FundPriceBoardResponse into the domain entity.
 */
package jp.co.weltalin.android.finance.data.datasource.fund

import jp.co.weltalin.android.finance.data.infrastructure.fund.FundPriceBoardCacheInfrastructure
import jp.co.weltalin.android.finance.data.infrastructure.fund.FundPriceBoardInfrastructure
import jp.co.weltalin.android.finance.data.infrastructure.system.SystemInfrastructure
import jp.co.weltalin.android.finance.domain.entity.fund.priceboard.FundPriceBoard
import jp.co.weltalin.android.finance.domain.entity.items.BaseDate
import jp.co.weltalin.android.finance.domain.entity.items.Code
import jp.co.weltalin.android.finance.domain.entity.items.FundName
import jp.co.weltalin.android.finance.domain.entity.items.FundNameOfficial
import jp.co.weltalin.android.finance.domain.entity.items.FundNickname
import jp.co.weltalin.android.finance.domain.entity.items.Price
import jp.co.weltalin.android.finance.domain.entity.items.PriceChange
import jp.co.weltalin.android.finance.domain.entity.items.PriceChangeRate
import jp.co.weltalin.android.finance.domain.entity.utils.BigDecimalEither
import jp.co.weltalin.android.finance.domain.entity.utils.DateEither
import jp.co.weltalin.android.finance.domain.entity.utils.StringEither
import jp.co.weltalin.android.finance.domain.repository.fund.FundPriceBoardRepository
import jp.co.weltalin.android.finance.model.FundPriceBoardResponse

import k.b.a.b.i_2
import app.fund.convert.FundPriceBoardFetcher
import app.fund.convert.FundPriceBoardResponseMapper
import app.fund.convert.FundPriceBoardResponseMapperAlt

class FundPriceBoardDataStore(
    val systemInfrastructure: SystemInfrastructure,
    val fundPriceBoardInfrastructure: FundPriceBoardInfrastructure,
    val fundPriceBoardCacheInfrastructure: FundPriceBoardCacheInfrastructure
) : FundPriceBoardRepository {
    /**
     * This path never checks or reads the cache. The mapper gets this store, which exposes
     * toFundPriceBoard publicly.
     */
    override fun fetchFundPriceBoard(code: Code.Fund): i_2<FundPriceBoard> =
        systemInfrastructure.runSystemTask()
            .g(FundPriceBoardFetcher(this, code))
            .k(FundPriceBoardResponseMapper(this))

    /**
     * clear is called without a code, so the call is not limited to one fund. It has no effect on
     * fetchFundPriceBoard, which never reads the cache.
     */
    override fun refresh() {
        fundPriceBoardCacheInfrastructure.clear()
    }

    /**
     * Take code X. If the cache reports X, the cached value goes through k with
     * FundPriceBoardResponseMapperAlt and no system task starts. If not, the call is exactly
     * fetchFundPriceBoard(X).
     */
    override fun fetchLatestFundPriceBoard(code: Code.Fund): i_2<FundPriceBoard> {
        // The cache check comes first so a cached board avoids starting runSystemTask. Cache and
        // task results use two different mapper classes.
        return if (fundPriceBoardCacheInfrastructure.hasFundPriceBoard(code))
            fundPriceBoardCacheInfrastructure.getFundPriceBoard(code)
                .k(FundPriceBoardResponseMapperAlt(this))
        else
            fetchFundPriceBoard(code)
    }

    /**
     * Rebuilds the fund code from its raw value. Each other field goes through the elvis helper of
     * StringEither, BigDecimalEither or DateEither before it is wrapped in its item type.
     */
    fun toFundPriceBoard(response: FundPriceBoardResponse): FundPriceBoard {
        // The arguments follow the FundPriceBoard constructor order: code, official name, name,
        // nickname, price, base date, price change, change rate.
        return FundPriceBoard(
            Code.Fund(response.priceBoard.fundCode.value),
            FundNameOfficial(StringEither.elvis(response.priceBoard.fundNameOfficial)),
            FundName(StringEither.elvis(response.priceBoard.fundName)),
            FundNickname(StringEither.elvis(response.priceBoard.fundNickname)),
            Price(BigDecimalEither.elvis(response.priceBoard.price)),
            BaseDate(
                DateEither.elvis(response.priceBoard.baseDate)
            ),
            PriceChange(BigDecimalEither.elvis(response.priceBoard.priceChange)),
            PriceChangeRate(
                BigDecimalEither.elvis(response.priceBoard.priceChangeRate)
            )
        )
    }
}
