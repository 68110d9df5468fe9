/*
 * Outcome of reading an alert flag: Success carries ENABLE or DISABLE, while Failed carries
 * nothing.
 */
package jp.co.weltalin.android.finance.domain.entity.push.stock

sealed class AlertFlagPolicy {

    data class Success(val flag: Flag) : AlertFlagPolicy()
    object Failed : AlertFlagPolicy()
    enum class Flag {
        ENABLE, DISABLE
    }
}
