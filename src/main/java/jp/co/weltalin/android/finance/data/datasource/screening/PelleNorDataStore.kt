/*
 * Runs fund screening by starting the system task and passing to g a PelleNorFetcher built from
 * this store, the screening setting and the page. Passing the store gives the fetcher both public
 * infrastructure properties.
 */
package jp.co.weltalin.android.finance.data.datasource.screening

import jp.co.weltalin.android.finance.data.infrastructure.screening.PelleNorRequestInfrastructure
import jp.co.weltalin.android.finance.data.infrastructure.system.SystemInfrastructure
import jp.co.weltalin.android.finance.domain.entity.screening.fund.ScreeningSetting
import jp.co.weltalin.android.finance.domain.repository.screening.PelleNorRepository
import k.b.a.b.i_2
import app.screening.fund.PelleNorFetcher

internal class PelleNorDataStore(
    val pelleNorRequest: PelleNorRequestInfrastructure,
    val systemInfrastructure: SystemInfrastructure
) : PelleNorRepository {
    /**
     * screeningSetting and page reach PelleNorFetcher unchanged.
     */
    override fun fetchScreeningFunds(
        screeningSetting: ScreeningSetting,
        page: Int
    ): i_2<PelleNorRepository.Response> = systemInfrastructure.runSystemTask()
        .g(
            PelleNorFetcher(
                this,
                screeningSetting,
                page
            )
        )
}
