/*
 * Reports a page view to UAL by building a UalPageViewSource from the parameters and hierarchy ID,
 * wrapping it in Observable.create and then i_2.of. The report is only made when the result is
 * subscribed, once for each subscription.
 */
package jp.co.weltalin.android.finance.data.infrastructure.ual

import app.finance.client.common.data.infra.source.ual.UalPageViewSource
import io.reactivex.rxjava3.core.Observable
import k.b.a.b.i_2

class RemoteUALPageViewInfrastructure : UALPageViewInfrastructure {

    /**
     * UAL に画面表示を通知します.
     *
     * @param params 画面表示用のパラメータ
     * @param hierarchyId 階層ID
     */
    override fun trackPageView(params: Map<String, Any>, hierarchyId: String): i_2<Unit> {
        return UalPageViewSource(params, hierarchyId).let { source ->
            i_2.of(Observable.create(source))
        }
    }
}
