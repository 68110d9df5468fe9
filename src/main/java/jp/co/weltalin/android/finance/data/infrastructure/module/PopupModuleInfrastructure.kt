package jp.co.weltalin.android.finance.data.infrastructure.module

import jp.co.weltalin.android.finance.domain.entity.module.portfolio.PortfolioPushPopupStatus
import jp.co.weltalin.android.finance.domain.entity.module.stock.StockPushPopupStatus
import k.b.a.b.i_2

/**
 * Keeps stock and portfolio push popup statuses apart; every call, setters included, returns a i_2
 * result.
 */
internal interface PopupModuleInfrastructure {

    fun getStockPushPopupStatus(): i_2<StockPushPopupStatus>

    fun setStockPushPopupStatus(status: StockPushPopupStatus): i_2<Unit>

    fun setPortfolioPushPopupStatus(status: PortfolioPushPopupStatus): i_2<Unit>

    fun getPortfolioPushPopupStatus(): i_2<PortfolioPushPopupStatus>
}
