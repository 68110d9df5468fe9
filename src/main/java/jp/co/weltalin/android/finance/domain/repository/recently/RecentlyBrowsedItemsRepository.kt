/*
 * Declares no methods, only a Response shape for a recently browsed item: its unidentified code,
 * and the price and time at which it was browsed.
 */
package jp.co.weltalin.android.finance.domain.repository.recently

import jp.co.weltalin.android.finance.domain.entity.items.Code
import jp.co.weltalin.android.finance.domain.entity.items.DateTime
import jp.co.weltalin.android.finance.domain.entity.items.Price

interface RecentlyBrowsedItemsRepository {

    data class Response(
        val code: Code.UnIdentified,
        val browsedPrice: Price,
        val browsedTime: DateTime
    )
}
