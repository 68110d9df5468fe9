/*
 * Writes p2 into developedCountry's value, under screeningQueries and investmentRegion. Each
 * enclosing level is rebuilt through copy, and the resulting ScreeningSetting is returned.
 */
package jp.co.weltalin.android.finance.presentation.screening.queries.fund

import jp.co.weltalin.android.finance.domain.entity.screening.fund.ScreeningSetting
import kotlin.jvm.functions.Function2

object ScreeningQueriesFundFragmentInitCheckBoxState67: Function2<ScreeningSetting, Boolean, ScreeningSetting> {
    override fun invoke(value: ScreeningSetting, p2: Boolean): ScreeningSetting {
        return value.run {
            copy(
                screeningQueries = this.screeningQueries.run {
                    copy(investmentRegion = this.investmentRegion.run {
                        copy(
                            developedCountry = this.developedCountry.run {
                                // Here this is developedCountry, so value names its copy
                                // parameter, not invoke's value parameter.
                                copy(value = p2)
                            },
                        )
                    })
                }
            )
        }
    }
}
