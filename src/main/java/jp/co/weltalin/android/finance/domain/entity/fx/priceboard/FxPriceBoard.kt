/*
 * Bundles a currency pair's ask, bid, timestamp, market name, pair name and price change under its
 * pair code as one immutable value. As a data class, two boards are equal only when all seven
 * fields are equal, and copy changes single fields.
 */
package jp.co.weltalin.android.finance.domain.entity.fx.priceboard

import jp.co.weltalin.android.finance.domain.entity.items.Code
import jp.co.weltalin.android.finance.domain.entity.items.CurrencyPairName
import jp.co.weltalin.android.finance.domain.entity.items.DateTime
import jp.co.weltalin.android.finance.domain.entity.items.MarketName
import jp.co.weltalin.android.finance.domain.entity.items.PriceChange
import jp.co.weltalin.android.finance.domain.entity.items.currencypair.Ask
import jp.co.weltalin.android.finance.domain.entity.items.currencypair.Bid

data class FxPriceBoard(
        val currencyPairCode: Code.FxCurrencyPairCode,
        val ask: Ask,
        val bid: Bid,
        val dateTime: DateTime,
        val marketName: MarketName,
        val currencyPairName: CurrencyPairName,
        val priceChange: PriceChange
)
