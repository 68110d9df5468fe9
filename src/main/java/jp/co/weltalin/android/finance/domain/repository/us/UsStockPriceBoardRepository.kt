/*
 * Declares price board fetches keyed by an identified code; the star-projected results leave their
 * element type unspecified.
 */
package jp.co.weltalin.android.finance.domain.repository.us

import jp.co.weltalin.android.finance.domain.entity.items.Code

import k.b.a.b.i_2

interface UsStockPriceBoardRepository {
    fun fetchUsStockPriceBoard(code: Code.Identified): i_2<*>

    fun fetchUsStockPriceBoardStream(code: Code.Identified): i_2<*>

    fun stop()
}
