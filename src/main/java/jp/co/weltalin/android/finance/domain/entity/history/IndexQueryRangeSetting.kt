/*
 * Holds an Index code with from and to date settings and a page, as another QueryRangeSetting
 * case.
 */
package jp.co.weltalin.android.finance.domain.entity.history

import jp.co.weltalin.android.finance.domain.entity.items.Code
import jp.co.weltalin.android.finance.domain.entity.utils.Page

data class IndexQueryRangeSetting(
        val code: Code.Index,
        val fromDateSetting: FromDateSetting,
        val toDateSetting: ToDateSetting,
        val page: Page
) : QueryRangeSetting()
