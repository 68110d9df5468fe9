/*
 * Stateless singleton used as an RxJava mapping step. apply reads the nested histories list and
 * wraps each field of a row on its own, so a gap in one field does not drop the row.
 */
package app.mapper.usstock

import jp.co.weltalin.android.finance.domain.entity.history.us.UsStockHistories
import jp.co.weltalin.android.finance.domain.entity.history.us.UsStockHistory
import jp.co.weltalin.android.finance.domain.entity.items.BaseDate
import jp.co.weltalin.android.finance.domain.entity.items.ClosePrice
import jp.co.weltalin.android.finance.domain.entity.items.HighPrice
import jp.co.weltalin.android.finance.domain.entity.items.LowPrice
import jp.co.weltalin.android.finance.domain.entity.items.OpenPrice
import jp.co.weltalin.android.finance.domain.entity.utils.BigDecimalEither
import jp.co.weltalin.android.finance.domain.entity.utils.DateEither
import jp.co.weltalin.android.finance.model.UsStockHistoryPriceResponse
import io.reactivex.rxjava3.functions.Function

/**
 * Maps a US stock's price history page to the domain histories, one entry per row in response
 * order; a missing value fails alone and keeps its row.
 */
object UsStockHistoryMapper : Function<UsStockHistoryPriceResponse, UsStockHistories> {
    /**
     * Example: a page of three rows where the second lacks closePrice yields three histories; the
     * second one's ClosePrice holds the fromNullable failure while its other four fields hold
     * values. A null inner list yields an empty UsStockHistories.
     */
    override fun apply(t: UsStockHistoryPriceResponse): UsStockHistories =
        UsStockHistories(t.histories.histories.orEmpty().map {
            // Arguments are positional: base date, open, high, low, close.
            UsStockHistory(
                BaseDate(DateEither.fromNullable(it.baseDate)),
                OpenPrice(BigDecimalEither.fromNullable(it.openPrice)),
                HighPrice(BigDecimalEither.fromNullable(it.highPrice)),
                LowPrice(BigDecimalEither.fromNullable(it.lowPrice)),
                ClosePrice(BigDecimalEither.fromNullable(it.closePrice))
            )
        })
}
