/*
 * Fetches one page of fund order history and converts it into domain entities. The remote call is
 * chained after systemInfrastructure.runSystemTask(). The lambda passed to k first hands the
 * result code and redirect URL to the shared error check, which may throw, and only then reads the
 * body. Each fund entry becomes an OrderHistoryFund: unmatched keys fall back to UNKNOWN values,
 * and nullable flags and dates are tolerated. The current and total page numbers pass through
 * unchanged.
 */
package jp.co.weltalin.android.finance.data.datasource.assetmanagement.fund.orderhistory

import jp.co.weltalin.android.finance.data.infrastructure.assetmanagement.fund.orderhistory.RemoteOrderHistoryInfrastructure
import jp.co.weltalin.android.finance.data.infrastructure.system.SystemInfrastructure
import jp.co.weltalin.android.finance.domain.repository.assetmanagement.fund.AssetManagementErrorCheckRepository
import jp.co.weltalin.android.finance.domain.repository.assetmanagement.fund.orderhistory.OrderHistoryRepository

import jp.co.weltalin.android.finance.domain.entity.assetmanagement.SecuritiesAccountType
import jp.co.weltalin.android.finance.domain.entity.assetmanagement.fund.DividendType
import jp.co.weltalin.android.finance.domain.entity.assetmanagement.fund.orderhistory.OrderHistoryFund
import jp.co.weltalin.android.finance.domain.entity.assetmanagement.fund.orderhistory.OrderHistoryOrderType
import jp.co.weltalin.android.finance.domain.entity.assetmanagement.fund.orderhistory.OrderMethod
import jp.co.weltalin.android.finance.domain.entity.assetmanagement.fund.orderhistory.OrderUnitDivision
import jp.co.weltalin.android.finance.domain.entity.fund.FundCode
import k.b.a.b.i_2
import org.threeten.bp.LocalDate
import org.threeten.bp.format.DateTimeFormatter

class OrderHistoryDataStore(
    private val remoteOrderHistoryInfrastructure: RemoteOrderHistoryInfrastructure,
    private val systemInfrastructure: SystemInfrastructure,
    private val assetManagementErrorCheckRepository: AssetManagementErrorCheckRepository
) : OrderHistoryRepository {

    companion object {
        private val timestampFormat = DateTimeFormatter.ofPattern("yyyyMMddHHmmss")
    }

    /**
     * The page number goes straight to the remote call, and the mapped list keeps the server's
     * order of entries.
     */
    override fun getOrderHistory(page: Int): i_2<OrderHistoryRepository.Response> =
        systemInfrastructure.runSystemTask()
            .g { remoteOrderHistoryInfrastructure.getOrderHistory(page) }
            .k { res ->
                assetManagementErrorCheckRepository.checkError(res.code, res.redirectURL ?: "")
                // This line runs only after checkError has returned. A body that is still null at
                // this point fails here with a NullPointerException.
                val body = res.response!!
                OrderHistoryRepository.Response(body.fundList.map {
                    // A missing tradeId becomes an empty string, and null cancel flags count as
                    // false. For orderDate, only the first eight characters are parsed, so a
                    // fourteen-digit yyyyMMddHHmmss value yields its date part. A null orderDate
                    // stays null.
                    OrderHistoryFund(
                        it.tradeId ?: "", FundCode(it.fundCode), it.fundName,
                        SecuritiesAccountType.fromKey(it.accountType) ?: SecuritiesAccountType.UNKNOWN,
                        DividendType.fromKey(it.dividendType) ?: DividendType.UNKNOWN,
                        it.isCancelable == true, it.isCanceled == true,
                        OrderHistoryOrderType.values().find { t -> t.key == it.orderType } ?: OrderHistoryOrderType.UNKNOWN,
                        it.orderDate?.let { d -> LocalDate.parse(d.take(8), DateTimeFormatter.ofPattern("yyyyMMdd")) },
                        when (it.orderUnitDivision) {
                            // orderUnitDivision chooses the order method. An amount order carries
                            // price, a quantity order carries amount, and any unmatched key gives
                            // Unknown.
                            OrderUnitDivision.GrossDisposableOrder.key -> OrderMethod.GrossDisposableOrder
                            OrderUnitDivision.AmountOrder.key -> OrderMethod.AmountOrder(it.price)
                            OrderUnitDivision.QuantityOrder.key -> OrderMethod.QuantityOrder(it.amount)
                            else -> OrderMethod.Unknown
                        }
                    )
                }, body.currentPageNumber, body.totalPageNumber)
            }
}
