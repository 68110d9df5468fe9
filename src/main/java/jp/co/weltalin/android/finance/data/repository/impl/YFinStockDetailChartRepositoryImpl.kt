/*
 * Feeds the stock detail chart with stored settings, the last chosen term for each kind of symbol,
 * and network and login state. The string getters read keys and defaults that
 * YFinStockDetailChartConfigRepositoryImpl also uses. The boolean getters reuse SettingsStore's
 * named flags, which the config repository reads too. getChartDataUrl and saveChartSetting choose
 * a preference key through the same branch order, so a term saved for a symbol type is the one
 * read back for it.
 */
package jp.co.weltalin.android.finance.data.repository.impl

import android.content.Context
import app.analytics.pagelog.SettingsStore
import jp.co.weltalin.android.common.YSimpleSharedPreferences
import jp.co.weltalin.android.finance.R
import jp.co.weltalin.android.finance.YFinTopActivity
import jp.co.weltalin.android.finance.data.repository.YFinStockDetailChartRepository
import jp.co.weltalin.android.finance.domain.repository.login.LoginRepository

/**
 * Reads chart preferences from SettingsStore's shared preferences, the lower chart from the
 * yfin_pref_subplot file that the config repository writes, and login state from LoginRepository.
 */
class YFinStockDetailChartRepositoryImpl(
    private val context: Context,
    private val loginRepository: LoginRepository

) : YFinStockDetailChartRepository {

    /**
     * Uses the same key and "1" default as the config repository's getChartType.
     */
    override fun getChartTitle(): String {
        return SettingsStore.getPreferences(context).readString(context.getString(R.string.yfin_pref_chart_type), "1")
    }

    override fun getChartType(): String {
        return YSimpleSharedPreferences(context, context.getString(R.string.yfin_pref_subplot)).readString(context.getString(R.string.yfin_pref_subplot_subplots1_key), "volume")
    }

    /**
     * getChartStyle, getChartRange and getChartIndicator read the chart_symbol, chart_style and
     * chart_range keys, in that order, with the defaults the config repository uses for those
     * keys.
     */
    override fun getChartStyle(): String {
        return SettingsStore.getPreferences(context).readString(context.getString(R.string.yfin_pref_chart_symbol), "25")
    }

    override fun getChartRange(): String {
        return SettingsStore.getPreferences(context).readString(context.getString(R.string.yfin_pref_chart_style), "5")
    }

    override fun getChartIndicator(): String {
        return SettingsStore.getPreferences(context).readString(context.getString(R.string.yfin_pref_chart_range), "75")
    }

    override fun getChartPeriod(): String {
        return SettingsStore.getPreferences(context).readString(context.getString(R.string.yfin_pref_chart_period), "20")
    }

    /**
     * Returns the last selected term for the symbol type, or a default when none is stored.
     * Branches are tried top to bottom: the two foreign types first, then isFundType, then
     * "FX-REU" ahead of isFxType, so FX-REU keeps its own key even if isFxType would accept it. A
     * type matching no branch uses the stock key. For example, "FX-REU" with nothing saved yields
     * "1m", while a type accepted only by isFxType yields "fx_5min".
     */
    override fun getChartDataUrl(symbolType: String): String {
        val preferences = SettingsStore.getPreferences(context)
        return when {
            symbolType == "STOCK-FOREIGN-IDX" ||
                symbolType == "STOCK-FOREIGN-TREASURY" -> {
                preferences.readString(context.getString(R.string.yfin_pref_stock_chart_foreign_usa_last_selected_term), "1m")
            }
            YFinTopActivity.Utils.isFundType(symbolType) -> {
                preferences.readString(context.getString(R.string.yfin_pref_fund_chart_last_selected_term), "1m")
            }
            symbolType == "FX-REU" -> {
                preferences.readString(context.getString(R.string.yfin_pref_fx_chart_last_selected_term), "1m")
            }
            YFinTopActivity.Utils.isFxType(symbolType) -> {
                preferences.readString(context.getString(R.string.yfin_pref_fx_metals_chart_last_selected_term), "fx_5min")
            }
            else -> {
                preferences.readString(context.getString(R.string.yfin_pref_stock_chart_last_selected_term), "1m")
            }
        }
    }

    /**
     * Writes the term under the key that getChartDataUrl would read for the same type, using the
     * same branch order. Changing one branch without the other makes saved terms land where they
     * are not read.
     */
    override fun saveChartSetting(symbolType: String, term: String) {
        val preferences = SettingsStore.getPreferences(context)
        when {
            symbolType == "STOCK-FOREIGN-IDX" ||
                symbolType == "STOCK-FOREIGN-TREASURY" -> {
                preferences.writeString(context.getString(R.string.yfin_pref_stock_chart_foreign_usa_last_selected_term), term)
            }
            YFinTopActivity.Utils.isFundType(symbolType) -> {
                preferences.writeString(context.getString(R.string.yfin_pref_fund_chart_last_selected_term), term)
            }
            symbolType == "FX-REU" -> {
                preferences.writeString(context.getString(R.string.yfin_pref_fx_chart_last_selected_term), term)
            }
            YFinTopActivity.Utils.isFxType(symbolType) -> {
                preferences.writeString(context.getString(R.string.yfin_pref_fx_metals_chart_last_selected_term), term)
            }
            else -> {
                preferences.writeString(context.getString(R.string.yfin_pref_stock_chart_last_selected_term), term)
            }
        }
    }

    /**
     * Reports network connectivity only; no chart setting is consulted.
     */
    override fun isChartEnabled(): Boolean {
        return YFinTopActivity.Utils.isNetworkConnected(context)
    }

    /**
     * Passes LoginRepository.isLoggedIn through on each call.
     */
    override fun isChartLoading(): Boolean {
        return loginRepository.isLoggedIn()
    }

    /**
     * isChartRefreshEnabled and isVolumeVisible both return SettingsStore.isPriceAlertEnabled, so
     * they agree. setChartRefreshEnabled writes the yfin_pref_chart_configured key that
     * isChartConfigured reads.
     */
    override fun isChartRefreshEnabled(): Boolean {
        return SettingsStore.isPriceAlertEnabled(context)
    }

    override fun setChartRefreshEnabled(enabled: Boolean) {
        SettingsStore.getPreferences(context).writeBoolean(context.getString(R.string.yfin_pref_chart_configured), enabled)
    }

    override fun isMovingAverageVisible(): Boolean {
        return SettingsStore.isVibrationEnabled(context)
    }

    override fun isBollingerVisible(): Boolean {
        return SettingsStore.isSoundEnabled(context)
    }

    override fun isVolumeVisible(): Boolean {
        return SettingsStore.isPriceAlertEnabled(context)
    }

    override fun isChartConfigured(): Boolean {
        // True until setChartRefreshEnabled has written the yfin_pref_chart_configured key.
        return SettingsStore.getPreferences(context).readBoolean(context.getString(R.string.yfin_pref_chart_configured), true)
    }
}
