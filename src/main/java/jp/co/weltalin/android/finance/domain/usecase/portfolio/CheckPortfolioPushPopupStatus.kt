/*
 * Use case contract for reading the portfolio push-popup status, which callers receive inside
 * Response.
 */
package jp.co.weltalin.android.finance.domain.usecase.portfolio

import jp.co.weltalin.android.finance.domain.entity.module.portfolio.PortfolioPushPopupStatus
import jp.co.weltalin.android.finance.domain.utils.commons.IUseCase

interface CheckPortfolioPushPopupStatus : IUseCase {

    data class Response(val response: PortfolioPushPopupStatus) : IUseCase.ResponseValue
}
