/*
 * Click log entry with category, action, log name, and an optional time, event value and test id;
 * LogName builds the full event name.
 */
package jp.co.weltalin.android.finance.domain.entity.logging.ya

import jp.co.weltalin.android.finance.domain.entity.logging.ClickLog
import jp.co.weltalin.android.finance.domain.entity.logging.MTestId
import jp.co.weltalin.android.finance.domain.entity.logging.ScreenName

data class YAClick (
    val category: ClickLog.Category,
    val action: ClickLog.Action,
    val logName: LogName,
    val time: Int?,
    val eventValue: Int?,
    val mTestId: MTestId?
) {
    data class LogName(val screenName: String, val nameWithoutScreenName: String, val isVip: Boolean) {
        /**
         * Passes screenName and isVip to ScreenName.WithVipSuffix.create, casts the result to
         * WithVipSuffixData and appends nameWithoutScreenName; the cast throws if create returns
         * another subtype, and as a body property fullName is left out of equals.
         */
        val fullName = (ScreenName.WithVipSuffix.create(ScreenName(screenName), isVip) as ScreenName.WithVipSuffix.WithVipSuffixData).value + nameWithoutScreenName
    }
}
