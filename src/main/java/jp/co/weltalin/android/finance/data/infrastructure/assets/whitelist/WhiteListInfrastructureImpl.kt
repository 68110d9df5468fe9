/*
 * Forwards the environment request to tritonBffApi.getEnvironment and returns its i_2 as is,
 * adding no parameters or mapping.
 */
package jp.co.weltalin.android.finance.data.infrastructure.assets.whitelist

import finance.assets.sbi.api.SbiApi
import jp.co.weltalin.android.finance.assets.sbi.model.EmptyBffResponse
import k.b.a.b.i_2

class WhiteListInfrastructureImpl(
    @JvmField val tritonBffApi: SbiApi
) : WhiteListInfrastructure {

    override fun getEnvironment(): i_2<EmptyBffResponse> {
        return tritonBffApi.getEnvironment()
    }
}
