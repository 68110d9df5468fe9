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
import app.stocks.price.StocksTypeResolver

/**
 * Repository over the price infrastructure that also keeps, per code, the stocks type and sub-code
 * from the last batch that was not over the limit, so later type lookups can skip the network.
 */
class WelnoVanDataStore(
    val welnoVanInfrastructure: WelnoVanInfrastructure,
    val systemInfrastructure: SystemInfrastructure
) : WelnoVanRepository {

    /**
     * Filled only by fetchStocksPrices and emptied by stop(); a later result for the same key
     * overwrites the earlier entry.
     */
    val responseCache: MutableMap<String, WelnoVanResponse> = HashMap()

    override fun fetchStocksPrices(codes: List<WelnoVanRepository.RequestCode>): i_2<WelnoVanRepository.Response> {
        return systemInfrastructure.runSystemTask()
            .g {
                // Only UsStock sets the flag to true; Nikkei225 is sent the same way as a JpStock.
                fun toRequestParameter(code: WelnoVanRepository.RequestCode): WelnoVanParameter =
                    when (code) {
                        is WelnoVanRepository.RequestCode.JpStock -> WelnoVanParameter(
                            code.value.rawValue,
                            false
                        )
                        is WelnoVanRepository.RequestCode.UsStock -> WelnoVanParameter(
                            code.value.rawValue,
                            true
                        )
                        is WelnoVanRepository.RequestCode.Nikkei225-> WelnoVanParameter(
                            code.value.rawValue,
                            false
                        )
                    }

                welnoVanInfrastructure.asWelnoVanInfraStructureV1()
                    .fetchWelnoVanResponseList(codes.map { toRequestParameter(it) })
                    .let { response ->
                        when (response) {
                            is WelnoVanResponseList.LimitOver -> WelnoVanRepository.Response.LimitOver()
                            is WelnoVanResponseList.NotLimitOver -> {
                                // NOTE:制限を超えていない場合のみ、バッチのキャッシュを更新
                                response.result.forEach {
                                    // American results are keyed as UsStock and every other market
                                    // as JpStock, and the cached code is the result's subCode, not
                                    // the query code.
                                    val code = when (it.queryCode.market) {
                                        StocksKeyQueryCode.Market.American -> Code.UsStock(it.queryCode.code)
                                        StocksKeyQueryCode.Market.Other -> Code.JpStock(it.queryCode.code)
                                    }
                                    responseCache[code.value] = WelnoVanResponse(
                                        stocksType = it.asStocksType(),
                                        code = it.subCode
                                    )
                                }
                                // Price boards come out in the same order as response.result.
                                WelnoVanRepository.Response.NotLimitOver(
                                    priceBoards = response.result.map {
                                        it.asWelnoVanBoard()
                                    }
                                )
                            }
                        }
                    }
            }
            .k(WelnoVanLimitResponseMapper)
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
