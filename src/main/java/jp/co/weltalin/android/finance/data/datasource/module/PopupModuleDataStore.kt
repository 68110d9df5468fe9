package jp.co.weltalin.android.finance.data.datasource.module

import jp.co.weltalin.android.finance.data.infrastructure.module.PopupModuleInfrastructure
import jp.co.weltalin.android.finance.domain.entity.module.portfolio.PortfolioPushPopupStatus
import jp.co.weltalin.android.finance.domain.entity.module.stock.StockPushPopupStatus
import jp.co.weltalin.android.finance.domain.repository.module.PopupModuleRepository
import k.b.a.b.j_2

/**
 * Repository that hands every stock and portfolio popup status read and write straight to the
 * infrastructure, with no caching or mapping.
 */
internal class PopupModuleDataStore(
    private val infrastructure: PopupModuleInfrastructure
) : PopupModuleRepository {

    override fun getStockPushPopupStatus(): j_2<StockPushPopupStatus> {
        return infrastructure.getStockPushPopupStatus()
    }

    override fun setStockPushPopupStatus(status: StockPushPopupStatus): j_2<Unit> {
        return infrastructure.setStockPushPopupStatus(status)
    }

    /**
     * Portfolio status is stored separately from stock status.
     */
    override fun setPortfolioPushPopupStatus(status: PortfolioPushPopupStatus): j_2<Unit> {
        return infrastructure.setPortfolioPushPopupStatus(status)
    }

    override fun getPortfolioPushPopupStatus(): j_2<PortfolioPushPopupStatus> {
        return infrastructure.getPortfolioPushPopupStatus()
    }
}
