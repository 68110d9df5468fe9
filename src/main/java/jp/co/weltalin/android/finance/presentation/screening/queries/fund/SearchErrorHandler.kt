/*
 * Adapts a no-argument notifier to the Throwable-taking form an error callback needs.
 */
package jp.co.weltalin.android.finance.presentation.screening.queries.fund

/**
 * スクリーニングの件数を取得する処理でエラーが発生した時に呼ばれるコールバック
 *
 * @param onError エラー通知
 */
internal class SearchErrorHandler(
    private val onError: () -> Unit
) : (Throwable) -> Unit {

    /**
     * @see SearchErrorHandler
     */
    override fun invoke(error: Throwable) {
        // The error is dropped, so callers cannot tell one failure cause from another.
        this.onError()
    }
}
