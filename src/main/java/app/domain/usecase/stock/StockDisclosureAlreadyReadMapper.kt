package app.domain.usecase.stock

import jp.co.weltalin.android.finance.domain.entity.stock.disclosure.StockDisclosure
import jp.co.weltalin.android.finance.domain.usecase.stock.GetStockDisclosure
import jp.co.weltalin.android.finance.domain.usecase.stock.GetStockDisclosureImpl
import k.b.a.b.i_2
import k.b.a.d.g_2

/**
 * Pairs the fetched disclosures with the numbers of those already read.
 */
class StockDisclosureAlreadyReadMapper(
    private val useCase: GetStockDisclosureImpl
) : g_2<StockDisclosure, i_2<GetStockDisclosure.Response>> {
    override fun a(stockDisclosure: StockDisclosure): i_2<GetStockDisclosure.Response> =
        useCase.stockDisclosureAlreadyReadRepository.alreadyReadList().k { GetStockDisclosure.Response(stockDisclosure, it) }
}
