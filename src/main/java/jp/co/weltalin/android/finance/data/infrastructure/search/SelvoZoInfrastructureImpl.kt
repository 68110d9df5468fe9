package jp.co.weltalin.android.finance.data.infrastructure.search

import api.SearchApi
import jp.co.weltalin.android.finance.model.SelvoZoResponse
import k.b.a.b.i_2

class SelvoZoInfrastructureImpl constructor(
    private val searchApi: SearchApi
) : SelvoZoInfrastructure {
    override fun loadSelvoZo(code: String): i_2<SelvoZoResponse> {
        // Passes code unchanged to SearchApi.getSearchSelvoZo, with no caching or validation
        // in this class.
        return searchApi.fetchSelvoZo(code)
    }
}
