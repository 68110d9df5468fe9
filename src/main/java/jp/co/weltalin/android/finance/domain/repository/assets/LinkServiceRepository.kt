package jp.co.weltalin.android.finance.domain.repository.assets

import jp.co.weltalin.android.finance.domain.entity.assets.environment.WhiteList

/**
 * 提携サービスを削除するクラス
 */
interface LinkServiceRepository {
    /**
     * whiteList is nullable, so an unlink response may carry no white list.
     */
    data class UnlinkResponse(
        val whiteList: WhiteList?
    )
}
