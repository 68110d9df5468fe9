/*
 * Sets stocksBull, under screeningQueries, fundCategory and bullBear, to the Boolean p2. Each
 * enclosing level is rebuilt through its own copy call, and the resulting ScreeningSetting is
 * returned.
 */
package jp.co.weltalin.android.finance.presentation.screening.queries.fund

import jp.co.weltalin.android.finance.domain.entity.screening.fund.ScreeningSetting
import kotlin.jvm.functions.Function2

object ScreeningQueriesFundFragmentInitCheckBoxState58: Function2<ScreeningSetting, Boolean, ScreeningSetting> {
    override fun invoke(value: ScreeningSetting, p2: Boolean): ScreeningSetting {
        return value.run {
            copy(
                screeningQueries = this.screeningQueries.run {
                    copy(fundCategory = this.fundCategory.run {
                        copy(bullBear = this.bullBear.run {
                            // Here this is bullBear, so the copy is bullBear's own and only
                            // stocksBull receives p2.
                            copy(stocksBull = p2)
                        })
                    })
                }
            )
        }
    }
}
