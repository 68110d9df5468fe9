/*
 * Converts alert on/off state between stored integer codes and AlertFlagPolicy. fromPolicy turns a
 * policy flag into an enum entry, and toPolicy turns a stored integer back into a policy result.
 */
package jp.co.weltalin.android.finance.data.infrastructure.push.stock

import jp.co.weltalin.android.finance.domain.entity.push.stock.AlertFlagPolicy

enum class AlertFlag(val value: Int, val enabled: Boolean) {
    ENABLE(1, true),
    DISABLE(0, false);

    companion object {
        fun fromPolicy(policy: AlertFlagPolicy.Flag) = when (policy) {
            AlertFlagPolicy.Flag.ENABLE -> ENABLE
            AlertFlagPolicy.Flag.DISABLE -> DISABLE
        }

        /**
         * Null, or any integer that matches no entry's value (for example 2), gives
         * AlertFlagPolicy.Failed. A value of 1 gives Success(ENABLE), and 0 gives
         * Success(DISABLE).
         */
        fun toPolicy(integer: Int?): AlertFlagPolicy = integer?.let { intValue ->
            when (values().firstOrNull { it.value == intValue }) {
                ENABLE -> AlertFlagPolicy.Success(AlertFlagPolicy.Flag.ENABLE)
                DISABLE -> AlertFlagPolicy.Success(AlertFlagPolicy.Flag.DISABLE)
                null -> AlertFlagPolicy.Failed
            }
        } ?: AlertFlagPolicy.Failed
    }
}
