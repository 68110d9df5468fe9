/*
 * Drives image loading for the multi-image preview. fetch turns the view's queries into one
 * GetSbiImages request and sends the outcome to a success or error handler. Those handlers push
 * view data straight into the dialog fragment. load only cancels an in-flight request.
 */
package jp.co.weltalin.android.finance.presentation.assets.sbi.preview

import jp.co.weltalin.android.finance.domain.entity.assets.sbi.tradehistory.tradehistoryitem.ImageId
import jp.co.weltalin.android.finance.domain.entity.assets.sbi.tradehistory.tradehistoryitem.ImageQuery
import jp.co.weltalin.android.finance.domain.usecase.assets.sbi.tradehistory.GetSbiImages
import jp.co.weltalin.android.finance.domain.utils.commons.IUseCase
import jp.co.weltalin.android.finance.domain.utils.commons.UseCaseHelper

class MultiPreviewPresenter(
    val view: MultiPreviewContract.View,
    val getSbiImages: GetSbiImages
): MultiPreviewContract.Presenter {
    /**
     * Starts no load: it only cancels the use case's running request, which requires getSbiImages
     * to be a UseCaseHelper.
     */
    fun load(){
        (getSbiImages as UseCaseHelper<*, *, *, *>).cancel()
    }

    /**
     * Loads the images of the queries; the view then opens the one at index.
     */
    fun fetch(queries: List<MultiPreviewContract.SbiQuery>, index: Int) {
        // The whole list goes out as one request, so a single error replaces every image with one
        // placeholder.
        getSbiImages.execute(
            GetSbiImages.Request(queries.map { ImageQuery(it.targetYearMonth, it.tradeNumber, ImageId(it.imageId)) }),
            IUseCase.DelegateSubscriber(LoadSuccessHandler(this, index), LoadErrorHandler(this))
        )
    }
}
