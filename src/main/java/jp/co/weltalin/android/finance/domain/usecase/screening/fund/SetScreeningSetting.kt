/*
 * Contract for saving a screening setting; Request carries the ScreeningSetting to store.
 */
package jp.co.weltalin.android.finance.domain.usecase.screening.fund

import jp.co.weltalin.android.finance.domain.entity.screening.fund.ScreeningSetting
import jp.co.weltalin.android.finance.domain.utils.commons.IUseCase

interface SetScreeningSetting : IUseCase {
    data class Request(
        val screeningSetting: ScreeningSetting
    ) : IUseCase.RequestValue
}
