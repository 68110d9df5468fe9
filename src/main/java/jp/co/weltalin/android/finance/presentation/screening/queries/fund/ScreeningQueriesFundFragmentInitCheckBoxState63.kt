/*
 * Writes p2 into northAmerica's value, under screeningQueries and investmentRegion. Each enclosing
 * level is rebuilt through copy, and the resulting ScreeningSetting is returned.
 */
package jp.co.weltalin.android.finance.presentation.screening.queries.fund

import jp.co.weltalin.android.finance.domain.entity.screening.fund.ScreeningSetting
import kotlin.jvm.functions.Function2

object ScreeningQueriesFundFragmentInitCheckBoxState63: Function2<ScreeningSetting, Boolean, ScreeningSetting> {
    override fun invoke(value: ScreeningSetting, p2: Boolean): ScreeningSetting {
        return value.run {
            copy(
                screeningQueries = this.screeningQueries.run {
                    copy(investmentRegion = this.investmentRegion.run {
                        copy(northAmerica = this.northAmerica.run {
                            // This value is the parameter of northAmerica's copy, not invoke's
                            // value parameter.
                            copy(value = p2)
                        })
                    })
                }
            )
        }
    }
}
