/*
 * Returns a copy of a screening setting whose commodity category is replaced by one holding the
 * given checkbox state.
 */
package jp.co.weltalin.android.finance.presentation.screening.queries.fund

import jp.co.weltalin.android.finance.domain.entity.screening.fund.ScreeningSetting
import jp.co.weltalin.android.finance.domain.entity.screening.fund.queries.fundCategory.Commodity

/**
 * コモディティを指定の状態にする
 */
internal object ScreeningQueriesFundFragmentInitCheckBoxState53 : (ScreeningSetting, Boolean) -> ScreeningSetting {
    override fun invoke(value: ScreeningSetting, checked: Boolean): ScreeningSetting {
        // Commodity is constructed anew from checked instead of copied, so its value is the
        // checkbox state whatever it held before, while the rest of fundCategory is carried over
        // by copy.
        return value.copy(
            screeningQueries = value.screeningQueries.copy(
                fundCategory = value.screeningQueries.fundCategory.copy(
                    commodity = Commodity(
                        value = checked
                    )
                )
            )
        )
    }
}
