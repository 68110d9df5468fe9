package jp.co.weltalin.android.finance.data.infrastructure.search

import jp.co.weltalin.android.finance.model.SelvoZoResponse
import k.b.a.b.i_2

/**
 * Contract for fetching stocks related to one code as SelvoZoResponse.
 */
interface SelvoZoInfrastructure {
    fun loadSelvoZo(code: String): i_2<SelvoZoResponse>
}
