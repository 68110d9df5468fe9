package jp.co.weltalin.android.finance.presentation.assets.sbi.preview

import jp.co.weltalin.android.finance.domain.usecase.assets.sbi.tradehistory.GetSbiImages
import jp.co.weltalin.android.finance.domain.utils.commons.UseCaseHelper

class MultiPreviewPresenter(
    val view: MultiPreviewContract.View,
    val getSbiImages: GetSbiImages
): MultiPreviewContract.Presenter {
    /**
     * getSbiImages must also implement UseCaseHelper, or this cast throws ClassCastException.
     */
    fun load(){
        (getSbiImages as UseCaseHelper).cancel()
    }
}
