/*
 * Keeps one last-send timestamp per event name in the infrastructure's SharedPreferences.
 * saveEventTime writes it, isIntervalElapsed compares against it, and sendUltEvent logs the event
 * separately.
 */
package jp.co.weltalin.android.finance.data.repository.ultEvent

import android.content.Context
import jp.co.weltalin.android.customlog.CustomLogSender
import jp.co.weltalin.android.finance.data.infrastructure.ult.UltEventInfrastructureImpl
import java.util.Date
import java.util.HashMap

/**
 * ULT向けeventアップロードのImpl
 */
class UltEventRepositoryImpl(
    private val appContext: Context,
    private val ultEventInfrastructure: UltEventInfrastructureImpl,
) : UltEventRepository {

    /**
     * 前回UPしたeventから最低[interval]時間経っているかどうか
     */
    override fun isIntervalElapsed(event: UltEventRepository.UltEvent, interval: Long): Boolean {
        val elapsed = Date().time

        // A missing key reads as 0, so a never-saved event passes any interval smaller than the
        // current time. Example: saved 1000, interval 500 means true only once now exceeds 1500.
        return elapsed > (ultEventInfrastructure.sharedPreferences.getLong(event.eventName, 0)
                + interval)
    }

    /**
     * ULT向けeventアップロード
     */
    override fun sendUltEvent(event: UltEventRepository.UltEvent) {
        // Creates a new CustomLogSender on each call and logs with an empty parameter map.
        CustomLogSender(appContext, "", appContext.getString(event.spaceIdResId)).logEvent(event.eventName, HashMap())
    }

    /**
     * ULT向けevent送信時刻保存
     */
    override fun saveEventTime(event: UltEventRepository.UltEvent) {
        // apply() writes asynchronously.
        ultEventInfrastructure.sharedPreferences.edit().run {
            putLong(event.eventName, Date().time)
            apply()
        }
    }
}
