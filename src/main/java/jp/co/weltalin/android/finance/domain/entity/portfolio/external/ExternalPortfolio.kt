package jp.co.weltalin.android.finance.domain.entity.portfolio.external

import jp.co.weltalin.android.finance.domain.entity.assets.SecId
import jp.co.weltalin.android.finance.domain.entity.assets.shared.ProfitLossAll
import jp.co.weltalin.android.finance.domain.entity.assets.shared.TotalAssets
import o.c.a.f_2

/**
 * title may be null; every other field must be present to build a portfolio.
 */
data class ExternalPortfolio(
    val secId: SecId,
    val title: String?,
    val updateTime: f_2,
    val totalAssets: TotalAssets,
    val profitLossAll: ProfitLossAll
)
