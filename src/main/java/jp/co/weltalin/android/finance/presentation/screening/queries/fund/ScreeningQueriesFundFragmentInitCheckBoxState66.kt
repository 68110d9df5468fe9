/*
 * Writes p2 into globalIncludeJapan's value, under screeningQueries, investmentRegion and global.
 * Each enclosing level is rebuilt through copy, and the resulting ScreeningSetting is returned.
 */
package jp.co.weltalin.android.finance.presentation.screening.queries.fund

import jp.co.weltalin.android.finance.domain.entity.screening.fund.ScreeningSetting
import kotlin.jvm.functions.Function2

object ScreeningQueriesFundFragmentInitCheckBoxState66: Function2<ScreeningSetting, Boolean, ScreeningSetting> {
    override fun invoke(value: ScreeningSetting, p2: Boolean): ScreeningSetting {
        return value.run {
            copy(
                screeningQueries = this.screeningQueries.run {
                    copy(investmentRegion = this.investmentRegion.run {
                        copy(
                            global = this.global.run {
                                // Only globalIncludeJapan is named in global's copy, so
                                // globalExcludeJapan is left out of the argument list.
                                copy(
                                    globalIncludeJapan = this.globalIncludeJapan.run {
                                        // This value is the parameter of globalIncludeJapan's
                                        // copy, not invoke's value parameter.
                                        copy(value = p2)
                                    },
                                )
                            }
                        )
                    })
                }
            )
        }
    }
}
