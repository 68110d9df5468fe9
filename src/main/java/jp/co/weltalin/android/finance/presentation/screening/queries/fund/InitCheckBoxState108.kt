package jp.co.weltalin.android.finance.presentation.screening.queries.fund

import jp.co.weltalin.android.finance.domain.entity.screening.fund.ScreeningSetting

object InitCheckBoxState108 :
    Function2<ScreeningSetting, Boolean, ScreeningSetting> {
    override fun invoke(value: ScreeningSetting, isChecked: Boolean): ScreeningSetting {
        // Builds a new setting where only payRateTotal.above0d5below1d0 takes isChecked; all other fields
        // keep their values.
        return value.copy(
            screeningQueries = value.screeningQueries.copy(
                payRateTotal = value.screeningQueries.payRateTotal.copy(above0d5below1d0 = isChecked)
            )
        )
    }

}
