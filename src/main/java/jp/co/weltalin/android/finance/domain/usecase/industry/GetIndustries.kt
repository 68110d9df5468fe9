package jp.co.weltalin.android.finance.domain.usecase.industry

import jp.co.weltalin.android.finance.domain.entity.industry.Industries
import jp.co.weltalin.android.finance.domain.utils.commons.IUseCase

/**
 * This interface adds no method of its own, only the Response type.
 */
interface GetIndustries : IUseCase {
    data class Response(
        val industries: Industries
    ) : IUseCase.ResponseValue
}
