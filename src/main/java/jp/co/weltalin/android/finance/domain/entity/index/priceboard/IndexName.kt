/*
 * Wraps a StringEither as an index name for the price board; equality delegates to that value.
 */
package jp.co.weltalin.android.finance.domain.entity.index.priceboard

import jp.co.weltalin.android.finance.domain.entity.utils.StringEither

data class IndexName(
    val value: StringEither
)
