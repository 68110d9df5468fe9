package jp.co.weltalin.android.finance.data.datasource.search

import io.reactivex.rxjava3.core.Single
import jp.co.weltalin.android.finance.data.infrastructure.search.SelvoZoInfrastructure
import jp.co.weltalin.android.finance.data.infrastructure.system.SystemInfrastructure
import jp.co.weltalin.android.finance.domain.entity.search.SelvoZo
import jp.co.weltalin.android.finance.domain.repository.search.SelvoZoRepository

class SelvoZoDataStore(
    private val selvoZoInfrastructure: SelvoZoInfrastructure,
    private val systemInfrastructure: SystemInfrastructure
) : SelvoZoRepository {

    /**
     * The fetch starts only after runSystemTask succeeds. If that task fails, its error goes to
     * the subscriber and fetchSelvoZo is never called.
     */
    override fun getSelvoZo(code: String): Single<SelvoZo> =
        systemInfrastructure
            .runSystemTask()
            .flatMap { selvoZoInfrastructure.fetchSelvoZo(code) }
            .map { SelvoZo(it) }

}
