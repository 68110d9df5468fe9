/*
 * Contract for sending analytics events: one method sends a screen view, the other a click, and
 * each returns an i_2 of Unit.
 */
package jp.co.weltalin.android.finance.domain.repository.ya

import jp.co.weltalin.android.finance.domain.entity.logging.ya.YAClick
import jp.co.weltalin.android.finance.domain.entity.logging.ya.YAScreenView
import k.b.a.b.i_2

interface YahooAnalyticsRepository {
    fun sendScreenView(screenView: YAScreenView): i_2<Unit>
    fun sendClick(click: YAClick): i_2<Unit>
}
