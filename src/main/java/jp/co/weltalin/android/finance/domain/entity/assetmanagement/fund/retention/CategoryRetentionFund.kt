/*
 * Groups the held funds of one asset type with that group's appraisal total and profit/loss,
 * either of which may be null.
 */
package jp.co.weltalin.android.finance.domain.entity.assetmanagement.fund.retention

import jp.co.weltalin.android.finance.domain.entity.assetmanagement.AssetType
import java.math.BigDecimal

data class CategoryRetentionFund(
    val assetType: AssetType,
    val funds: List<RetentionFund>,
    val categoryAppraisalValue: BigDecimal?,
    val categoryProfitLoss: BigDecimal?
)
