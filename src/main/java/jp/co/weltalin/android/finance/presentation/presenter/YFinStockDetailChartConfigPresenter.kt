/*
 * Keeps an editable copy of the chart settings. start reads six string values and four flags from
 * the repository into fields and shows them on the view. The on* handlers change only these
 * fields, each through withContext, and onResetConfig writes all ten back. Because the strings are
 * lateinit, start must run before onResetConfig, or reading an unset field throws
 * UninitializedPropertyAccessException.
 */
package jp.co.weltalin.android.finance.presentation.presenter

import jp.co.weltalin.android.finance.R
import jp.co.weltalin.android.finance.data.repository.YFinStockDetailChartConfigRepository
import jp.co.weltalin.android.finance.presentation.contract.YFinStockDetailChartConfigContract

class YFinStockDetailChartConfigPresenter(
    private val view: YFinStockDetailChartConfigContract.View,
    private val repository: YFinStockDetailChartConfigRepository
) : YFinStockDetailChartConfigContract.Presenter {

    /**
     * Filled by start in pairs: sma1 from getChartStyle, sma2 from getChartSymbol, sma3 from
     * getChartRange, the Bollinger period from getChartPeriod, the Bollinger SD from getChartType,
     * and the technical index from getChartIndicator.
     */
    private lateinit var configSma1Value: String
    private lateinit var configSma2Value: String
    private lateinit var configSma3Value: String
    private lateinit var bollingerPeriodValue: String
    private lateinit var bollingerSdValue: String
    private lateinit var technicalIndexValue: String

    /**
     * These flags come from isMovingAverageEnabled, isChartCompareEnabled, isVolumeEnabled and
     * isBollingerEnabled, in that order.
     */
    private var sma1Enabled = false
    private var sma2Enabled = false
    private var sma3Enabled = false
    private var bollingerEnabled = false

    init {
        view.setPresenter(this)
    }

    override fun start() {
        configSma1Value = repository.getChartStyle()
        configSma2Value = repository.getChartSymbol()
        configSma3Value = repository.getChartRange()
        bollingerPeriodValue = repository.getChartPeriod()
        bollingerSdValue = repository.getChartType()
        technicalIndexValue = repository.getChartIndicator()

        sma1Enabled = repository.isMovingAverageEnabled()
        sma2Enabled = repository.isChartCompareEnabled()
        sma3Enabled = repository.isVolumeEnabled()
        bollingerEnabled = repository.isBollingerEnabled()

        // The view is given values read again from the repository, not the fields. Each call pairs
        // a value with the flag loaded beside it.
        view.showRsi(repository.getChartStyle(), repository.isMovingAverageEnabled())
        view.showMacd(repository.getChartSymbol(), repository.isChartCompareEnabled())
        view.showBollinger(repository.getChartRange(), repository.isVolumeEnabled())
        view.showIndicator(repository.getChartPeriod(), repository.getChartType(), repository.isBollingerEnabled())
        view.showTitle(repository.getChartIndicator())
    }

    /**
     * The id is used directly as an index into getIndicatorList(). Choosing a value also turns its
     * flag on, whatever the flag was before.
     */
    override fun onSizeSelected(id: Int) {
        withContext {
            configSma1Value = repository.getIndicatorList()[id]
            sma1Enabled = true
        }
    }

    /**
     * The stored flag is the inverse of checked. Checked true stores false, and the view receives
     * that stored false.
     */
    override fun onRsiToggled(checked: Boolean) {
        withContext {
            sma1Enabled = !checked
            view.showMa(sma1Enabled)
        }
    }

    override fun onIndicatorSelected(id: Int) {
        withContext {
            configSma2Value = repository.getIndicatorList()[id]
            sma2Enabled = true
        }
    }

    /**
     * Uses the same inverse rule for sma2, and the stored value drives showColorOptions.
     */
    override fun onMaTogglled(checked: Boolean) {
        withContext {
            sma2Enabled = !checked
            view.showColorOptions(sma2Enabled)
        }
    }

    override fun onPeriodSelected(id: Int) {
        withContext {
            configSma3Value = repository.getIndicatorList()[id]
            sma3Enabled = true
        }
    }

    /**
     * Uses the same inverse rule for sma3, shown through showVolume.
     */
    override fun onVolumeToggled(checked: Boolean) {
        withContext {
            sma3Enabled = !checked
            view.showVolume(sma3Enabled)
        }
    }

    override fun onMaPeriodSelected(id: Int) {
        withContext {
            bollingerPeriodValue = repository.getIndicatorList()[id]
            bollingerEnabled = true
        }
    }

    /**
     * Uses the same inverse rule for the Bollinger flag, shown through showSizeOptions.
     */
    override fun onBollingerToggled(checked: Boolean) {
        withContext {
            bollingerEnabled = !checked
            view.showSizeOptions(bollingerEnabled)
        }
    }

    /**
     * Reads getPeriodOptions() instead of getIndicatorList() and leaves every flag as it is.
     */
    override fun onColorSelected(id: Int) {
        withContext {
            bollingerSdValue = repository.getPeriodOptions()[id]
        }
    }

    // Stores the edited settings in the repository
    override fun onResetConfig() {
        // Writes each flag and value to the same repository keys start read from, so a later start
        // shows the edited settings.
        withContext {
            repository.setMovingAverageEnabled(sma1Enabled)
            repository.setChartStyle(configSma1Value)
            repository.setChartCompareEnabled(sma2Enabled)
            repository.setChartSymbol(configSma2Value)
            repository.setVolumeEnabled(sma3Enabled)
            repository.setChartRange(configSma3Value)
            repository.setBollingerEnabled(bollingerEnabled)
            repository.setChartPeriod(bollingerPeriodValue)
            repository.setChartType(bollingerSdValue)
            repository.setChartIndicator(technicalIndexValue)
        }
    }

    /**
     * Ids other than these three leave technicalIndexValue unchanged. For example,
     * R.id.config_type_3 stores "rsi".
     */
    override fun onChartTypeSelected(id: Int) {
        withContext {
            when (id) {
                R.id.config_type_2 -> setTechnicalIndexValue("macd")
                R.id.config_type_3 -> setTechnicalIndexValue("rsi")
                R.id.config_type_4 -> setTechnicalIndexValue("volume")
            }
        }
    }

    /**
     * This setter is public and not wrapped in withContext, so it writes even while the view is
     * loading or hidden.
     */
    fun setTechnicalIndexValue(technicalIndex: String) {
        technicalIndexValue = technicalIndex
    }

    // Runs the action only while the view can be updated
    private fun withContext(function: () -> Unit) {
        // A skipped action is discarded, not queued, so an edit made while the view is loading or
        // hidden is lost.
        if (view.isLoading() || view.isVisible().not()) return
        function.invoke()
    }
}
