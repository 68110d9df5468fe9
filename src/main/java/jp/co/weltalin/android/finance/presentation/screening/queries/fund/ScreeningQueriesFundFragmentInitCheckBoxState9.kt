/*
 * Turns a setting and a checkbox state into a new setting whose
 * fundCategory.domesticStock.smallBlend flag equals that state.
 */
package jp.co.weltalin.android.finance.presentation.screening.queries.fund

import jp.co.weltalin.android.finance.domain.entity.screening.fund.ScreeningSetting

/**
 * ファンドカテゴリー 日本/国内株式/小型ブレンド
 */
object ScreeningQueriesFundFragmentInitCheckBoxState9 : Function2<ScreeningSetting, Boolean, ScreeningSetting> {

    /**
     * The copy is one level deeper than the other checkbox states: fundCategory and then
     * domesticStock are rebuilt, so the other domestic-stock flags and the other categories keep
     * their values.
     */
    override fun invoke(value: ScreeningSetting, isChecked: Boolean): ScreeningSetting {
        val queries = value.screeningQueries
        return value.copy(
            screeningQueries = queries.copy(
            fundCategory = queries.fundCategory.copy(
                domesticStock = queries.fundCategory.domesticStock.copy(
                    smallBlend = isChecked
                ))))
    }
}
