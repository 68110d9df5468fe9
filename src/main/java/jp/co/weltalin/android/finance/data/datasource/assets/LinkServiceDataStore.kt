/*
 * Implements LinkServiceRepository for four operations keyed by SecId: linking, listing linked
 * SecIds, getting a redirect URL and unlinking. Each method builds a source object from this store
 * and its arguments, so the source can reach linkServiceInfrastructure, which @JvmField exposes as
 * a plain public field. Each method then applies singleton mappers, and the last mapper's output
 * type is the method's declared result type. The store keeps no state between calls, so the
 * methods can be called in any order.
 */
package jp.co.weltalin.android.finance.data.datasource.assets

import jp.co.weltalin.android.finance.data.infrastructure.assets.LinkServiceInfrastructureImpl
import jp.co.weltalin.android.finance.data.infrastructure.system.SystemInfrastructure
import jp.co.weltalin.android.finance.domain.repository.assets.LinkServiceRepository
import jp.co.weltalin.android.finance.domain.entity.assets.SecId
import jp.co.weltalin.android.finance.domain.entity.assets.service.auth.AuthCode
import jp.co.weltalin.android.finance.domain.entity.assets.service.auth.AuthState
import app.core.common.finance.feature.data.source.link.AuthUrlMapper
import app.core.common.finance.feature.data.source.link.AuthUrlSource
import app.core.common.finance.feature.data.source.link.LinkControlSource
import app.core.common.finance.feature.data.source.link.LinkStatusSource
import app.core.common.finance.feature.data.source.link.LinkedSecIdsMapper
import app.core.common.finance.feature.data.source.link.ResponseCheckMapper
import app.core.common.finance.feature.data.source.link.SecIdListConverter
import app.core.common.finance.feature.data.source.link.UnlinkResponseMapper
import app.core.common.finance.feature.data.source.link.UnlinkSource
import k.b.a.b.i_2

/**
 * Each call runs the system task, then its request, then the mapper that checks the response code.
 */
class LinkServiceDataStore(
    @JvmField val linkServiceInfrastructure: LinkServiceInfrastructureImpl,
    private val systemInfrastructure: SystemInfrastructure,
) : LinkServiceRepository {
    /**
     * LinkControlSource receives the secId, authCode and authState together; the result carries
     * only Unit, so the caller gets no data back.
     */
    override fun link(secId: SecId, authCode: AuthCode, authState: AuthState): i_2<Unit> =
        systemInfrastructure.runSystemTask()
            .g(LinkControlSource(this, secId, authCode, authState))
            .k(ResponseCheckMapper.INSTANCE)

    /**
     * Two mappers are applied in order: LinkedSecIdsMapper to the source's output, then
     * SecIdListConverter to that result, which yields the List<SecId>.
     */
    override fun getLinkedSecIds(): i_2<List<SecId>> =
        systemInfrastructure.runSystemTask()
            .g(LinkStatusSource(this))
            .k(LinkedSecIdsMapper.INSTANCE)
            .k(SecIdListConverter.INSTANCE)

    /**
     * AuthUrlSource is built from this store and the secId, and AuthUrlMapper produces the String
     * result.
     */
    override fun getRedirectUrl(secId: SecId): i_2<String> =
        systemInfrastructure.runSystemTask()
            .g(AuthUrlSource(this, secId))
            .k(AuthUrlMapper.INSTANCE)

    /**
     * Unlike link, this method yields a LinkServiceRepository.UnlinkResponse rather than Unit,
     * produced by UnlinkResponseMapper.
     */
    override fun unLinkService(secId: SecId): i_2<LinkServiceRepository.UnlinkResponse> =
        systemInfrastructure.runSystemTask()
            .g(UnlinkSource(this, secId))
            .k(UnlinkResponseMapper.INSTANCE)
}
