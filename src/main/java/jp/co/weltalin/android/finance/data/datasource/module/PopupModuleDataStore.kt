/*
 * Implements PopupModuleRepository by handing every stock and portfolio push popup status get and
 * set straight to PopupModuleInfrastructure. Each method returns the infrastructure's i_2 result
 * unchanged, and the class keeps no state.
 */
package jp.co.weltalin.android.finance.data.datasource.module

import jp.co.weltalin.android.finance.data.infrastructure.module.PopupModuleInfrastructure
import jp.co.weltalin.android.finance.domain.entity.module.portfolio.PortfolioPushPopupStatus
import jp.co.weltalin.android.finance.domain.entity.module.stock.StockPushPopupStatus
import jp.co.weltalin.android.finance.domain.repository.module.PopupModuleRepository
import k.b.a.b.i_2

internal class PopupModuleDataStore(
    private val infrastructure: PopupModuleInfrastructure
) : PopupModuleRepository {

    override fun getStockPushPopupStatus(): i_2<StockPushPopupStatus> {
        return infrastructure.getStockPushPopupStatus()
    }

    /**
     * Setters return i_2<Unit> as well, so a write reaches the caller only through that returned
     * value. Any ordering between a set and a later get comes from the infrastructure.
     */
    override fun setStockPushPopupStatus(status: StockPushPopupStatus): i_2<Unit> {
        return infrastructure.setStockPushPopupStatus(status)
    }

    /**
     * The portfolio status goes through its own infrastructure call, separate from the stock
     * status.
     */
    override fun setPortfolioPushPopupStatus(status: PortfolioPushPopupStatus): i_2<Unit> {
        return infrastructure.setPortfolioPushPopupStatus(status)
    }

    override fun getPortfolioPushPopupStatus(): i_2<PortfolioPushPopupStatus> {
        return infrastructure.getPortfolioPushPopupStatus()
    }
}
