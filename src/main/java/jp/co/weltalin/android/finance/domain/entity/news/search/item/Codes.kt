/*
 * Wraps a list of unidentified codes in one value type that compares by content.
 */
package jp.co.weltalin.android.finance.domain.entity.news.search.item

import jp.co.weltalin.android.finance.domain.entity.items.Code

data class Codes(
    val values: List<Code.UnIdentified>
)
