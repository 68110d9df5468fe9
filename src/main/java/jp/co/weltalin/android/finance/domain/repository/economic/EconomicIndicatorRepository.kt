/*
 * Declares no methods, only a Response pairing a list of EconomicIndicator values with a hasNext
 * flag.
 */
package jp.co.weltalin.android.finance.domain.repository.economic

import jp.co.weltalin.android.finance.domain.entity.economic.EconomicIndicator

interface EconomicIndicatorRepository {

    data class Response(
        val economicIndicator: List<EconomicIndicator>,
        val hasNext: Boolean
    )
}
