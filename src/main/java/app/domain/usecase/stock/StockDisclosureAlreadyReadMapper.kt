/*
 * Serves as an RxJava Function that turns each fetched StockDisclosure into a
 * GetStockDisclosure.Response, holding nothing but the use case.
 */
package app.domain.usecase.stock

import jp.co.weltalin.android.finance.domain.entity.stock.disclosure.StockDisclosure
import jp.co.weltalin.android.finance.domain.usecase.stock.GetStockDisclosure
import jp.co.weltalin.android.finance.domain.usecase.stock.GetStockDisclosureImpl
import k.b.a.b.i_2
import io.reactivex.rxjava3.functions.Function

/**
 * Pairs the fetched disclosures with the numbers of those already read.
 */
class StockDisclosureAlreadyReadMapper(
    private val useCase: GetStockDisclosureImpl
) : Function<StockDisclosure, i_2<GetStockDisclosure.Response>> {
    /**
     * Each apply queries alreadyReadList afresh; the lambda builds the Response from this
     * disclosure and the value it receives.
     */
    override fun apply(stockDisclosure: StockDisclosure): i_2<GetStockDisclosure.Response> =
        useCase.stockDisclosureAlreadyReadRepository.alreadyReadList().k { GetStockDisclosure.Response(stockDisclosure, it) }
}
