/*
 * Use case contract for storing a portfolio push-popup status, which callers pass in inside
 * Request.
 */
package jp.co.weltalin.android.finance.domain.usecase.portfolio

import jp.co.weltalin.android.finance.domain.entity.module.portfolio.PortfolioPushPopupStatus
import jp.co.weltalin.android.finance.domain.utils.commons.IUseCase

interface SetPortfolioPushPopupStatus : IUseCase {

    data class Request(val request: PortfolioPushPopupStatus) : IUseCase.RequestValue
}
