/*
 * Declares a single environment request whose EmptyBffResponse result arrives as an i_2.
 */
package jp.co.weltalin.android.finance.data.infrastructure.assets.whitelist

import jp.co.weltalin.android.finance.assets.sbi.model.EmptyBffResponse
import k.b.a.b.i_2

interface WhiteListInfrastructure {
    fun getEnvironment(): i_2<EmptyBffResponse>
}
