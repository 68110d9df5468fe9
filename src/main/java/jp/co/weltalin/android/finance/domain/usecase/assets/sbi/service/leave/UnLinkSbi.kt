package jp.co.weltalin.android.finance.domain.usecase.assets.sbi.service.leave

import jp.co.weltalin.android.finance.domain.entity.assets.SecId
import jp.co.weltalin.android.finance.domain.utils.commons.IUseCase

interface UnLinkSbi : IUseCase {

    /**
     * Carries only the SecId that is passed to unLinkService.
     */
    data class Request(
        val secId: SecId
    ) : IUseCase.RequestValue
}
