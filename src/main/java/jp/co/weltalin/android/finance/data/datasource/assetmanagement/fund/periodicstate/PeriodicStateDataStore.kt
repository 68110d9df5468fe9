/*
 * Fetches one page of per-fund periodic settings and maps it into PeriodicStateFunds. It follows
 * the same order as the other stores: runSystemTask, then the remote call, then the shared error
 * check, then reading the body. Each fund gets its keys resolved to enum values, with UNKNOWN as
 * the fallback. Its debit day, next debit day and bonus entries are normalised, and zero bonus
 * entries are filtered out through isZero.
 */
package jp.co.weltalin.android.finance.data.datasource.assetmanagement.fund.periodicstate

import java.math.BigDecimal

import jp.co.weltalin.android.finance.data.infrastructure.assetmanagement.fund.periodicstate.RemotePeriodicStateInfrastructure
import jp.co.weltalin.android.finance.data.infrastructure.system.SystemInfrastructure
import jp.co.weltalin.android.finance.domain.repository.assetmanagement.fund.AssetManagementErrorCheckRepository
import jp.co.weltalin.android.finance.domain.repository.assetmanagement.fund.periodicstate.PeriodicStateRepository

import jp.co.weltalin.android.finance.domain.entity.assetmanagement.SecuritiesAccountType
import jp.co.weltalin.android.finance.domain.entity.assetmanagement.fund.DividendType
import jp.co.weltalin.android.finance.domain.entity.assetmanagement.fund.periodicstate.BonusAddingState
import jp.co.weltalin.android.finance.domain.entity.assetmanagement.fund.periodicstate.PeriodicStateFund
import jp.co.weltalin.android.finance.domain.entity.assetmanagement.fund.periodicstate.PeriodicStateFunds
import jp.co.weltalin.android.finance.domain.entity.fund.FundCode
import k.b.a.b.i_2
import org.threeten.bp.LocalDate
import org.threeten.bp.format.DateTimeFormatter

class PeriodicStateDataStore(
    private val remotePeriodicStateInfrastructure: RemotePeriodicStateInfrastructure,
    private val systemInfrastructure: SystemInfrastructure,
    private val assetManagementErrorCheckRepository: AssetManagementErrorCheckRepository
) : PeriodicStateRepository {

    /**
     * Returns true when quantity is exactly 0, or when amount equals zero by compareTo. Using
     * compareTo means 0.00 also counts as zero. With both values null the result is false; for
     * example, (null, 0.00) gives true.
     */
    fun isZero(quantity: Int?, amount: BigDecimal?): Boolean =
        quantity == 0 || amount?.compareTo(BigDecimal.ZERO) == 0

    companion object {
        /**
         * Shared by nextDebitDay and baseDay, which are both expected as eight-digit strings with
         * no separators.
         */
        private val dateFormat = DateTimeFormatter.ofPattern("yyyyMMdd")
    }

    override fun getPeriodicState(page: Int): i_2<PeriodicStateRepository.Response> =
        systemInfrastructure.runSystemTask()
            .g { remotePeriodicStateInfrastructure.getPeriodicState(page) }
            .k { res ->
                assetManagementErrorCheckRepository.checkError(res.code, res.redirectURL ?: "")
                val body = res.response!!
                // Total count and base day are wrapped with the fund list, while the page numbers
                // are passed to Response separately. A null baseDay stays null.
                PeriodicStateRepository.Response(PeriodicStateFunds(body.fundList.map {
                    // A null debitDay becomes 0, and a null bonus list becomes empty. A bonus
                    // whose month is 0 or whose price is zero is dropped before mapping; for
                    // example, month 6 with price 0 is removed.
                    PeriodicStateFund(
                        FundCode(it.fundCode), it.fundName,
                        SecuritiesAccountType.fromKey(it.accountType) ?: SecuritiesAccountType.UNKNOWN,
                        DividendType.fromKey(it.dividendType) ?: DividendType.UNKNOWN,
                        it.debitDay ?: 0, it.price, it.nextDebitDay?.let { d -> LocalDate.parse(d, dateFormat) },
                        (it.bonusList ?: emptyList()).filterNot { s -> isZero(s.month, s.price) }.map { s -> BonusAddingState(s.month, s.price) }
                    )
                }, body.totalDataNumber, body.baseDay?.let { LocalDate.parse(it, dateFormat) }), body.currentPageNumber, body.totalPageNumber)
            }
}
