/*
 * Declares the contract for SBI retention data: the request is a RetentionQuery. The response
 * gathers the summary, chart data, retention items, margin trading items and fund items, together
 * with a PriceColor from the color setting.
 */
package jp.co.weltalin.android.finance.domain.usecase.assets.sbi.retention

import jp.co.weltalin.android.finance.domain.entity.assets.sbi.retention.RetentionChartData
import jp.co.weltalin.android.finance.domain.entity.assets.sbi.retention.RetentionItems
import jp.co.weltalin.android.finance.domain.entity.assets.sbi.retention.RetentionQuery
import jp.co.weltalin.android.finance.domain.entity.assets.sbi.retention.fund.FundItems
import jp.co.weltalin.android.finance.domain.entity.assets.sbi.retention.margintrading.MarginTradingItems
import jp.co.weltalin.android.finance.domain.entity.assets.sbi.retention.summary.RetentionSummary
import jp.co.weltalin.android.finance.domain.entity.price.PriceColor
import jp.co.weltalin.android.finance.domain.utils.commons.IUseCase

interface GetSbiRetention : IUseCase {
    data class Request(
        val query: RetentionQuery
    ) : IUseCase.RequestValue

    /**
     * In GetSbiRetentionImpl the first five fields come from one retention result and priceColor
     * comes from the color setting.
     */
    data class Response(
        val retentionSummary: RetentionSummary,
        val retentionChartData: RetentionChartData,
        val retentionItems: RetentionItems,
        val marginTradingItems: MarginTradingItems,
        val fundItems: FundItems,
        val priceColor: PriceColor
    ) : IUseCase.ResponseValue
}
