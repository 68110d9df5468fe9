/*
 * Wraps one settlement currency, held as a StringEither.
 */
package jp.co.weltalin.android.finance.domain.entity.us.settlement

import jp.co.weltalin.android.finance.domain.entity.utils.StringEither

data class SettlementCurrency(
    val value: StringEither
)
