package app.data.datasource.stock

import java.text.SimpleDateFormat
import java.util.Locale
import jp.co.weltalin.android.finance.domain.entity.items.Code
import jp.co.weltalin.android.finance.domain.entity.items.DateTime
import jp.co.weltalin.android.finance.domain.entity.stock.disclosure.Disclosure
import jp.co.weltalin.android.finance.domain.entity.stock.disclosure.DisclosureNumber
import jp.co.weltalin.android.finance.domain.entity.stock.disclosure.StockDisclosure
import jp.co.weltalin.android.finance.domain.entity.utils.DateEither
import jp.co.weltalin.android.finance.domain.entity.utils.Page
import jp.co.weltalin.android.finance.domain.entity.utils.StringEither
import jp.co.weltalin.android.finance.model.StockDisclosureResponse
import io.reactivex.rxjava3.functions.Function

/**
 * Maps a disclosure page to StockDisclosure, one Disclosure per row in response order; a missing
 * or unreadable time becomes a DateEither.Failure.
 */
object StockDisclosureMapper : Function<StockDisclosureResponse, StockDisclosure> {
    override fun apply(response: StockDisclosureResponse): StockDisclosure {
        val page = response.stockDisclosure
        val disclosures = page.disclosures.map {
            val date = it.dateTime?.let { time -> runCatching { SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ssXXX", Locale.JAPAN).parse(time) }.getOrNull() }
            Disclosure(
                StringEither.fromNullable(it.name),
                DisclosureNumber(it.number),
                StringEither.fromNullable(it.filePath),
                DateTime(DateEither.fromNullable(date)),
                StringEither.fromNullable(it.fileSize)
            )
        }
        return StockDisclosure(
            Code.Stock(page.stockCode.value),
            disclosures,
            Page(page.paging.page ?: 1),
            page.paging.totalSize ?: disclosures.size.toLong(),
            page.paging.hasNext == true
        )
    }
}
