/*
 * Groups an IndexCode, a RangeSetting and an Int size into one value, and data class equality
 * compares all three.
 */
package jp.co.weltalin.android.finance.domain.entity.history.index

import jp.co.weltalin.android.finance.domain.entity.index.shared.IndexCode
import jp.co.weltalin.android.finance.domain.entity.shared.item.RangeSetting

data class RangeIndexHistory(
    val indexCode: IndexCode,
    val rangeSetting: RangeSetting,
    val size: Int
)
