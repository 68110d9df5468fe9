package jp.co.weltalin.android.finance.domain.repository.module

import jp.co.weltalin.android.finance.domain.entity.module.portfolio.PortfolioPushPopupStatus
import jp.co.weltalin.android.finance.domain.entity.module.stock.StockPushPopupStatus

import k.b.a.b.j_2

/**
 * Stock and portfolio popup statuses use separate getter and setter pairs; setters yield Unit,
 * carrying no value back.
 */
interface PopupModuleRepository {
    fun getStockPushPopupStatus(): j_2<StockPushPopupStatus>
    fun setStockPushPopupStatus(status: StockPushPopupStatus): j_2<Unit>
    fun setPortfolioPushPopupStatus(status: PortfolioPushPopupStatus): j_2<Unit>
    fun getPortfolioPushPopupStatus(): j_2<PortfolioPushPopupStatus>
}
