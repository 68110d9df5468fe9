/*
 * Declares image fetching: an ImageQuery yields a Response that holds one AttachImage.
 */
package jp.co.weltalin.android.finance.domain.repository.assets.sbi.tradehistory

import jp.co.weltalin.android.finance.domain.entity.assets.sbi.tradehistory.tradehistoryitem.ImageQuery
import k.b.a.b.i_2
import jp.co.weltalin.android.finance.domain.entity.assets.sbi.tradehistory.tradehistoryitem.AttachImage

interface SbiTradeHistoryImageRepository {
    fun fetchImages(imageQuery: ImageQuery): i_2<Response>

    /**
     * Carries exactly one AttachImage, and it is never null.
     */
    data class Response(
        val attachImage: AttachImage
    )
}
