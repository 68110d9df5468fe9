/*
 * Declares cached access to a fund's price board: get may reuse a stored board, fetch requests a
 * new one, and clear drops the stored boards.
 */
package jp.co.weltalin.android.finance.data.repository.priceboard

import jp.co.weltalin.android.finance.domain.entity.items.Code
import jp.co.weltalin.android.finance.model.FundPriceBoard

import io.reactivex.rxjava3.core.Observable

interface FundPriceBoardRepository {

    fun clear()

    fun getFundPriceBoard(fundCode: Code.Fund): Observable<FundPriceBoard>

    fun fetchFundPriceBoard(fundCode: Code.Fund): Observable<FundPriceBoard>
}
