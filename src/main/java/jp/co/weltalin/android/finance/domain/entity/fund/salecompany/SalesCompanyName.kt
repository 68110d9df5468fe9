/*
 * Wraps a StringEither so seller names get their own type.
 */
package jp.co.weltalin.android.finance.domain.entity.fund.salecompany

import jp.co.weltalin.android.finance.domain.entity.utils.StringEither

data class SalesCompanyName(
    val value: StringEither
)
