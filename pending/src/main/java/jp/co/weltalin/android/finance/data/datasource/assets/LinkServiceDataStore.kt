package jp.co.weltalin.android.finance.data.datasource.assets

import jp.co.weltalin.android.finance.data.infrastructure.assets.LinkServiceInfrastructureImpl
import jp.co.weltalin.android.finance.data.infrastructure.system.SystemInfrastructure
import jp.co.weltalin.android.finance.domain.repository.assets.LinkServiceRepository

/**
 * The empty body adds no members beyond what LinkServiceRepository already provides.
 */
class LinkServiceDataStore(
    private val linkServiceInfrastructure: LinkServiceInfrastructureImpl,
    private val systemInfrastructure: SystemInfrastructure,
) : LinkServiceRepository {
}
