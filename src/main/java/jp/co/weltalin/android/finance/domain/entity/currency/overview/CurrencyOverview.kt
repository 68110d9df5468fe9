/*
 * Pairs a Code.CurrencyPair with its Bid and Ask; the narrower type keeps other Code kinds out at
 * compile time.
 */
package jp.co.weltalin.android.finance.domain.entity.currency.overview

import jp.co.weltalin.android.finance.domain.entity.items.Code
import jp.co.weltalin.android.finance.domain.entity.items.currencypair.Ask
import jp.co.weltalin.android.finance.domain.entity.items.currencypair.Bid

data class CurrencyOverview(
    val code: Code.CurrencyPair,
    val bid: Bid,
    val ask: Ask
)
