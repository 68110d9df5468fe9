/*
 * Puts the placeholder string on the add button, the same button whose text ShowTotalResultsAction
 * sets to the result count.
 */
package jp.co.weltalin.android.finance.presentation.screening.queries.fund

import jp.co.weltalin.android.finance.R

/**
 * スクリーニングの件数のプレースホルダーを設定するアクション
 *
 * @param fragment 画面
 */
internal class SetPlaceholderTextAction(
    private val fragment: ScreeningQueriesFundFragment
) : () -> Unit {

    /**
     * @see SetPlaceholderTextAction
     */
    override fun invoke() {
        // This overwrites any count shown before, so whichever of this action and
        // ShowTotalResultsAction runs last decides the label.
        this.fragment.binding.addButton.text = this.fragment.getString(R.string.screening_search_result_placeholder)
    }
}
