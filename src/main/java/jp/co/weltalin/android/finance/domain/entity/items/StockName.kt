/*
 * Another Name variant; a `when` over Name must handle it beside ShortName.
 */
package jp.co.weltalin.android.finance.domain.entity.items

import jp.co.weltalin.android.finance.domain.entity.utils.StringEither

data class StockName(
    val value: StringEither
) : Name()
