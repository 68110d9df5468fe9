/*
 * Declares the use case contract whose Request carries one LinkAddAnnounceStatus, the same type
 * CheckLinkAddAnnounceStatus returns.
 */
package jp.co.weltalin.android.finance.domain.usecase.stock

import jp.co.weltalin.android.finance.domain.entity.module.stock.LinkAddAnnounceStatus
import jp.co.weltalin.android.finance.domain.utils.commons.IUseCase

interface SetLinkAddAnnounceStatus : IUseCase {
    data class Request(val request: LinkAddAnnounceStatus) : IUseCase.RequestValue
}
