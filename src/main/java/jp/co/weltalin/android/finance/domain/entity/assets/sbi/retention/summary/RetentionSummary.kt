/*
 * Bundles eight summary totals into one value, each in its own wrapper type so that, for example,
 * cash cannot be passed where a stock valuation gain belongs.
 */
package jp.co.weltalin.android.finance.domain.entity.assets.sbi.retention.summary

import jp.co.weltalin.android.finance.domain.entity.assets.shared.TotalAssets

data class RetentionSummary(
    val totalAssets: TotalAssets,
    val totalValuationGain: TotalValuationGain,
    val cash: Cash,
    val stockValuation: StockValuation,
    val stockValuationGain: StockValuationGain,
    val marginTradingValuationGain: MarginTradingValuationGain,
    val fundValuation: FundValuation,
    val fundValuationGain: FundValuationGain
)
