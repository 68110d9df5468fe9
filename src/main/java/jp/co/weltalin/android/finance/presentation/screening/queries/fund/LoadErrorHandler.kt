/*
 * Adapts a no-argument error notifier to the Throwable-taking form a failure callback needs.
 */
package jp.co.weltalin.android.finance.presentation.screening.queries.fund

/**
 * 運用会社を取得する処理でエラーが発生した時に呼ばれるコールバック
 *
 * @param onError エラー通知
 */
internal class LoadErrorHandler(
    private val onError: () -> Unit
) : (Throwable) -> Unit {

    /**
     * @see LoadErrorHandler
     */
    override fun invoke(error: Throwable) {
        // Every error, whatever its type, leads to the same notification.
        this.onError()
    }
}
