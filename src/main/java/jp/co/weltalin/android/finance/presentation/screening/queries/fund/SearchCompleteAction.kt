/*
 * Wraps a completion notifier as a no-argument action that forwards each call.
 */
package jp.co.weltalin.android.finance.presentation.screening.queries.fund

/**
 * スクリーニングの件数を取得する処理が完了した時に呼ばれるコールバック
 *
 * @param onComplete 完了通知
 */
internal class SearchCompleteAction(
    private val onComplete: () -> Unit
) : () -> Unit {

    /**
     * @see SearchCompleteAction
     */
    override fun invoke() {
        // Runs the notifier on each invocation; no state is kept between calls.
        this.onComplete()
    }
}
