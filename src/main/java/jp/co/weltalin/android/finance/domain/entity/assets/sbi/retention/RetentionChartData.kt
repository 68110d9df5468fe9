package jp.co.weltalin.android.finance.domain.entity.assets.sbi.retention

import jp.co.weltalin.android.finance.domain.entity.utils.BigDecimalEither
import org.threeten.bp.LocalDate

/**
 * Entity of retention chart data.
 * Represents assets of retention chart.
 */
data class RetentionChartData(
    val dates: List<LocalDate>,
    val totalAssets: List<BigDecimalEither>,
    val cashes: List<BigDecimalEither>,
    val stockValuations: List<BigDecimalEither>,
    val contPositionProfitLosses: List<BigDecimalEither>,
    val fundValuations: List<BigDecimalEither>
)
