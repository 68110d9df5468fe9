/*
 * Declares linking and unlinking of partner services keyed by SecId. It can also list the linked
 * ids and give a redirect string per SecId.
 */
package jp.co.weltalin.android.finance.domain.repository.assets

import jp.co.weltalin.android.finance.domain.entity.assets.service.auth.AuthState
import jp.co.weltalin.android.finance.domain.entity.assets.service.auth.AuthCode
import jp.co.weltalin.android.finance.domain.entity.assets.SecId
import k.b.a.b.i_2
import jp.co.weltalin.android.finance.domain.entity.assets.environment.WhiteList

/**
 * 提携サービスを削除するクラス
 */
interface LinkServiceRepository {
    /**
     * Needs an AuthCode and an AuthState along with the SecId.
     */
    fun link(secId: SecId, authCode: AuthCode, authState: AuthState): i_2<Unit>

    fun getLinkedSecIds(): i_2<List<SecId>>

    fun getRedirectUrl(secId: SecId): i_2<String>

    fun unLinkService(secId: SecId): i_2<UnlinkResponse>

    /**
     * whiteList is nullable, so callers of unLinkService must handle a result without one.
     */
    data class UnlinkResponse(
        val whiteList: WhiteList?
    )
}
