/*
 * Lists the incorporated items under one fund code, with their date held as a DateEither.
 */
package jp.co.weltalin.android.finance.domain.entity.fund

import jp.co.weltalin.android.finance.domain.entity.items.Code
import jp.co.weltalin.android.finance.domain.entity.utils.DateEither

data class FundIncorporatedItems(
    val fundCode: Code.Fund,
    val incorporatedDate: DateEither,
    val items: List<FundIncorporatedItem>
)
