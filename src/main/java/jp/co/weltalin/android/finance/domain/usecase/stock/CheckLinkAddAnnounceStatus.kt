/*
 * Declares the contract for reading the link-add announce status, whose Response wraps one
 * LinkAddAnnounceStatus.
 */
package jp.co.weltalin.android.finance.domain.usecase.stock

import jp.co.weltalin.android.finance.domain.entity.module.stock.LinkAddAnnounceStatus
import jp.co.weltalin.android.finance.domain.utils.commons.IUseCase

interface CheckLinkAddAnnounceStatus : IUseCase {
    data class Response(val response: LinkAddAnnounceStatus) : IUseCase.ResponseValue
}
