package jp.co.weltalin.android.finance.data.infrastructure.screening

import api.ScreeningApi

/**
 * Wraps the injected ScreeningApi and implements no interface.
 */
class ScreeningStockInfrastructureImpl constructor(
    private val screeningApi: ScreeningApi
) {
}
