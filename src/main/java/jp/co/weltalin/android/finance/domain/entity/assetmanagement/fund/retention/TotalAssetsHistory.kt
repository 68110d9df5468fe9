/*
 * Holds the appraisal history of each category together with one shared principal history and one
 * chart label list.
 */
package jp.co.weltalin.android.finance.domain.entity.assetmanagement.fund.retention

import java.math.BigDecimal

data class TotalAssetsHistory(
    val categoryRetentionHistory: List<CategoryRetentionHistory>,
    val principalHistory: List<BigDecimal>,
    val chartLabelList: List<String>
)
