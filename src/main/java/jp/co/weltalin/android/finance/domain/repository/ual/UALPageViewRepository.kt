/*
 * Declares sending one page-view record; its result is typed Unit, so it carries no data back.
 */
package jp.co.weltalin.android.finance.domain.repository.ual

import jp.co.weltalin.android.finance.domain.entity.logging.ual.IUALPageView

import k.b.a.b.i_2

import kotlin.Unit

interface UALPageViewRepository {

    fun sendPageView(pageView: IUALPageView): i_2<Unit>
}
