/*
 * Defines price board access for a currency pair: fetchCurrencyPriceBoard and
 * fetchLatestCurrencyPriceBoard share the same signature, while refresh() takes no pair and
 * returns nothing.
 */
package jp.co.weltalin.android.finance.domain.repository.currency

import jp.co.weltalin.android.finance.domain.entity.currency.priceboard.CurrencyPriceBoard
import jp.co.weltalin.android.finance.domain.entity.items.Code

import k.b.a.b.i_2

interface CurrencyPriceBoardRepository {

    fun fetchCurrencyPriceBoard(currencyPair: Code.CurrencyPair): i_2<CurrencyPriceBoard>

    fun refresh()

    fun fetchLatestCurrencyPriceBoard(currencyPair: Code.CurrencyPair): i_2<CurrencyPriceBoard>
}
