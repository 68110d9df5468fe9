/*
 * Models a stock's incentive data as Empty or HasValue, the only two subclasses, so a when over it
 * can be exhaustive.
 */
package jp.co.weltalin.android.finance.domain.entity.stock.incentive

import jp.co.weltalin.android.finance.domain.entity.items.Code

sealed class StockIncentive {
    object Empty : StockIncentive()
    /**
     * Only the stock code and contents list are required here; each other section may be null
     * independently.
     */
    data class HasValue(
        val stockCode: Code.Stock,
        val basicInfo: IncentiveBasicInfo?,
        val category: IncentiveCategory?,
        val companyDescription: IncentiveCompanyDescription?,
        val investmentAmount: IncentiveInvestmentAmount?,
        val contents: List<IncentiveContent>,
        val incentiveAndDividend: IncentiveIncentiveAndDividend?,
        val companyComment: IncentiveCompanyComment?
    ) : StockIncentive()
}
