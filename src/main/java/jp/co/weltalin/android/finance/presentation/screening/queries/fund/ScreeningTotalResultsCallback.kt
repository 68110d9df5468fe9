/*
 * Adapts a callback for total-results view data into one that accepts the GetScreeningTotalResults
 * response, wrapping the response's screeningTotalResults in ScreeningTotalResultsViewData.
 */
package jp.co.weltalin.android.finance.presentation.screening.queries.fund

import jp.co.weltalin.android.finance.domain.usecase.screening.fund.GetScreeningTotalResults

/**
 * スクリーニングの検索結果件数のレスポンスをViewDataにマッピングするコールバック
 *
 * @param callback ViewDataを受け取る
 */
internal class ScreeningTotalResultsCallback(
    private val callback: (ScreeningTotalResultsViewData) -> Unit,
) : (GetScreeningTotalResults.Response) -> Unit {

    /**
     * 検索結果件数のレスポンスをViewDataにマッピングする
     *
     * @param response 検索結果件数のレスポンス
     */
    override fun invoke(response: GetScreeningTotalResults.Response) {
        // The count inside is not read here; ShowTotalResultsAction reads it later through the
        // lazy results property.
        this.callback(ScreeningTotalResultsViewData(response.screeningTotalResults))
    }
}
