/*
 * Pairs a UsStock code with from and to date settings and a page, as the QueryRangeSetting case
 * for that code type.
 */
package jp.co.weltalin.android.finance.domain.entity.history

import jp.co.weltalin.android.finance.domain.entity.items.Code
import jp.co.weltalin.android.finance.domain.entity.utils.Page

data class UsStockQueryRangeSetting(
        val code: Code.UsStock,
        val fromDateSetting: FromDateSetting,
        val toDateSetting: ToDateSetting,
        val page: Page
) : QueryRangeSetting()
