package jp.co.weltalin.android.finance.data.infrastructure.assetmanagement.fund.tradehistory

import jp.co.weltalin.android.finance.data.api.AssetManagementApi

import q.c.a.e
import q.c.a.u.b

class RemoteTradeHistoryInfrastructure(
    private val assetManagementApi: AssetManagementApi,
) : TradeHistoryInfrastructure {
    companion object {
        /**
         * Pattern is year, month, day with no separators, giving eight digits; one instance serves
         * every object.
         */
        private val dateFormatter = b.b("yyyyMMdd")
    }

    override fun getTradeHistories(fromDate: e, toDate: e, page: Int, orderType: String) =
        assetManagementApi.fetchTradeHistory(fromDate.J(dateFormatter), toDate.J(dateFormatter), page, orderType)
}
