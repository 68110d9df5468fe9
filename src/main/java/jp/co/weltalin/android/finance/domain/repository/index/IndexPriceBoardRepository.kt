/*
 * Mirrors the currency pair price board contract for a Code.Index, with a full fetch, an update
 * fetch of the same IndexPriceBoard type, and clear.
 */
package jp.co.weltalin.android.finance.domain.repository.index

import jp.co.weltalin.android.finance.domain.entity.index.priceboard.IndexPriceBoard
import jp.co.weltalin.android.finance.domain.entity.items.Code
import k.b.a.b.i_2

interface IndexPriceBoardRepository {
    fun fetchPriceBoard(index: Code.Index): i_2<IndexPriceBoard>
    fun fetchPriceBoardUpdates(index: Code.Index): i_2<IndexPriceBoard>

    fun clear()
}
