/*
 * One board row, pairing a price with its quote status and BoardOrder value.
 */
package jp.co.weltalin.android.finance.domain.entity.stock.board

import jp.co.weltalin.android.finance.domain.entity.items.Price

data class BoardDetail(
    val price: Price,
    val boardStatusEither: BoardStatusEither,
    val boardOrder: BoardOrder
)
