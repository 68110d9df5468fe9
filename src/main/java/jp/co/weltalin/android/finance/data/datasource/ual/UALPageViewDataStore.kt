/*
 * Sends a page-view event by turning the page view into a parameter map and passing it, with its
 * hierarchy id, to trackPageView.
 */
package jp.co.weltalin.android.finance.data.datasource.ual

import jp.co.weltalin.android.finance.data.infrastructure.ual.UALPageViewInfrastructure
import jp.co.weltalin.android.finance.domain.entity.logging.ual.IUALPageView
import jp.co.weltalin.android.finance.domain.entity.logging.ual.IUALPageViewWithHierarchyId
import jp.co.weltalin.android.finance.domain.repository.ual.UALPageViewRepository

import k.b.a.b.i_2

import kotlin.Unit

class UALPageViewDataStore(
    val sendUALPageViewInfrastructure: UALPageViewInfrastructure
) : UALPageViewRepository {
    override fun sendPageView(ualPageView: IUALPageView): i_2<Unit> {
        return sendUALPageViewInfrastructure.trackPageView(
            params = ualPageView.toMap(),
            hierarchyId = (ualPageView as IUALPageViewWithHierarchyId).hierarchyId
        )
    }
}
