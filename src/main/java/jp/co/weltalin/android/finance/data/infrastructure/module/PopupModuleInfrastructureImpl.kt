/*
 * Stores two boolean popup flags, one for stock alerts and one for portfolio alerts, in a
 * Preferences DataStore, and exposes each read and write as an Rx observable wrapped by i_2.of.
 * Each setter writes a flag that the matching getter's stream then emits again. The key for each
 * getter/setter pair is built from the same string resource, so both sides of a pair must keep
 * using that resource.
 */
package jp.co.weltalin.android.finance.data.infrastructure.module

import android.content.Context
import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.booleanPreferencesKey
import androidx.datastore.preferences.core.edit
import jp.co.weltalin.android.finance.R
import jp.co.weltalin.android.finance.domain.entity.module.portfolio.PortfolioPushPopupStatus
import jp.co.weltalin.android.finance.domain.entity.module.stock.StockPushPopupStatus
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.rx3.rxObservable
import k.b.a.b.i_2

class PopupModuleInfrastructureImpl(
    private val context: Context,
    private val dataStore: DataStore<Preferences>
) : PopupModuleInfrastructure {

    override fun getStockPushPopupStatus(): i_2<StockPushPopupStatus> {
        // The key is rebuilt from the string resource on each call, so it always matches the one
        // used by setStockPushPopupStatus.
        val key = booleanPreferencesKey(context.getString(R.string.pref_stock_alert_popup_show_status))
        // rxObservable is cold, so the store is read only on subscription; collect never ends, so
        // the stream stays open and emits again on every DataStore change, including changes to
        // other keys.
        return i_2.of(rxObservable {
            dataStore.data.map {
                // An absent key reads as false, for example before any setter has run.
                it[key] ?: false
            }.collect {
                send(StockPushPopupStatus(it))
            }
        })
    }

    override fun setStockPushPopupStatus(status: StockPushPopupStatus): i_2<Unit> {
        val key = booleanPreferencesKey(context.getString(R.string.pref_stock_alert_popup_show_status))
        // The edit runs only when subscribed; the block sends nothing, so subscribers see
        // completion without any Unit item.
        return i_2.of(rxObservable {
            dataStore.edit {
                // The stored boolean is hidePopup itself, and the getters pass it back to the
                // status constructor unchanged.
                it[key] = status.hidePopup
            }
        })
    }

    override fun getPortfolioPushPopupStatus(): i_2<PortfolioPushPopupStatus> {
        val key = booleanPreferencesKey(context.getString(R.string.pref_portfolio_alert_popup_show_status))
        return i_2.of(rxObservable {
            dataStore.data.map {
                // As with stocks, a missing portfolio key yields false.
                it[key] ?: false
            }.collect {
                send(PortfolioPushPopupStatus(it))
            }
        })
    }

    override fun setPortfolioPushPopupStatus(status: PortfolioPushPopupStatus): i_2<Unit> {
        val key = booleanPreferencesKey(context.getString(R.string.pref_portfolio_alert_popup_show_status))
        return i_2.of(rxObservable {
            dataStore.edit {
                it[key] = status.hidePopup
            }
        })
    }
}
