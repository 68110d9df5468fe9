/*
 * Declares a use case whose request carries a list of news content ids and whose response carries
 * a list of ids reported as already read.
 */
package jp.co.weltalin.android.finance.domain.usecase.news.alreadyread

import jp.co.weltalin.android.finance.domain.utils.commons.IUseCase

interface GetAlreadyReadContentIds : IUseCase {
    data class Request(
        val contentIds: List<String>
    ) : IUseCase.RequestValue
    data class Response(
        val alreadyReadContentIds: List<String>
    ) : IUseCase.ResponseValue
}
