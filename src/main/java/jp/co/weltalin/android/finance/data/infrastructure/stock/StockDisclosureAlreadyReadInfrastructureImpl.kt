/*
 * Wraps a FinanceAppDatabase given at construction and exposes it as a public read-only property.
 */
package jp.co.weltalin.android.finance.data.infrastructure.stock

import jp.co.weltalin.android.finance.data.infrastructure.utils.room.stock.disclosure.FinanceAppDatabase

class StockDisclosureAlreadyReadInfrastructureImpl(
    val database: FinanceAppDatabase
) {
}
