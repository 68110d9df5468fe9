/*
 * Requests one fund's chart history and wraps the result in a RetentionFundHistory. The request
 * encodes the fund code, account type key, dividend type key and start date as strings. After the
 * shared error check, the appraisal history, principal history and chart labels are copied from
 * the body as they are.
 */
package jp.co.weltalin.android.finance.data.datasource.assetmanagement.fund.retention

import jp.co.weltalin.android.finance.data.infrastructure.assetmanagement.fund.retention.RemoteRetentionChartInfrastructure
import jp.co.weltalin.android.finance.data.infrastructure.system.SystemInfrastructure
import jp.co.weltalin.android.finance.domain.repository.assetmanagement.fund.AssetManagementErrorCheckRepository
import jp.co.weltalin.android.finance.domain.repository.assetmanagement.fund.retention.RetentionChartRepository

import jp.co.weltalin.android.finance.domain.entity.assetmanagement.SecuritiesAccountType
import jp.co.weltalin.android.finance.domain.entity.assetmanagement.fund.DividendType
import jp.co.weltalin.android.finance.domain.entity.assetmanagement.fund.retention.RetentionFundHistory
import jp.co.weltalin.android.finance.domain.entity.fund.FundCode
import k.b.a.b.i_2
import org.threeten.bp.LocalDate
import org.threeten.bp.format.DateTimeFormatter

class RetentionChartDataStore(
    private val remoteRetentionChartInfrastructure: RemoteRetentionChartInfrastructure,
    private val systemInfrastructure: SystemInfrastructure,
    private val assetManagementErrorCheckRepository: AssetManagementErrorCheckRepository
) : RetentionChartRepository {

    /**
     * fromDate is sent as an eight-digit yyyyMMdd string. The other arguments are sent as their
     * code or key values, not as the domain objects.
     */
    override fun fetchHistory(fundCode: FundCode, securitiesAccountType: SecuritiesAccountType, dividendType: DividendType, fromDate: LocalDate): i_2<RetentionFundHistory> =
        systemInfrastructure.runSystemTask()
            .g { remoteRetentionChartInfrastructure.fetchHistory(fundCode.code, securitiesAccountType.key, dividendType.key, fromDate.format(DateTimeFormatter.ofPattern("yyyyMMdd"))) }
            .k { res ->
                assetManagementErrorCheckRepository.checkError(res.code, res.redirectURL ?: "")
                // Reading the body comes after checkError, so an error code or redirect throws
                // before the non-null assertion is reached.
                val body = res.response!!
                RetentionFundHistory(body.appraisalHistory, body.principalHistory, body.chartLabelList)
            }
}
