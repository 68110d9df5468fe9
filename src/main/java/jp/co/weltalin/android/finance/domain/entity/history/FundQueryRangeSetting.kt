/*
 * Combines a fund code, from and to date settings, and a page into one QueryRangeSetting case.
 */
package jp.co.weltalin.android.finance.domain.entity.history

import jp.co.weltalin.android.finance.domain.entity.items.Code
import jp.co.weltalin.android.finance.domain.entity.utils.Page

data class FundQueryRangeSetting(
        val code: Code.Fund,
        val fromDateSetting: FromDateSetting,
        val toDateSetting: ToDateSetting,
        val page: Page
) : QueryRangeSetting()
