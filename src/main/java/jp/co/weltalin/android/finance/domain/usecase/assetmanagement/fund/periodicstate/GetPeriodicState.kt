/*
 * Defines the request and response for paged periodic fund state; Request defaults to page 1, and
 * Response holds one PeriodicStateFunds value plus a flag telling whether more pages follow.
 */
package jp.co.weltalin.android.finance.domain.usecase.assetmanagement.fund.periodicstate

import jp.co.weltalin.android.finance.domain.entity.assetmanagement.fund.periodicstate.PeriodicStateFunds
import jp.co.weltalin.android.finance.domain.utils.commons.IUseCase

interface GetPeriodicState : IUseCase {
    data class Request(val page: Int = 1) : IUseCase.RequestValue
    data class Response(
        val periodicStateFunds: PeriodicStateFunds,
        val hasNext: Boolean
    ) : IUseCase.ResponseValue
}
