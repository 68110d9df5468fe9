/*
 * Groups an index code, a range setting and a size into one value.
 */
package jp.co.weltalin.android.finance.domain.entity.shared.item

import jp.co.weltalin.android.finance.domain.entity.index.shared.IndexCode

data class RangeIndexHistory(
    val indexCode: IndexCode,
    val rangeSetting: RangeSetting,
    val size: Int
)
