/*
 * Declares the economic indicator use case's value types: the request carries the indicator
 * settings, and the response carries a list of indicators plus a hasNext flag.
 */
package jp.co.weltalin.android.finance.domain.usecase.economic

import jp.co.weltalin.android.finance.domain.entity.economic.EconomicIndicator
import jp.co.weltalin.android.finance.domain.entity.economic.EconomicIndicatorSettings
import jp.co.weltalin.android.finance.domain.utils.commons.IUseCase

interface GetEconomicIndicator: IUseCase {
    data class Request(val economicIndicatorSettings: EconomicIndicatorSettings) : IUseCase.RequestValue
    data class Response(val response: List<EconomicIndicator>, val hasNext: Boolean) : IUseCase.ResponseValue
}
