package app.data.datasource.stock

import java.text.SimpleDateFormat
import java.util.Locale
import java.util.TimeZone
import jp.co.weltalin.android.finance.data.datasource.stock.StockDisclosureDataStore
import jp.co.weltalin.android.finance.data.infrastructure.stock.StockDisclosureInfrastructureImpl
import jp.co.weltalin.android.finance.domain.entity.items.Code
import jp.co.weltalin.android.finance.domain.entity.stock.disclosure.DisclosureViewDateTime
import jp.co.weltalin.android.finance.domain.entity.utils.Page
import jp.co.weltalin.android.finance.model.StockDisclosureResponse
import k.b.a.b.i_2
import io.reactivex.rxjava3.functions.Function

/**
 * Requests one page of the stock's disclosures through the data store's stock API, counting only
 * those out by the time the list was opened (as yyyyMMddHHmm, Japan time).
 */
class StockDisclosureRequest(
    private val repository: StockDisclosureDataStore,
    private val code: Code.Stock,
    private val page: Page,
    private val disclosureViewDateTime: DisclosureViewDateTime
) : Function<Any, i_2<StockDisclosureResponse>> {
    override fun apply(unit: Any): i_2<StockDisclosureResponse> =
        (repository.disclosureInfrastructure as StockDisclosureInfrastructureImpl).stockApi.getStockDisclosure(
            code.value, page.value, SimpleDateFormat("yyyyMMddHHmm", Locale.JAPAN).apply { timeZone = TimeZone.getTimeZone("Asia/Tokyo") }.format(disclosureViewDateTime.date)
        )
}
