/*
 * Fetches one page of fund trade history for a date range and order type. After the shared error
 * check, each entry is mapped to a TradeHistoryFund. The response carries the result code and
 * redirect URL in addition to the page numbers.
 */
package jp.co.weltalin.android.finance.data.datasource.assetmanagement.fund.tradehistory

import jp.co.weltalin.android.finance.data.infrastructure.assetmanagement.fund.tradehistory.TradeHistoryInfrastructure
import jp.co.weltalin.android.finance.data.infrastructure.system.SystemInfrastructure
import jp.co.weltalin.android.finance.domain.repository.assetmanagement.fund.AssetManagementErrorCheckRepository
import jp.co.weltalin.android.finance.domain.repository.assetmanagement.fund.tradehistory.TradeHistoryRepository

import jp.co.weltalin.android.finance.domain.entity.assetmanagement.SecuritiesAccountType
import jp.co.weltalin.android.finance.domain.entity.assetmanagement.fund.DividendType
import jp.co.weltalin.android.finance.domain.entity.assetmanagement.fund.tradehistory.RequestTradeHistoryOrderType
import jp.co.weltalin.android.finance.domain.entity.assetmanagement.fund.tradehistory.TradeHistoryFund
import jp.co.weltalin.android.finance.domain.entity.assetmanagement.fund.tradehistory.TradeHistoryOrderType
import jp.co.weltalin.android.finance.domain.entity.fund.FundCode
import k.b.a.b.i_2
import org.threeten.bp.LocalDate
import org.threeten.bp.format.DateTimeFormatter

class TradeHistoryDataStore(
    private val tradeHistoryInfrastructure: TradeHistoryInfrastructure,
    private val systemInfrastructure: SystemInfrastructure,
    private val assetManagementErrorCheckRepository: AssetManagementErrorCheckRepository
) : TradeHistoryRepository {

    /**
     * The order type is sent by its enum name rather than a key. The two dates go to the
     * infrastructure as LocalDate values.
     */
    override fun getTradeHistories(fromDate: LocalDate, toDate: LocalDate, page: Int, requestOrderType: RequestTradeHistoryOrderType): i_2<TradeHistoryRepository.Response> =
        systemInfrastructure.runSystemTask()
            .g { tradeHistoryInfrastructure.getTradeHistories(fromDate, toDate, page, requestOrderType.name) }
            .k { res ->
                assetManagementErrorCheckRepository.checkError(res.code, res.redirectURL ?: "")
                val body = res.response!!
                TradeHistoryRepository.Response(body.fundList.map {
                    // Order type is matched by key, with UNKNOWN as the fallback. The contract,
                    // delivery and order dates are each parsed with day, and a null date stays
                    // null.
                    TradeHistoryFund(
                        FundCode(it.fundCode), it.fundName,
                        SecuritiesAccountType.fromKey(it.accountType) ?: SecuritiesAccountType.UNKNOWN,
                        DividendType.fromKey(it.dividendType) ?: DividendType.UNKNOWN,
                        it.price, TradeHistoryOrderType.values().find { t -> t.key == it.orderType } ?: TradeHistoryOrderType.UNKNOWN,
                        it.amount, it.contractDate?.let { d -> LocalDate.parse(d, day) }, it.deliveryDate?.let { d -> LocalDate.parse(d, day) }, it.orderDate?.let { d -> LocalDate.parse(d, day) }
                    )
                }, body.currentPageNumber, body.totalPageNumber, res.code, res.redirectURL ?: "")
            }

    /**
     * This property sits below the method but is initialized during construction. It is therefore
     * set before getTradeHistories can run.
     */
    private val day = DateTimeFormatter.ofPattern("yyyyMMdd")
}
