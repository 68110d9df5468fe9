/*
 * Fetches stock screening results by starting the system task and passing to g a
 * StockScreeningCall built from this store, setting, page and size. The chain then goes to k with
 * ScreeningResponseMapper.INSTANCE. The infrastructure is typed as its concrete implementation
 * class and exposed as a public JVM field.
 */
package jp.co.weltalin.android.finance.data.datasource.screening

import jp.co.weltalin.android.finance.data.infrastructure.screening.ScreeningStockInfrastructureImpl
import jp.co.weltalin.android.finance.data.infrastructure.system.SystemInfrastructure
import jp.co.weltalin.android.finance.domain.repository.screening.ScreeningStockRepository
import jp.co.weltalin.android.finance.domain.entity.screening.stock.ScreeningStockSetting
import k.b.a.b.i_2
import app.screening.fund.ScreeningResponseMapper
import app.screening.fund.StockScreeningCall

internal class ScreeningStockDataStore(
    private val systemInfrastructure: SystemInfrastructure,
    @JvmField val screeningStockInfrastructure: ScreeningStockInfrastructureImpl
) : ScreeningStockRepository {
    override fun getScreeningStocks(setting: ScreeningStockSetting, page: Int, size: Int): i_2<ScreeningStockRepository.Response> =
        systemInfrastructure.runSystemTask()
            .g(StockScreeningCall(this, setting, page, size))
            .k(ScreeningResponseMapper.INSTANCE)
}
