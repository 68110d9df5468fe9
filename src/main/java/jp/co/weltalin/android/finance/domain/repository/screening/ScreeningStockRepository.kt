/*
 * Declares paged stock screening, where a ScreeningStockSetting, a page number and a size return
 * the matching stocks.
 */
package jp.co.weltalin.android.finance.domain.repository.screening

import jp.co.weltalin.android.finance.domain.entity.screening.stock.ScreeningStockSetting
import k.b.a.b.i_2
import jp.co.weltalin.android.finance.domain.entity.screening.stock.ScreeningPageInfo
import jp.co.weltalin.android.finance.domain.entity.screening.stock.ScreeningStock

interface ScreeningStockRepository {
    fun getScreeningStocks(setting: ScreeningStockSetting, page: Int, size: Int): i_2<Response>


    /**
     * Unlike the fund screening Response, this Response carries its paging state as
     * ScreeningPageInfo instead of a boolean.
     */
    data class Response(
        val screeningStocks: List<ScreeningStock>,
        val pageInfo: ScreeningPageInfo
    )
}
