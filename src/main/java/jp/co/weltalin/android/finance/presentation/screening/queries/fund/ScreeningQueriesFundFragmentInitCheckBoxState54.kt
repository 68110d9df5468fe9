/*
 * Returns a copy of a screening setting whose hedge fund category is replaced by one holding the
 * given checkbox state.
 */
package jp.co.weltalin.android.finance.presentation.screening.queries.fund

import jp.co.weltalin.android.finance.domain.entity.screening.fund.ScreeningSetting
import jp.co.weltalin.android.finance.domain.entity.screening.fund.queries.fundCategory.HedgeFund

/**
 * ヘッジファンドを指定の状態にする
 */
internal object ScreeningQueriesFundFragmentInitCheckBoxState54 : (ScreeningSetting, Boolean) -> ScreeningSetting {
    override fun invoke(value: ScreeningSetting, checked: Boolean): ScreeningSetting {
        // HedgeFund is constructed anew from checked instead of copied, so its value is the
        // checkbox state whatever it held before, while the rest of fundCategory is carried over
        // by copy.
        return value.copy(
            screeningQueries = value.screeningQueries.copy(
                fundCategory = value.screeningQueries.fundCategory.copy(
                    hedgeFund = HedgeFund(
                        value = checked
                    )
                )
            )
        )
    }
}
