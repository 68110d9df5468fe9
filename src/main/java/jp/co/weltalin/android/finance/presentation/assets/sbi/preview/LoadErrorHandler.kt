/*
 * On a failed image load, shows the preview dialog a single failure placeholder at position 0 and
 * ignores the error itself.
 */
package jp.co.weltalin.android.finance.presentation.assets.sbi.preview

class LoadErrorHandler(
    private val presenter: MultiPreviewPresenter
) : Function1<Throwable, Unit> {
    override fun invoke(@Suppress("UNUSED_PARAMETER") throwable: Throwable) {
        (presenter.view as MultiPreviewDialogFragment).showImages(listOf(MultiPreviewContract.FailedImageViewData), 0)
    }
}
