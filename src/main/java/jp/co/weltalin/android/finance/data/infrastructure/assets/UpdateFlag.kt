/*
 * Turns a domain UpdatePolicy into the API key string: CACHE becomes "0" and REFRESH becomes "1".
 */
package jp.co.weltalin.android.finance.data.infrastructure.assets

import jp.co.weltalin.android.finance.domain.entity.assets.UpdatePolicy

enum class UpdateFlag(val key: String) {
    CACHE("0"),
    REFRESH("1");


    companion object {
        fun fromUpdatePolicy(updatePolicy: UpdatePolicy): UpdateFlag {
            // With no else branch, adding an UpdatePolicy value will not compile until it is
            // mapped here.
            return when (updatePolicy) {
                UpdatePolicy.CACHE -> CACHE
                UpdatePolicy.REFRESH -> REFRESH
            }
        }
    }
}
