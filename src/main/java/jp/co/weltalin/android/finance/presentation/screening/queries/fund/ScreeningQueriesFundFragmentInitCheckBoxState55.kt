/*
 * Returns a copy of a screening setting whose bull/bear category is rebuilt with each of its six
 * constructor arguments set to the given checkbox state.
 */
package jp.co.weltalin.android.finance.presentation.screening.queries.fund

import jp.co.weltalin.android.finance.domain.entity.screening.fund.ScreeningSetting
import jp.co.weltalin.android.finance.domain.entity.screening.fund.queries.fundCategory.BullBear

/**
 * ブル・ベアの項目をすべて指定の状態にする
 */
internal object ScreeningQueriesFundFragmentInitCheckBoxState55 : (ScreeningSetting, Boolean) -> ScreeningSetting {
    override fun invoke(value: ScreeningSetting, checked: Boolean): ScreeningSetting {
        // The six arguments are passed by position, and their order has no effect here because all
        // get the same value; e.g. checked = false clears every one of them while other categories
        // in fundCategory keep theirs.
        return value.copy(
            screeningQueries = value.screeningQueries.copy(
                fundCategory = value.screeningQueries.fundCategory.copy(
                    bullBear = BullBear(
                        checked,
                        checked,
                        checked,
                        checked,
                        checked,
                        checked
                    )
                )
            )
        )
    }
}
