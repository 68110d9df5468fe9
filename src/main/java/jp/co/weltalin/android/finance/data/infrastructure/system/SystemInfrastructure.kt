package jp.co.weltalin.android.finance.data.infrastructure.system

import io.reactivex.rxjava3.core.Observable

/**
 * システム情報を扱うインフラ層のインターフェイス
 */
interface SystemInfrastructure {

    /**
     * システム時刻を取得します
     *
     * @return システム時刻
     */
    fun getSystemTime(): Observable<Long>

    /**
     * Runs the system update task and emits Unit rather than a result value.
     */
    fun runSystemTask(): Observable<Unit>
}
