/*
 * Wraps one StringEither value; data-class equality and hashing follow that field alone.
 */
package jp.co.weltalin.android.finance.domain.entity.items

import jp.co.weltalin.android.finance.domain.entity.utils.StringEither

data class MarketName(
    val value: StringEither
)
