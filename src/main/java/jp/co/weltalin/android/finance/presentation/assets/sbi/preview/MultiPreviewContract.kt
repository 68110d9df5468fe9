/*
 * Declares the data passed between the preview presenter, its result handlers and the adapter.
 * Image view data is either a loaded bitmap with its name or a failure placeholder. Serializable
 * queries name the month, trade and image to fetch.
 */
package jp.co.weltalin.android.finance.presentation.assets.sbi.preview

import android.graphics.Bitmap
import java.io.Serializable
import jp.co.weltalin.android.finance.domain.entity.assets.sbi.tradehistory.tradehistoryitem.TargetYearAndMonth
import jp.co.weltalin.android.finance.domain.entity.assets.sbi.tradehistory.tradehistoryitem.TradeNumber

interface MultiPreviewContract {

    // 取引履歴を一覧表示するImage Viewに渡すデータ
    // Image Viewが表示する画像のbitmapを持っている
    sealed interface ImageViewData

    /**
     * The handler builds this only when a LOADED image has both a bitmap and a file name.
     */
    data class SbiImageViewData(val imageName: String, val bitmap: Bitmap): ImageViewData

    // 画像の読み込みに失敗したときImage Viewへ渡すデータ
    object FailedImageViewData : ImageViewData

    // 画像の対象情報
    sealed interface Query: Serializable

    /**
     * The presenter copies these fields into an ImageQuery and wraps imageId in ImageId.
     */
    data class SbiQuery(
        val targetYearMonth: TargetYearAndMonth,
        val tradeNumber: TradeNumber,
        val imageId: String,
    ): Query

    /**
     * Declares no members, so the handlers cast the view to MultiPreviewDialogFragment to reach
     * showImages.
     */
    interface View
    interface Presenter
}
