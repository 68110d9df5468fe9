/*
 * Declares the request and response for loading a held fund's price history starting from
 * fromDate.
 */
package jp.co.weltalin.android.finance.domain.usecase.assetmanagement.fund.retention

import jp.co.weltalin.android.finance.domain.entity.assetmanagement.SecuritiesAccountType
import jp.co.weltalin.android.finance.domain.entity.assetmanagement.fund.DividendType
import jp.co.weltalin.android.finance.domain.entity.assetmanagement.fund.retention.RetentionFundHistory
import jp.co.weltalin.android.finance.domain.entity.fund.FundCode
import jp.co.weltalin.android.finance.domain.utils.commons.IUseCase

import org.threeten.bp.LocalDate

/**
 * 保持チャートの取得UseCase
 */
interface GetRetentionChart : IUseCase {
    /**
     * The fromDate default is evaluated at each construction: today minus DEFAULT_BEFORE_DAY days,
     * then minus DEFAULT_BEFORE_MONTH months. A Request built on the 10th of a month therefore
     * starts on the 9th of the month three months earlier.
     */
    data class Request(
        val fundCode: FundCode,
        val securitiesAccountType: SecuritiesAccountType,
        val dividendType: DividendType,
        val fromDate: LocalDate = LocalDate.now().minusDays(DEFAULT_BEFORE_DAY).minusMonths(DEFAULT_BEFORE_MONTH)
    ) : IUseCase.RequestValue

    data class Response(
        val retentionFundHistory: RetentionFundHistory
    ) : IUseCase.ResponseValue

    companion object {
        const val DEFAULT_BEFORE_DAY = 1L
        const val DEFAULT_BEFORE_MONTH = 3L
    }
}
