/*
 * Reacts to a change of the fund screening display contents. It stores the new contents in the
 * presenter's setting and in the fragment arguments, then derives a default sort order from the
 * contents' ordinal and stores that as well. Finally it has the presenter load results and the
 * fragment redraw its header, sort picker and result list.
 */
package app.screening.observers

import androidx.lifecycle.Observer
import jp.co.weltalin.android.finance.domain.entity.screening.fund.display.ScreeningDisplayContents
import jp.co.weltalin.android.finance.domain.entity.screening.fund.sort.SortType
import jp.co.weltalin.android.finance.presentation.screening.result.fund.ScreeningResultFundFragment
import jp.co.weltalin.android.finance.presentation.screening.result.fund.ScreeningResultFundPresenter

class ScreeningContentsObserver(
    private val fragment: ScreeningResultFundFragment,
) : Observer<Any?> {
    override fun onChanged(it: Any?) {
        // The emitted value must be a ScreeningDisplayContents; null or any other type fails the
        // cast.
        val currentContent = it as ScreeningDisplayContents
        with(ScreeningResultFundFragment) {
            // 現在の表示コンテンツの情報を更新したものをわたす
            with(fragment.presenter as ScreeningResultFundPresenter) {
                screeningSetting = screeningSetting.copy(screeningDisplayContents = currentContent)
            }

            fragment.arguments?.putSerializable(
                "screening_fund_display_contents",
                currentContent,
            )

            // 現在の表示コンテンツに応じたデフォルトソート順を取得
            val defaultSortType = when (currentContent.ordinal) {
                0, 1, 2, 6, 7, 8, 9, 10, 13, 14, 15, 16, 17,
                -> SortType.DESC
                3, 4, 5, 11, 12, 18,
                -> SortType.ASC
                else -> throw NoWhenBranchMatchedException()
            }

            // 表示コンテンツに応じたソート順が決定したので更新する
            (fragment.presenter as ScreeningResultFundPresenter).setSortType(defaultSortType)
            // インスタンスのパラメータも更新
            fragment.arguments?.putSerializable("screening_fund_sort_type", defaultSortType)

            // 結果を取得
            (fragment.presenter as ScreeningResultFundPresenter).loadResult()

            fragment.setupHeaderAndSortPicker()
            fragment.loadScreeningResult()
        }
    }
}
