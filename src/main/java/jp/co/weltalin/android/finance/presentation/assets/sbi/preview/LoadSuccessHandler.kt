/*
 * Turns a successful image fetch into view data for the preview dialog. It makes one entry per
 * returned image, in the response's order, and asks the dialog to show them opened at the index
 * captured when the handler was built.
 */
package jp.co.weltalin.android.finance.presentation.assets.sbi.preview

import jp.co.weltalin.android.finance.domain.entity.assets.sbi.tradehistory.tradehistoryitem.ImageStatus
import jp.co.weltalin.android.finance.domain.usecase.assets.sbi.tradehistory.GetSbiImages

class LoadSuccessHandler(
    private val presenter: MultiPreviewPresenter, private val index: Int
) : Function1<GetSbiImages.Response, Unit> {
    override fun invoke(response: GetSbiImages.Response) {
        (presenter.view as MultiPreviewDialogFragment).showImages(response.images.map { image ->
            when (image.imageStatus) {
                ImageStatus.LOADED -> {
                    // A LOADED image missing either its bitmap or its file name still shows the
                    // failure placeholder.
                    image.image?.let { bitmap ->
                        image.fileName?.let { fileName ->
                            MultiPreviewContract.SbiImageViewData(fileName, bitmap)
                        }
                    } ?: MultiPreviewContract.FailedImageViewData
                }
                else -> {
                    // Any status other than LOADED becomes the failure placeholder, even if a
                    // bitmap is present.
                    MultiPreviewContract.FailedImageViewData
                }
            }
        }, index)
    }
}
