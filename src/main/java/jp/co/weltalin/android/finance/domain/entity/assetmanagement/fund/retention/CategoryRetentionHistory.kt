/*
 * Pairs one asset type with the list of appraisal amounts recorded for that category.
 */
package jp.co.weltalin.android.finance.domain.entity.assetmanagement.fund.retention

import jp.co.weltalin.android.finance.domain.entity.assetmanagement.AssetType
import java.math.BigDecimal

data class CategoryRetentionHistory(
    val assetType: AssetType,
    val categoryAppraisalHistory: List<BigDecimal>
)
