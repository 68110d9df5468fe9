/*
 * Gives the seller's SalesCompanySpUrl a distinct type over StringEither.
 */
package jp.co.weltalin.android.finance.domain.entity.fund.salecompany

import jp.co.weltalin.android.finance.domain.entity.utils.StringEither

data class SalesCompanySpUrl(
    val value: StringEither
)
