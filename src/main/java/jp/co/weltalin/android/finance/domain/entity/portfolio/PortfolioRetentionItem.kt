/*
 * Groups a held item's code, retention number, purchase price and memo, and the memo may be
 * Memo.Empty.
 */
package jp.co.weltalin.android.finance.domain.entity.portfolio

import jp.co.weltalin.android.finance.domain.entity.items.Code

data class PortfolioRetentionItem(
    val code: Code.UnIdentified,
    val retentionNumber: RetentionNumber,
    val purchasePrice: PurchasePrice,
    val memo: Memo
)
