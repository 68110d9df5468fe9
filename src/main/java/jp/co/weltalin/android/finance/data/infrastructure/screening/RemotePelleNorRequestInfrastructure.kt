/*
 * Holds a ScreeningApi and implements the empty PelleNorRequestInfrastructure contract, adding no
 * methods.
 */
package jp.co.weltalin.android.finance.data.infrastructure.screening

import api.ScreeningApi

class RemotePelleNorRequestInfrastructure(
    val screeningApi: ScreeningApi
) : PelleNorRequestInfrastructure {
    companion object
}
