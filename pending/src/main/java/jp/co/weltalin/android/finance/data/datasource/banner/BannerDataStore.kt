package jp.co.weltalin.android.finance.data.datasource.banner

import android.content.Context
import jp.co.weltalin.android.finance.data.infrastructure.system.SystemInfrastructure
import jp.co.weltalin.android.finance.domain.repository.banner.BannerRepository

/**
 * The empty body compiles only if every BannerRepository member has a default.
 */
class BannerDataStore(
    val context: Context,
    val systemInfrastructure: SystemInfrastructure
) : BannerRepository {
}
