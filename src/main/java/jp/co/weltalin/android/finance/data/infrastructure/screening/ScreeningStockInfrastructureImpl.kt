/*
 * Holds a ScreeningApi as a JVM field, without a getter, and implements no interface.
 */
package jp.co.weltalin.android.finance.data.infrastructure.screening

import api.ScreeningApi

class ScreeningStockInfrastructureImpl constructor(
    @JvmField val screeningApi: ScreeningApi
) {
}
