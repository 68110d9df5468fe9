package jp.co.weltalin.android.finance.data.datasource.stock

import io.reactivex.rxjava3.core.Single
import jp.co.weltalin.android.finance.data.infrastructure.stock.StockOverviewInfrastructure
import jp.co.weltalin.android.finance.data.infrastructure.system.SystemInfrastructure
import jp.co.weltalin.android.finance.domain.entity.items.Code
import jp.co.weltalin.android.finance.domain.repository.stock.StockOverviewRepository

class StockOverviewDataStore(
    private val stockOverviewInfrastructure: StockOverviewInfrastructure,
    private val systemInfrastructure: SystemInfrastructure
) : StockOverviewRepository {

    /**
     * The overview is requested only once runSystemTask succeeds. An error at either step skips
     * makeResponse and reaches the subscriber.
     */
    override fun fetchStockOverview(stockCode: Code.Stock): Single<Response> =
        systemInfrastructure
            .runSystemTask()
            .flatMap { stockOverviewInfrastructure.fetchStockOverview(stockCode) }
            .map { stockOverviewInfrastructure.makeResponse(it) }

}
