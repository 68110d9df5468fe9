/*
 * Declares the stock disclosure use case. The Request names the stock code, page and disclosure
 * view date-time, and the Response pairs the StockDisclosure with a list of DisclosureNumber
 * values marked as already read.
 */
package jp.co.weltalin.android.finance.domain.usecase.stock

import jp.co.weltalin.android.finance.domain.entity.items.Code
import jp.co.weltalin.android.finance.domain.entity.stock.disclosure.DisclosureNumber
import jp.co.weltalin.android.finance.domain.entity.stock.disclosure.DisclosureViewDateTime
import jp.co.weltalin.android.finance.domain.entity.stock.disclosure.StockDisclosure
import jp.co.weltalin.android.finance.domain.entity.utils.Page
import jp.co.weltalin.android.finance.domain.utils.commons.IUseCase

interface GetStockDisclosure : IUseCase {
    /**
     * GetStockDisclosureImpl passes all three fields to StockDisclosureRequest in this order.
     */
    data class Request(
        val stockCode: Code.Stock,
        val page: Page,
        val disclosureViewDateTime: DisclosureViewDateTime
    ) : IUseCase.RequestValue

    data class Response(
        val response: StockDisclosure,
        val alreadyReadList: List<DisclosureNumber>
    ) : IUseCase.ResponseValue
}
