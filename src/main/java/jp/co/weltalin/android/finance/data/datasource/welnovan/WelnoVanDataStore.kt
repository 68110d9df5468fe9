package jp.co.weltalin.android.finance.data.datasource.welnovan

import java.util.HashMap

import jp.co.weltalin.android.finance.data.infrastructure.welnovan.WelnoVanInfrastructure
import jp.co.weltalin.android.finance.data.infrastructure.system.SystemInfrastructure
import jp.co.weltalin.android.finance.domain.entity.items.Code
import jp.co.weltalin.android.finance.domain.entity.welnovan.StocksType
import jp.co.weltalin.android.finance.domain.repository.welnovan.WelnoVanRepository

import k.b.a.b.i_2
import k.b.a.e.e.c.k_2

import kotlin.Pair

import app.stocks.price.WelnoVanByCodeFetcher
import app.stocks.price.WelnoVanLimitResponseMapper
import app.stocks.price.WelnoVanListFetcher
import app.stocks.price.StocksTypeResolver

/**
 * Repository over the price infrastructure that also keeps, per code, the stocks type and sub-code
 * from the last type lookup, so later type lookups can skip the network.
 */
class WelnoVanDataStore(
    @JvmField val welnoVanInfrastructure: WelnoVanInfrastructure,
    val systemInfrastructure: SystemInfrastructure
) : WelnoVanRepository {

    /**
     * Filled by identifyStocksType and emptied by stop(); a later result for the same key
     * overwrites the earlier entry.
     */
    @JvmField val responseCache: MutableMap<String, WelnoVanResponse> = HashMap()

    override fun fetchStocksPrices(codes: List<WelnoVanRepository.RequestCode>): i_2<WelnoVanRepository.Response> {
        return systemInfrastructure.runSystemTask()
            .g(WelnoVanListFetcher(this, codes))
            .k(WelnoVanLimitResponseMapper.instance)
    }

    override fun stop() {
        responseCache.clear()
    }

    override fun identifyStocksType(queryCode: Code.NoExtension): i_2<Pair<StocksType, Code.UnIdentified>> {
        return systemInfrastructure.runSystemTask()
            .g(WelnoVanByCodeFetcher(this, queryCode))
            .k(StocksTypeResolver(queryCode, this))
    }

    override fun identifyStocksTypeFallback(queryCode: Code.NoExtension): i_2<Pair<StocksType, Code.UnIdentified>> {
        // A cache hit answers from the last stored batch with no network call; on a miss, or after
        // stop(), the full identifyStocksType path runs.
        return responseCache[queryCode.value]?.let {
            k_2(Pair(it.stocksType, Code.UnIdentified(it.code)))
        } ?: run {
            identifyStocksType(queryCode)
        }
    }

    data class WelnoVanResponse(
        val stocksType: StocksType,
        val code: String
    )
}
