/*
 * Declares a use case whose request carries one content id to hand to the data store.
 */
package jp.co.weltalin.android.finance.domain.usecase.news.alreadyread

import jp.co.weltalin.android.finance.domain.utils.commons.IUseCase

interface SetNewsAlreadyRead : IUseCase {
    data class Request(
        val contentId: String
    ) : IUseCase.RequestValue
}
