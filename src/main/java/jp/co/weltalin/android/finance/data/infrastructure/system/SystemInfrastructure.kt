/*
 * Declares two system operations, reading the system time and running a system task, each returned
 * wrapped in i_2.
 */
package jp.co.weltalin.android.finance.data.infrastructure.system

import k.b.a.b.i_2

/**
 * システム情報を扱うインフラ層のインターフェイス
 */
interface SystemInfrastructure {

    /**
     * システム時刻を取得します
     *
     * @return システム時刻
     */
    fun getSystemTime(): i_2<Long>

    fun runSystemTask(): i_2<Unit>
}
