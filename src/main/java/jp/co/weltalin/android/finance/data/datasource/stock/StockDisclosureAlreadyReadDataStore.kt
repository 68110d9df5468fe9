package jp.co.weltalin.android.finance.data.datasource.stock

import jp.co.weltalin.android.finance.data.infrastructure.stock.StockDisclosureAlreadyReadInfrastructureImpl

/**
 * Depends on the concrete already-read implementation rather than an interface.
 */
internal class StockDisclosureAlreadyReadDataStore(
    private val alreadyReadInfrastructure: StockDisclosureAlreadyReadInfrastructureImpl
)
