/*
 * Contract for loading one fund's retention history from a start date, selected by fund code,
 * account type and dividend type.
 */
package jp.co.weltalin.android.finance.domain.repository.assetmanagement.fund.retention

import jp.co.weltalin.android.finance.domain.entity.assetmanagement.fund.DividendType
import jp.co.weltalin.android.finance.domain.entity.assetmanagement.SecuritiesAccountType
import jp.co.weltalin.android.finance.domain.entity.fund.FundCode
import org.threeten.bp.LocalDate
import k.b.a.b.i_2
import jp.co.weltalin.android.finance.domain.entity.assetmanagement.fund.retention.RetentionFundHistory

interface RetentionChartRepository {
    /**
     * The result is the bare RetentionFundHistory inside i_2, not the Response type below, and
     * only a start date is taken, with no end date.
     */
    fun fetchHistory(fundCode: FundCode, securitiesAccountType: SecuritiesAccountType, dividendType: DividendType, fromDate: LocalDate): i_2<RetentionFundHistory>

    data class Response(val retentionFundHistory: RetentionFundHistory)
}
