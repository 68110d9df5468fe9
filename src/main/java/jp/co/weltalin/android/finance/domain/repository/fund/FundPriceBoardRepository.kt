/*
 * Defines price board access for a fund: two fetch calls with the same Code.Fund signature, plus a
 * refresh() that takes no fund and returns nothing.
 */
package jp.co.weltalin.android.finance.domain.repository.fund

import jp.co.weltalin.android.finance.domain.entity.fund.priceboard.FundPriceBoard
import jp.co.weltalin.android.finance.domain.entity.items.Code

import k.b.a.b.i_2

interface FundPriceBoardRepository {

    fun fetchFundPriceBoard(fund: Code.Fund): i_2<FundPriceBoard>

    fun refresh()

    fun fetchLatestFundPriceBoard(fund: Code.Fund): i_2<FundPriceBoard>

}
