package jp.co.weltalin.android.finance.domain.entity.screening.fund.queries.payRateTotal

import java.io.Serializable

/**
 * 実質負担率Entity
 *
 * @property below0d25 Boolean
 * @property above0d25below0d5 Boolean
 * @property above0d5below1d0 Boolean
 * @property above1d0below1d5 Boolean
 * @property above1d5 Boolean
 */
data class PayRateTotal(
        val below0d25: Boolean = false,
        val above0d25below0d5: Boolean = false,
        val above0d5below1d0: Boolean = false,
        val above1d0below1d5: Boolean = false,
        val above1d5: Boolean = false
) : Serializable {
    /**
     * Default with every band false. The flags are independent, so several bands may be true
     * together.
     */
    companion object {
        @JvmStatic
        val defaultInstance = PayRateTotal()
    }
}
