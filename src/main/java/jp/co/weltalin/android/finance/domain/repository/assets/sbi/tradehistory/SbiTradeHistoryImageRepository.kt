package jp.co.weltalin.android.finance.domain.repository.assets.sbi.tradehistory

import jp.co.weltalin.android.finance.domain.entity.assets.sbi.tradehistory.tradehistoryitem.AttachImage

interface SbiTradeHistoryImageRepository {
    /**
     * Holds exactly one attached image, and the field is non-null.
     */
    data class Response(
        val attachImage: AttachImage
    )
}
