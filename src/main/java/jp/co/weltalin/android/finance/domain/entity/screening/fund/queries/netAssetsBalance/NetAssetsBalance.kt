/*
 * Wraps one NetAssetsBalanceType as a Serializable screening condition, defaulting to UNSPECIFIED.
 */
package jp.co.weltalin.android.finance.domain.entity.screening.fund.queries.netAssetsBalance

import java.io.Serializable

/**
 * 純資産残高Entity
 *
 * @param netAssetsBalanceType NetAssetsBalanceType
 */
data class NetAssetsBalance(
        val netAssetsBalanceType: NetAssetsBalanceType = NetAssetsBalanceType.UNSPECIFIED
) : Serializable {
    companion object {
        /**
         * Equal to NetAssetsBalance() under data-class equality, since both hold UNSPECIFIED.
         */
        @JvmStatic
        val defaultInstance = NetAssetsBalance(NetAssetsBalanceType.UNSPECIFIED)
    }
}
