/*
 * Declares the contract for fetching one page of screened stocks. A Request pairs the screening
 * settings with a page number and page size. A Response returns the matched stocks together with
 * the page metadata.
 */
package jp.co.weltalin.android.finance.domain.usecase.screening.stock

import jp.co.weltalin.android.finance.domain.entity.screening.stock.ScreeningPageInfo
import jp.co.weltalin.android.finance.domain.entity.screening.stock.ScreeningStock
import jp.co.weltalin.android.finance.domain.entity.screening.stock.ScreeningStockSetting
import jp.co.weltalin.android.finance.domain.utils.commons.IUseCase

interface GetScreeningStocks : IUseCase {

    data class Request(val screeningStockSetting: ScreeningStockSetting,
                       val page: Int,
                       val size: Int) : IUseCase.RequestValue

    data class Response(val screeningStocks: List<ScreeningStock>,
                        val screeningPageInfo: ScreeningPageInfo) : IUseCase.ResponseValue
}
