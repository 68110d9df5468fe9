package jp.co.weltalin.android.finance.presentation.screening.queries.fund

import jp.co.weltalin.android.finance.domain.entity.screening.fund.ScreeningSetting

object InitCheckBoxState109 :
    Function2<ScreeningSetting, Boolean, ScreeningSetting> {
    override fun invoke(value: ScreeningSetting, isChecked: Boolean): ScreeningSetting {
        // Builds a new setting where only payRateTotal.above0d25below0d5 takes isChecked; all other fields
        // keep their values.
        return value.copy(
            screeningQueries = value.screeningQueries.copy(
                payRateTotal = value.screeningQueries.payRateTotal.copy(above0d25below0d5 = isChecked)
            )
        )
    }

}
