/*
 * Declares price board access for one currency pair, with a full fetch, an update fetch that
 * returns the same FxPriceBoard type, and clear.
 */
package jp.co.weltalin.android.finance.domain.repository.fx

import jp.co.weltalin.android.finance.domain.entity.fx.priceboard.FxPriceBoard
import jp.co.weltalin.android.finance.domain.entity.items.Code
import k.b.a.b.i_2

interface FxPriceBoardRepository {
    fun fetchPriceBoard(currencyPairCode: Code.FxCurrencyPairCode): i_2<FxPriceBoard>
    fun fetchPriceBoardUpdates(currencyPairCode: Code.FxCurrencyPairCode): i_2<FxPriceBoard>

    fun clear()
}
