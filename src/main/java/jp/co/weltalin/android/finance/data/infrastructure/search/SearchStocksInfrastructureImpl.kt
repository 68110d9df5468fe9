package jp.co.weltalin.android.finance.data.infrastructure.search

import api.SearchApi

/**
 * Uses the same SearchApi type as SelvoZoInfrastructureImpl.
 */
class SearchStocksInfrastructureImpl constructor(
    @JvmField val searchApi: SearchApi
) : SearchStocksInfrastructure {
    companion object
}
