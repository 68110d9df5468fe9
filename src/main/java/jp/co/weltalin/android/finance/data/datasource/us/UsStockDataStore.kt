/*
 * Serves US stock data for UsStockRepository. Settlement, profile, overview, history and
 * price-board fetches all begin from systemInfrastructure.runSystemTask(), then pass g a step
 * object built from this store and the request, and k a mapper. A price board may instead come
 * straight from the price-board cache infrastructure, which stop() empties.
 */
package jp.co.weltalin.android.finance.data.datasource.us

import jp.co.weltalin.android.finance.data.infrastructure.system.SystemInfrastructure
import jp.co.weltalin.android.finance.data.infrastructure.us.UsStockInfrastructure
import jp.co.weltalin.android.finance.data.infrastructure.us.UsStockPriceBoardCacheInfrastructure
import jp.co.weltalin.android.finance.domain.entity.history.UsStockQueryRangeSetting
import jp.co.weltalin.android.finance.domain.entity.history.us.UsStockHistories
import jp.co.weltalin.android.finance.domain.entity.items.Code
import jp.co.weltalin.android.finance.domain.entity.us.overview.UsStockOverview
import jp.co.weltalin.android.finance.domain.entity.us.priceboard.UsStockPriceBoard
import jp.co.weltalin.android.finance.domain.entity.us.profile.UsStockProfile
import jp.co.weltalin.android.finance.domain.entity.us.settlement.UsStockSettlement
import jp.co.weltalin.android.finance.domain.repository.us.UsStockRepository

import k.b.a.b.i_2

import app.mapper.usstock.UsStockCacheLoadStep
import app.mapper.usstock.UsStockCodeDeleteStep
import app.mapper.usstock.UsStockCodeFetchStep
import app.mapper.usstock.UsStockCodeSaveStep
import app.mapper.usstock.UsStockHistoryLoader
import app.mapper.usstock.UsStockHistoryMapper
import app.mapper.usstock.UsStockOverviewMapper
import app.mapper.usstock.UsStockPriceBoardMapper
import app.mapper.usstock.UsStockProfileMapper
import app.mapper.usstock.UsStockSettlementMapper

class UsStockDataStore(
    val systemInfrastructure: SystemInfrastructure,
    val usStockInfrastructure: UsStockInfrastructure,
    val usStockPriceBoardCacheInfrastructure: UsStockPriceBoardCacheInfrastructure
) : UsStockRepository {
    override fun fetchUsStockSettlement(usStock: Code.UsStock): i_2<UsStockSettlement> {
        return systemInfrastructure.runSystemTask()
            .g(UsStockCacheLoadStep(this, usStock))
            .k(UsStockSettlementMapper)
    }

    /**
     * Emptying the cache makes the next fetchUsStockPriceBoard for any code go through
     * loadUsStockPriceBoard.
     */
    override fun stop() {
        usStockPriceBoardCacheInfrastructure.clearCache()
    }

    override fun fetchUsStockProfile(usStock: Code.UsStock): i_2<UsStockProfile> {
        return systemInfrastructure.runSystemTask()
            .g(UsStockCodeFetchStep(this, usStock))
            .k(UsStockProfileMapper)
    }

    override fun fetchUsStockOverview(usStock: Code.UsStock): i_2<UsStockOverview> {
        return systemInfrastructure.runSystemTask()
            .g(UsStockCodeSaveStep(this, usStock))
            .k(UsStockOverviewMapper.instance)
    }

    /**
     * The step receives the whole range setting rather than a code, so the range setting alone
     * decides what is requested.
     */
    override fun fetchUsStockHistories(rangeSetting: UsStockQueryRangeSetting): i_2<UsStockHistories> {
        return systemInfrastructure.runSystemTask()
            .g(UsStockHistoryLoader(this, rangeSetting))
            .k(UsStockHistoryMapper)
    }

    /**
     * Answers from the cache when it already holds a board for the code, skipping runSystemTask
     * entirely; otherwise it loads the board. The identified code must be a Code.UsStock, or the
     * cast throws ClassCastException.
     */
    override fun fetchUsStockPriceBoard(identified: Code.Identified): i_2<UsStockPriceBoard> {
        val stock = identified as Code.UsStock
        return if (usStockPriceBoardCacheInfrastructure.hasPriceBoard(stock)) {
            i_2.of(usStockPriceBoardCacheInfrastructure.getPriceBoard(stock))
        } else {
            loadUsStockPriceBoard(stock)
        }
    }

    /**
     * Unlike fetchUsStockPriceBoard, this never consults the cache, so each call loads the board
     * anew; the same Code.UsStock cast rule applies.
     */
    override fun fetchUsStockPriceBoardStream(identified: Code.Identified): i_2<UsStockPriceBoard> {
        return loadUsStockPriceBoard(identified as Code.UsStock)
    }

    /**
     * Shared by both price-board fetches; unlike the other fetches, the mapper here is built on
     * each call with this store and the code rather than passed as one shared value.
     */
    fun loadUsStockPriceBoard(code: Code.UsStock): i_2<UsStockPriceBoard> {
        return systemInfrastructure.runSystemTask()
            .g(UsStockCodeDeleteStep(this, code))
            .k(UsStockPriceBoardMapper(this, code))
    }
}
