/*
 * Forwards screen views and click events to the injected YahooAnalyticsInfrastructure and returns
 * its i_2 result unchanged, holding no state of its own.
 */
package jp.co.weltalin.android.finance.data.datasource.ya

import jp.co.weltalin.android.finance.data.infrastructure.ya.YahooAnalyticsInfrastructure
import jp.co.weltalin.android.finance.domain.entity.logging.ya.YAClick
import jp.co.weltalin.android.finance.domain.entity.logging.ya.YAScreenView
import jp.co.weltalin.android.finance.domain.repository.ya.YahooAnalyticsRepository
import k.b.a.b.i_2

internal class YahooAnalyticsDataStore(
    private val yahooAnalyticsInfrastructure: YahooAnalyticsInfrastructure
) : YahooAnalyticsRepository {

    override fun sendScreenView(
        yaScreenView: YAScreenView
    ): i_2<Unit> {
        return yahooAnalyticsInfrastructure.logScreenView(yaScreenView)
    }

    override fun sendClick(
        yaClick: YAClick
    ): i_2<Unit> {
        // Flattens the click into positional arguments: the category label, action name, full log
        // name, time, event value, and the test id, which is null when mTestId is absent.
        return yahooAnalyticsInfrastructure.logEvent(
            yaClick.category.label,
            yaClick.action.name,
            yaClick.logName.fullName,
            yaClick.time,
            yaClick.eventValue,
            yaClick.mTestId?.id
        )
    }
}
