/*
 * Immutable snapshot of one external portfolio: its SecId, an optional title that may be null, an
 * update time with no zone or offset, and its asset and profit/loss totals.
 */
package jp.co.weltalin.android.finance.domain.entity.portfolio.external

import jp.co.weltalin.android.finance.domain.entity.assets.SecId
import jp.co.weltalin.android.finance.domain.entity.assets.shared.ProfitLossAll
import jp.co.weltalin.android.finance.domain.entity.assets.shared.TotalAssets
import org.threeten.bp.LocalDateTime

data class ExternalPortfolio(
    val secId: SecId,
    val title: String?,
    val updateTime: LocalDateTime,
    val totalAssets: TotalAssets,
    val profitLossAll: ProfitLossAll
)
