/*
 * Answers banner queries for the banner repository. It first runs the system task from
 * SystemInfrastructure, then chains a BannerFetchFunction built from this store and the query onto
 * that result.
 */
package jp.co.weltalin.android.finance.data.datasource.banner

import android.content.Context
import jp.co.weltalin.android.finance.data.infrastructure.system.SystemInfrastructure
import jp.co.weltalin.android.finance.domain.repository.banner.BannerRepository
import jp.co.weltalin.android.finance.domain.entity.banner.BannerQuery
import app.banner.BannerFetchFunction
import k.b.a.b.i_2

/**
 * Banners of one space, fetched after the system task and mapped by BannerFetchFunction.
 */
class BannerDataStore(
    val context: Context,
    val systemInfrastructure: SystemInfrastructure
) : BannerRepository {
    /**
     * Each call builds a new BannerFetchFunction, so the query is bound to that call only. The
     * function is handed this store, which holds both the Context and the SystemInfrastructure.
     */
    override fun getBanner(query: BannerQuery): i_2<BannerRepository.Response> =
        systemInfrastructure.runSystemTask()
            .g(BannerFetchFunction(this, query))
}
