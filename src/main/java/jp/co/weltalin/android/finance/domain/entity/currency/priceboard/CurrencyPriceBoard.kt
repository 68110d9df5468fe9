/*
 * Holds one price-board row for a currency pair: its pair code, market name, pair name, bid and
 * date-time. Every field is a wrapped item type, not a raw string or number.
 */
package jp.co.weltalin.android.finance.domain.entity.currency.priceboard

import jp.co.weltalin.android.finance.domain.entity.items.Code
import jp.co.weltalin.android.finance.domain.entity.items.CurrencyPairName
import jp.co.weltalin.android.finance.domain.entity.items.DateTime
import jp.co.weltalin.android.finance.domain.entity.items.MarketName
import jp.co.weltalin.android.finance.domain.entity.items.currencypair.Bid

data class CurrencyPriceBoard(
    val code: Code.CurrencyPair,
    val marketName: MarketName,
    val currencyPairName: CurrencyPairName,
    val bid: Bid,
    val dateTime: DateTime
)
