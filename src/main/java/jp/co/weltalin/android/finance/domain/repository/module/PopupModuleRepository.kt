/*
 * Storage contract for stock and portfolio push-popup statuses, with a getter and a setter for
 * each and every result wrapped in i_2. The setters return i_2<Unit>, so callers get the wrapper
 * back but no value.
 */
package jp.co.weltalin.android.finance.domain.repository.module

import jp.co.weltalin.android.finance.domain.entity.module.portfolio.PortfolioPushPopupStatus
import jp.co.weltalin.android.finance.domain.entity.module.stock.StockPushPopupStatus

import k.b.a.b.i_2

interface PopupModuleRepository {
    fun getStockPushPopupStatus(): i_2<StockPushPopupStatus>
    fun setStockPushPopupStatus(status: StockPushPopupStatus): i_2<Unit>
    fun setPortfolioPushPopupStatus(status: PortfolioPushPopupStatus): i_2<Unit>
    fun getPortfolioPushPopupStatus(): i_2<PortfolioPushPopupStatus>
}
