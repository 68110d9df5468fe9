/*
 * Sets mediumBlend, under screeningQueries, fundCategory and domesticStock, to the Boolean p2.
 * Each enclosing level is rebuilt through its own copy call, and the resulting ScreeningSetting is
 * returned.
 */
package jp.co.weltalin.android.finance.presentation.screening.queries.fund

import jp.co.weltalin.android.finance.domain.entity.screening.fund.ScreeningSetting
import kotlin.jvm.functions.Function2

object ScreeningQueriesFundFragmentInitCheckBoxState6: Function2<ScreeningSetting, Boolean, ScreeningSetting> {
    override fun invoke(value: ScreeningSetting, p2: Boolean): ScreeningSetting {
        return value.run {
            copy(
                screeningQueries = this.screeningQueries.run {
                    copy(fundCategory = this.fundCategory.run {
                        copy(domesticStock = this.domesticStock.run {
                            // Here this is domesticStock rather than bullBear, so the copy is
                            // domesticStock's own and only mediumBlend receives p2.
                            copy(mediumBlend = p2)
                        })
                    })
                }
            )
        }
    }
}
