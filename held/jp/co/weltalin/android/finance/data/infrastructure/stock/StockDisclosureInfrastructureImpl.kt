package jp.co.weltalin.android.finance.data.infrastructure.stock

import openapi.generated.client.finance.data.api.StockApi

/**
 * Wraps the generated StockApi client behind StockDisclosureInfrastructure.
 */
class StockDisclosureInfrastructureImpl(
    val stockApi: StockApi
) : StockDisclosureInfrastructure {

    companion object
}
