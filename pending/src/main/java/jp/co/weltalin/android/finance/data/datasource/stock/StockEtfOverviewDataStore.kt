package jp.co.weltalin.android.finance.data.datasource.stock

import android.annotation.SuppressLint
import io.reactivex.rxjava3.core.Single
import java.text.SimpleDateFormat
import jp.co.weltalin.android.finance.data.infrastructure.stock.StockEtfOverviewInfrastructure
import jp.co.weltalin.android.finance.data.infrastructure.system.SystemInfrastructure
import jp.co.weltalin.android.finance.domain.entity.items.Code
import jp.co.weltalin.android.finance.domain.repository.stock.StockEtfOverviewRepository

class StockEtfOverviewDataStore(
    private val stockEtfOverviewInfrastructure: StockEtfOverviewInfrastructure,
    private val systemInfrastructure: SystemInfrastructure
) : StockEtfOverviewRepository {

    companion object {
        /**
         * Lint flags SimpleDateFormat without an explicit Locale. The pattern is digits only, for
         * example 5 March gives "0305".
         */
        @SuppressLint("SimpleDateFormat")
        private val dateFormat = SimpleDateFormat("MMdd")
    }

    /**
     * The overview is fetched only after runSystemTask succeeds, and the shared dateFormat is
     * handed to makeResponse.
     */
    override fun fetchEtfOverview(stockCode: Code.Stock): Single<Response> =
        systemInfrastructure
            .runSystemTask()
            .flatMap { stockEtfOverviewInfrastructure.fetchEtfOverview(stockCode) }
            .map { stockEtfOverviewInfrastructure.makeResponse(it, dateFormat) }

}
