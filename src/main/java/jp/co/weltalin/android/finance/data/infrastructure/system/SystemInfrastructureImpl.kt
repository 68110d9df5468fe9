/*
 * Each operation builds a source object from this instance, wraps it with Observable.create and
 * passes the Observable to i_2.of. Observable.create is lazy, so nothing runs until the Observable
 * is subscribed.
 */
package jp.co.weltalin.android.finance.data.infrastructure.system

import android.content.Context
import app.finance.client.common.data.infra.source.system.SystemTimeSource
import app.finance.client.common.data.infra.source.system.SystemUpdateSource
import io.reactivex.rxjava3.core.Observable
import k.b.a.b.i_2

/**
 * SystemInfrastructure の実装
 *
 */
class SystemInfrastructureImpl : SystemInfrastructure {
    /**
     * This is public, so anything handed this instance, such as the sources below, can read it.
     */
    val context: Context

    constructor(context: Context) {
        this.context = context
    }

    /**
     * システム時刻を取得します
     *
     * @return システム時刻
     */
    override fun getSystemTime(): i_2<Long> {
        return SystemTimeSource(this).let { source ->
            i_2.of(Observable.create(source))
        }
    }

    /**
     * Uses the same pattern as getSystemTime but with SystemUpdateSource. Each new subscription
     * runs the source again.
     */
    override fun runSystemTask(): i_2<Unit> {
        return SystemUpdateSource(this).let { source ->
            i_2.of(Observable.create(source))
        }
    }
}
