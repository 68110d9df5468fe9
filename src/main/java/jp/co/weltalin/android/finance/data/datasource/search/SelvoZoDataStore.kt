package jp.co.weltalin.android.finance.data.datasource.search

import app.rx.search.SelvoZoMapper
import app.rx.search.SelvoZoRequest
import k.b.a.b.i_2
import jp.co.weltalin.android.finance.data.infrastructure.search.SelvoZoInfrastructure
import jp.co.weltalin.android.finance.data.infrastructure.system.SystemInfrastructure
import jp.co.weltalin.android.finance.domain.entity.search.SelvoZo
import jp.co.weltalin.android.finance.domain.repository.search.SelvoZoRepository

class SelvoZoDataStore(
    @JvmField val selvoZoInfrastructure: SelvoZoInfrastructure,
    private val systemInfrastructure: SystemInfrastructure
) : SelvoZoRepository {

    /**
     * The fetch starts only after runSystemTask succeeds. If that task fails, its error goes to
     * the subscriber and the request is never made.
     */
    override fun getSelvoZo(code: String): i_2<SelvoZo> =
        systemInfrastructure
            .runSystemTask()
            .g(SelvoZoRequest(this, code))
            .k(SelvoZoMapper.INSTANCE)

}
