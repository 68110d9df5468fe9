/*
 * Declares one query-driven read of holdings. A RetentionQuery yields a Response that bundles the
 * summary, chart data, retention items, margin trading items and fund items, plus a code string.
 */
package jp.co.weltalin.android.finance.domain.repository.assets.sbi.retention

import jp.co.weltalin.android.finance.domain.entity.assets.sbi.retention.RetentionQuery
import k.b.a.b.i_2
import jp.co.weltalin.android.finance.domain.entity.assets.sbi.retention.RetentionChartData
import jp.co.weltalin.android.finance.domain.entity.assets.sbi.retention.RetentionItems
import jp.co.weltalin.android.finance.domain.entity.assets.sbi.retention.fund.FundItems
import jp.co.weltalin.android.finance.domain.entity.assets.sbi.retention.margintrading.MarginTradingItems
import jp.co.weltalin.android.finance.domain.entity.assets.sbi.retention.summary.RetentionSummary

/**
 * SBI保有銘柄を取得するリポジトリ
 */
interface SbiRetentionRepository {
    fun getSbiRetention(query: RetentionQuery): i_2<Response>

    /**
     * No field is nullable, so every Response carries all five sections together. code is a plain
     * String kept next to them.
     */
    data class Response(
        val retentionSummary: RetentionSummary,
        val retentionChartData: RetentionChartData,
        val retentionItems: RetentionItems,
        val marginTradingItems: MarginTradingItems,
        val fundItems: FundItems,
        val code: String
    )
}
