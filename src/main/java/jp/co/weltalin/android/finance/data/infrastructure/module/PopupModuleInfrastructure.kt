package jp.co.weltalin.android.finance.data.infrastructure.module

import jp.co.weltalin.android.finance.domain.entity.module.portfolio.PortfolioPushPopupStatus
import jp.co.weltalin.android.finance.domain.entity.module.stock.StockPushPopupStatus
import k.b.a.b.j_2

/**
 * Keeps stock and portfolio push popup statuses apart; every call, setters included, returns a j_2
 * result.
 */
internal interface PopupModuleInfrastructure {

    fun getStockPushPopupStatus(): j_2<StockPushPopupStatus>

    fun setStockPushPopupStatus(status: StockPushPopupStatus): j_2<Unit>

    fun setPortfolioPushPopupStatus(status: PortfolioPushPopupStatus): j_2<Unit>

    fun getPortfolioPushPopupStatus(): j_2<PortfolioPushPopupStatus>
}
