/*
 * Fetches ETF overviews for a stock code by chaining the system task, a fetch and a mapper, both
 * built with this store.
 */
package jp.co.weltalin.android.finance.data.datasource.stock

import android.annotation.SuppressLint
import java.text.SimpleDateFormat
import jp.co.weltalin.android.finance.data.infrastructure.stock.StockEtfOverviewInfrastructure
import jp.co.weltalin.android.finance.data.infrastructure.system.SystemInfrastructure
import jp.co.weltalin.android.finance.domain.entity.items.Code
import jp.co.weltalin.android.finance.domain.repository.stock.StockEtfOverviewRepository
import app.rx.stock.StockEtfOverviewFetch
import app.rx.stock.EtfOverviewMapper
import k.b.a.b.i_2

class StockEtfOverviewDataStore(
    @JvmField val stockEtfOverviewInfrastructure: StockEtfOverviewInfrastructure,
    private val systemInfrastructure: SystemInfrastructure
) : StockEtfOverviewRepository {

    /**
     * One MMdd formatter is shared by all instances; it writes month then day in two digits each,
     * so March 7 becomes 0307.
     */
    companion object {
        /**
         * Suppresses Lint's warning about no explicit Locale; the device default locale is used.
         */
        @SuppressLint("SimpleDateFormat")
        @JvmField val dateFormat = SimpleDateFormat("MMdd")
    }

    /**
     * The overview is fetched only after runSystemTask succeeds, and the shared dateFormat is
     * handed to the mapper.
     */
    override fun fetchEtfOverview(stockCode: Code.Stock): i_2<StockEtfOverviewRepository.Response> =
        systemInfrastructure
            .runSystemTask()
            .g(StockEtfOverviewFetch(this, stockCode))
            .k(EtfOverviewMapper(this))

}
