/*
 * Implements the disclosure interface around a StockApi given at construction and exposes it
 * publicly.
 */
package jp.co.weltalin.android.finance.data.infrastructure.stock

import api.StockApi

class StockDisclosureInfrastructureImpl(
    val stockApi: StockApi
) : StockDisclosureInfrastructure {

    companion object
}
