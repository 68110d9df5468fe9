/*
 * Bundles the title image URL, total assets, overall profit or loss and last date-time for one
 * SecId into one immutable value. The image and time wrappers may hold null.
 */
package jp.co.weltalin.android.finance.domain.entity.assets.summary

import jp.co.weltalin.android.finance.domain.entity.assets.SecId
import jp.co.weltalin.android.finance.domain.entity.assets.shared.ProfitLossAll
import jp.co.weltalin.android.finance.domain.entity.assets.shared.TotalAssets

data class AggregationRetentionSummary(
    val secId: SecId,
    val titleImageUrl: TitleImageUrl,
    val totalAssets: TotalAssets,
    val totalProfitLossAll: ProfitLossAll,
    val lastDateTime: LastDateTime
)
