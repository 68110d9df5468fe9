package jp.co.weltalin.android.finance.presentation.screening.queries.fund

import jp.co.weltalin.android.finance.domain.entity.screening.fund.ScreeningSetting

object InitCheckBoxState102 :
    Function2<ScreeningSetting, Boolean, ScreeningSetting> {
    override fun invoke(value: ScreeningSetting, isChecked: Boolean): ScreeningSetting {
        // Builds a new setting where only morningStarRating.two takes isChecked; all other fields keep
        // their values.
        return value.copy(
            screeningQueries = value.screeningQueries.copy(
                morningStarRating = value.screeningQueries.morningStarRating.copy(two = isChecked)
            )
        )
    }

}
