/*
 * Writes the same p2 into the value of both globalExcludeJapan and globalIncludeJapan, under
 * screeningQueries, investmentRegion and global. Each enclosing level is rebuilt through copy, and
 * the resulting ScreeningSetting is returned.
 */
package jp.co.weltalin.android.finance.presentation.screening.queries.fund

import jp.co.weltalin.android.finance.domain.entity.screening.fund.ScreeningSetting
import kotlin.jvm.functions.Function2

object ScreeningQueriesFundFragmentInitCheckBoxState64: Function2<ScreeningSetting, Boolean, ScreeningSetting> {
    override fun invoke(value: ScreeningSetting, p2: Boolean): ScreeningSetting {
        return value.run {
            copy(
                screeningQueries = this.screeningQueries.run {
                    copy(investmentRegion = this.investmentRegion.run {
                        copy(
                            global = this.global.run {
                                // Both entries under global receive the same p2 in one copy call,
                                // so this single check state turns both on or both off together.
                                copy(
                                    globalExcludeJapan = this.globalExcludeJapan.run {
                                        // Here this is globalExcludeJapan, so the copy and its
                                        // value parameter belong to that entry.
                                        copy(value = p2)
                                    },
                                    globalIncludeJapan = this.globalIncludeJapan.run {
                                        // Here this is globalIncludeJapan; it is given the same p2
                                        // as the entry above.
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
