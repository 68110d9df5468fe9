/*
 * Reads and writes the stock detail chart options kept in preferences. The four boolean flags are
 * read through SettingsStore's named getters, while their setters write chart keys directly. The
 * string options each use one key in SettingsStore's preferences with a fixed default, and the
 * lower indicator lives in the separate yfin_pref_subplot preferences.
 * YFinStockDetailChartRepositoryImpl reads many of the same keys, so a value set here is what that
 * repository returns.
 */
package jp.co.weltalin.android.finance.data.repository.impl

import android.content.Context
import app.analytics.pagelog.SettingsStore
import jp.co.weltalin.android.common.YSimpleSharedPreferences
import jp.co.weltalin.android.finance.R
import jp.co.weltalin.android.finance.data.repository.YFinStockDetailChartConfigRepository

class YFinStockDetailChartConfigRepositoryImpl(
    private val context: Context
) : YFinStockDetailChartConfigRepository {

    /**
     * Returns SettingsStore.isVibrationEnabled, the same value the chart repository's
     * isMovingAverageVisible reports.
     */
    override fun isMovingAverageEnabled(): Boolean {
        return SettingsStore.isVibrationEnabled(context)
    }
    override fun setMovingAverageEnabled(enabled: Boolean) {
        SettingsStore.getPreferences(context).writeBoolean(context.getString(R.string.yfin_pref_chart_moving_average_enabled), enabled)
    }

    /**
     * Returns SettingsStore.isSoundEnabled, which the chart repository's isBollingerVisible also
     * reports.
     */
    override fun isChartCompareEnabled(): Boolean {
        return SettingsStore.isSoundEnabled(context)
    }
    override fun setChartCompareEnabled(enabled: Boolean) {
        SettingsStore.getPreferences(context).writeBoolean(context.getString(R.string.yfin_pref_chart_compare_enabled), enabled)
    }

    /**
     * Returns SettingsStore.isPriceAlertEnabled, the source also behind the chart repository's
     * isVolumeVisible and isChartRefreshEnabled.
     */
    override fun isBollingerEnabled(): Boolean {
        return SettingsStore.isPriceAlertEnabled(context)
    }
    override fun setBollingerEnabled(enabled: Boolean) {
        SettingsStore.getPreferences(context).writeBoolean(context.getString(R.string.yfin_pref_chart_bollinger_enabled), enabled)
    }

    override fun isVolumeEnabled(): Boolean {
        return SettingsStore.isBadgeEnabled(context)
    }
    override fun setVolumeEnabled(enabled: Boolean) {
        SettingsStore.getPreferences(context).writeBoolean(context.getString(R.string.yfin_pref_chart_volume_enabled), enabled)
    }

    /**
     * Falls back to "1" when nothing is stored; the chart repository's getChartTitle reads this
     * same key with the same default.
     */
    override fun getChartType(): String {
        return SettingsStore.getPreferences(context).readString(context.getString(R.string.yfin_pref_chart_type), "1")
    }
    override fun setChartType(type: String) {
        SettingsStore.getPreferences(context).writeString(context.getString(R.string.yfin_pref_chart_type), type)
    }

    /**
     * Defaults to "5" when unset; the chart repository reads this key through getChartRange.
     */
    override fun getChartStyle(): String {
        return SettingsStore.getPreferences(context).readString(context.getString(R.string.yfin_pref_chart_style), "5")
    }
    override fun setChartStyle(style: String) {
        SettingsStore.getPreferences(context).writeString(context.getString(R.string.yfin_pref_chart_style), style)
    }

    override fun getChartPeriod(): String {
        return SettingsStore.getPreferences(context).readString(context.getString(R.string.yfin_pref_chart_period), "20")
    }
    override fun setChartPeriod(period: String) {
        SettingsStore.getPreferences(context).writeString(context.getString(R.string.yfin_pref_chart_period), period)
    }


    /**
     * Defaults to "25" when unset; the chart repository reads this key in getChartStyle.
     */
    override fun getChartSymbol(): String {
        return SettingsStore.getPreferences(context).readString(context.getString(R.string.yfin_pref_chart_symbol), "25")
    }
    override fun setChartSymbol(symbol: String) {
        SettingsStore.getPreferences(context).writeString(context.getString(R.string.yfin_pref_chart_symbol), symbol)
    }

    /**
     * Defaults to "75" when unset; the chart repository reads this key in getChartIndicator.
     */
    override fun getChartRange(): String {
        return SettingsStore.getPreferences(context).readString(context.getString(R.string.yfin_pref_chart_range), "75")
    }
    override fun setChartRange(range: String) {
        SettingsStore.getPreferences(context).writeString(context.getString(R.string.yfin_pref_chart_range), range)
    }

    override fun getChartIndicator(): String {
        // Opens the yfin_pref_subplot preferences on each call instead of SettingsStore's, and
        // returns "volume" when its subplots1 key is unset; the chart repository's getChartType
        // reads the same entry.
        val preference = YSimpleSharedPreferences(context, context.getString(R.string.yfin_pref_subplot))
        return preference.readString(context.getString(R.string.yfin_pref_subplot_subplots1_key), "volume")
    }
    override fun setChartIndicator(indicator: String) {
        YSimpleSharedPreferences(context, context.getString(R.string.yfin_pref_subplot)).writeString(context.getString(R.string.yfin_pref_subplot_subplots1_key), indicator)
    }

    /**
     * Both option lists come straight from array resources, so they change only with the
     * resources, never with stored settings.
     */
    override fun getPeriodOptions(): Array<String> {
        return context.resources.getStringArray(R.array.chart_period_value)
    }

    override fun getIndicatorList(): Array<String> {
        return context.resources.getStringArray(R.array.chart_bollinger_sd_value)
    }
}
