/*
 * Price display helpers. Two formatters delegate to YFinTopActivity.Utils.formatDecimal with a
 * format chosen by stock type. toStockPriceData copies a WelnoVan quote into a new
 * YFinStockPriceItemData, substituting blankString for each failed text or date field.
 */
package jp.co.weltalin.android.finance.presentation.utils.extensions

import jp.co.weltalin.android.finance.YFinTopActivity
import jp.co.weltalin.android.finance.data.YFinStockPriceItemData
import jp.co.weltalin.android.finance.data.portfolio.chart.StockDetailType
import jp.co.weltalin.android.finance.domain.entity.items.Code
import jp.co.weltalin.android.finance.domain.entity.items.Price
import jp.co.weltalin.android.finance.domain.entity.welnovan.WelnoVan
import jp.co.weltalin.android.finance.domain.entity.welnovan.StocksType
import jp.co.weltalin.android.finance.domain.entity.utils.DateEither
import jp.co.weltalin.android.finance.domain.entity.utils.BigDecimalEither
import jp.co.weltalin.android.finance.domain.entity.utils.StringEither
import java.util.Locale

/**
 * 値をフォーマットする.
 * @param code 株式証券コード
 * @param blankString empty値の場合の文字列
 */
fun Price.formatPrice(code: Code.Identified, blankString: String): String = YFinTopActivity.Utils.formatDecimal(
    value,
    StocksType.normalFormatFor(code).value,
    blankString
)

/**
 * 通常フォーマットで値をフォーマットする.
 * @param stocksType 株式の種類
 * @param blankString empty値の場合の文字列
 */
fun Price.formatPriceForType(stocksType: StocksType, blankString: String): String = YFinTopActivity.Utils.formatDecimal(
    value,
    stocksType.normalFormat.value,
    blankString
)

/**
 * Each Either field is unpacked on its own, so one failed field never blocks the others from being
 * copied.
 */
fun WelnoVan.toStockPriceData(
    blankString: String
): YFinStockPriceItemData {
    val data = YFinStockPriceItemData()
    data.name = when (val nameEither = itemName.value) {
        is StringEither.Success -> nameEither.value
        is StringEither.Failure -> blankString
    }
    // code has no failure case here and is copied unchanged.
    data.code = code.value
    data.marketName = when (val marketNameEither = marketName.value) {
        is StringEither.Success -> marketNameEither.value
        is StringEither.Failure -> blankString
    }
    data.shortName10 = when (val shortNameEither = shortName.value) {
        is StringEither.Success -> shortNameEither.value
        is StringEither.Failure -> blankString
    }
    // A successful date becomes yyyy-MM-ddTHH:mm:ss text with no zone. Locale.US keeps the digits
    // ASCII whatever the device locale is.
    data.priceTime = when (val dateEither = dateTime.value) {
        is DateEither.Success -> "%1\$tY-%1\$tm-%1\$tdT%1\$tH:%1\$tM:%1\$tS".format(Locale.US, dateEither.value)
        is DateEither.Failure -> blankString
    }
    // The detail type is derived from stocksType, not from the code.
    data.type = StockDetailType.fromStocksType(stocksType).value
    // A failed price leaves setPrice uncalled, so the price keeps the data object's default rather
    // than becoming blankString.
    when (price.value) {
        is BigDecimalEither.Success -> {
            // The BigDecimal's toString text is passed on with no grouping or rounding.
            data.setPrice((price.value as BigDecimalEither.Success).value.toString())
        }
        is BigDecimalEither.Failure -> Unit // do nothing
    }
    return data
}
