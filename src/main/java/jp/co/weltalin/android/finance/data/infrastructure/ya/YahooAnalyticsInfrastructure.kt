/*
 * Contract for sending analytics. One call logs a screen view from a YAScreenView; the other logs
 * an event whose start time, duration and label may each be null.
 */
package jp.co.weltalin.android.finance.data.infrastructure.ya

import jp.co.weltalin.android.finance.domain.entity.logging.ya.YAScreenView

import k.b.a.b.i_2

interface YahooAnalyticsInfrastructure {
    fun logScreenView(
        yaScreenView: YAScreenView
    ): i_2<Unit>

    fun logEvent(
        category: String,
        action: String,
        name: String,
        startTime: Int?,
        duration: Int?,
        label: String?
    ): i_2<Unit>
}
