/*
 * Writes p2 into domestic's value, under screeningQueries and investmentRegion. Each enclosing
 * level is rebuilt through its own copy call, and the resulting ScreeningSetting is returned.
 */
package jp.co.weltalin.android.finance.presentation.screening.queries.fund

import jp.co.weltalin.android.finance.domain.entity.screening.fund.ScreeningSetting
import kotlin.jvm.functions.Function2

object ScreeningQueriesFundFragmentInitCheckBoxState62: Function2<ScreeningSetting, Boolean, ScreeningSetting> {
    override fun invoke(value: ScreeningSetting, p2: Boolean): ScreeningSetting {
        return value.run {
            copy(
                screeningQueries = this.screeningQueries.run {
                    copy(investmentRegion = this.investmentRegion.run {
                        copy(
                            domestic = this.domestic.run {
                                // This value names the parameter of domestic's copy, not invoke's
                                // own parameter called value; p2 is the flag written here.
                                copy(value = p2)
                            }
                        )
                    })
                }
            )
        }
    }
}
