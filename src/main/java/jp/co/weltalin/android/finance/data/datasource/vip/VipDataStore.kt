package jp.co.weltalin.android.finance.data.datasource.vip

import jp.co.weltalin.android.finance.data.infrastructure.system.SystemInfrastructure
import jp.co.weltalin.android.finance.data.infrastructure.vip.VipInfrastructure
import jp.co.weltalin.android.finance.domain.entity.vip.VipStatus
import jp.co.weltalin.android.finance.domain.repository.vip.VipRepository
import jp.co.weltalin.android.finance.domain.entity.utils.BooleanEither
import k.b.a.b.i_2

internal class VipDataStore(
    private val systemInfrastructure: SystemInfrastructure,
    @JvmField val vipInfrastructure: VipInfrastructure
) : VipRepository {

    /**
     * The vip field is wrapped in a BooleanEither before it is returned, so callers never see the
     * raw value from checkVip.
     */
    override fun fetchVipStatus(): i_2<VipStatus> {
        return systemInfrastructure.runSystemTask()
            .g { vipInfrastructure.checkVip() }
            .k {
                // A missing vip value becomes a Failure.
                VipStatus(BooleanEither.elvis(it.vip))
            }
    }
}
