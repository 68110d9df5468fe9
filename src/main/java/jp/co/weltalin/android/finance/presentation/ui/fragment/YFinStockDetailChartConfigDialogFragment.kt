/*
 * Builds the chart settings dialog from an inflated layout, restores saved choices into its radio
 * group, spinners and toggle images, and passes later user changes to the presenter and
 * clickLogger. onCreateDialog must run first: it sets mContentView, which every show method reads,
 * and then calls presenter.start(). Four show methods each bind one toggle image that a matching
 * setter updates later. Each spinner drops its first selection event. The OK button resets the
 * config through the presenter, then notifies positiveClickListener.
 */
package jp.co.weltalin.android.finance.presentation.ui.fragment

import android.annotation.SuppressLint
import android.content.DialogInterface
import android.app.Dialog
import android.os.Bundle
import android.view.View
import android.widget.AdapterView
import android.widget.ImageView
import android.widget.RadioGroup
import android.widget.Spinner
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.DialogFragment
import jp.co.weltalin.android.finance.R
import jp.co.weltalin.android.finance.domain.entity.logging.ClickLog
import jp.co.weltalin.android.finance.presentation.YFinBasePresenter
import jp.co.weltalin.android.finance.presentation.contract.YFinStockDetailChartConfigContract
import app.di.DependencyInjector
import app.ui.listeners.BollingerBandToggleListener
import app.ui.listeners.ChartConfigCancelListener
import app.ui.listeners.ChartIndicatorRadioListener
import app.ui.listeners.LongTermToggleClickListener
import app.ui.listeners.MiddleTermToggleListener
import app.ui.listeners.ShortTermToggleClickListener

class YFinStockDetailChartConfigDialogFragment : DialogFragment(), YFinStockDetailChartConfigContract.View, DialogInterface.OnClickListener {
    /**
     * Renames the generated setter so it does not clash on the JVM with the setPresenter override
     * below, which has the same signature.
     */
    @set:JvmName("assignPresenter")
    lateinit var presenter: YFinStockDetailChartConfigContract.Presenter
    /**
     * Set only in onCreateDialog; every show method reads it, so they may only run after the
     * layout is inflated.
     */
    private lateinit var mContentView: View
    /**
     * Each image field is bound by one show method (Sma1 in showRsi, Sma2 in showMacd, Sma3 in
     * showBollinger, Bollinger in showIndicator); showMa, showColorOptions, showVolume and
     * showSizeOptions throw if called before that binding.
     */
    private lateinit var mImageViewSma1: ImageView
    private lateinit var mImageViewSma2: ImageView
    private lateinit var mImageViewSma3: ImageView
    private lateinit var mImageViewBollinger: ImageView
    /**
     * Optional outside hook, called from onClick after the presenter has reset the config.
     */
    var positiveClickListener: DialogInterface.OnClickListener? = null
    /**
     * Receives an event label and an action for each user pick or tap; when null, nothing is
     * logged.
     */
    var clickLogger: ((String, ClickLog.Action) -> Unit)? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection runs before the base onCreate; presenter is lateinit and onCreateDialog reads
        // it, so it must be assigned by then.
        DependencyInjector.inject(this)
        super.onCreate(savedInstanceState)
    }

    @SuppressLint("InflateParams")
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // Without an activity the base dialog is returned, no layout is inflated and
        // presenter.start() is not called.
        val activity = activity ?: return super.onCreateDialog(savedInstanceState)
        val inflater = activity.layoutInflater
        // A null parent is passed because the dialog supplies the container through setView, hence
        // the lint suppression above.
        mContentView = inflater.inflate(R.layout.stock_detail_config_chart_dialog, null)
        // Runs after the inflate so any show method it triggers can find its views in
        // mContentView.
        presenter.start()

        val builder = AlertDialog.Builder(activity)
        // OK routes to onClick in this fragment; Cancel goes to a separate listener that is given
        // this fragment.
        builder.setPositiveButton(R.string.alert_ok, this)
        builder.setNegativeButton(android.R.string.cancel, ChartConfigCancelListener(this))
        builder.setView(mContentView)

        val dialog = builder.create()
        dialog.show()
        return dialog
    }

    companion object {
        const val DEFAULT_INDEX = 0
    }

    /**
     * Checks the radio button for "volume", "rsi" or "macd"; any other string leaves the group as
     * the layout set it.
     */
    override fun showTitle(lastIndex: String) {
        val radioGroup = mContentView.findViewById<RadioGroup>(R.id.stock_chart_indicator)
        when (lastIndex) {
            "volume" ->
              radioGroup.check(R.id.sub_view_volume)
            "rsi" ->
              radioGroup.check(R.id.sub_view_rsi)
            "macd" ->
              radioGroup.check(R.id.sub_view_macd)
          }
          // Attached after check() so restoring the saved choice does not fire the listener as if
          // the user had picked it.
          radioGroup.setOnCheckedChangeListener(ChartIndicatorRadioListener(this))
      }

    override fun showIndicator(lastPeriod: String, lastSd: String, selected: Boolean) {
        val contentView = mContentView
        val indicatorSpinner = contentView.findViewById<Spinner>(R.id.spinner_stock_price_ma_size_small)
        val indicatorSignSpinner = contentView.findViewById<Spinner>(R.id.spinner_stock_price_ma_sing)
        mImageViewBollinger = contentView.findViewById(R.id.imageViewStockDetailChartConfigBollinger)
        // Not focusable until the first selection event (fired by the initial setSelection) has been skipped
        indicatorSpinner.isFocusable = false
        indicatorSignSpinner.isFocusable = false
        // Restores the saved on/off state of the Bollinger toggle before its click listener is
        // attached.
        mImageViewBollinger.isSelected = selected
        mImageViewBollinger.setOnClickListener(BollingerBandToggleListener(this))

        val resources = resources
        val expectedValues = resources.getStringArray(R.array.chart_period_value)

        // Collects every index whose value equals the saved one; with duplicates the last
        // setSelection call wins, and with no match the spinner keeps its default position.
        val foundIndices = expectedValues.indices.filter { lastPeriod == expectedValues[it] }
        foundIndices.forEach { index: Int ->
            indicatorSpinner.setSelection(index)
        }
        indicatorSpinner.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
            override fun onItemSelected(adapterView: AdapterView<*>, view: View, position: Int, id: Long) {
                // The first event after attaching only flips isFocusable to true and is dropped,
                // so the restored position is never sent to the presenter or logged; every later
                // event is treated as a user pick.
                if (!indicatorSpinner.isFocusable) {
                    indicatorSpinner.isFocusable = true
                } else {
                    presenter.onMaPeriodSelected(position)
                    // Choosing a period also turns the Bollinger toggle on.
                    mImageViewBollinger.isSelected = true
                    clickLogger?.invoke("-linesPulldown-android", ClickLog.Action.PULLDOWN(position))
                }
            }

            override fun onNothingSelected(adapterView: AdapterView<*>) {}
        }
        val period = resources.getStringArray(R.array.chart_bollinger_sd_value)
        val foundIndices2 = period.indices.filter { lastSd == period[it] }
        foundIndices2.forEach { index: Int ->
            indicatorSignSpinner.setSelection(index)
        }
        indicatorSignSpinner.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
            override fun onItemSelected(adapterView: AdapterView<*>, view: View, position: Int, id: Long) {
                if (!indicatorSignSpinner.isFocusable) {
                    indicatorSignSpinner.isFocusable = true
                } else {
                    // Unlike the period spinner, a pick here does not change mImageViewBollinger.
                    presenter.onColorSelected(position)
                    clickLogger?.invoke("-sigmaPulldown-android", ClickLog.Action.PULLDOWN(position))
                }
            }

            override fun onNothingSelected(adapterView: AdapterView<*>) {}
        }
    }

    /**
     * Updates the Sma1 image that showRsi binds.
     */
    override fun showMa(isSelected: Boolean) {
        mImageViewSma1.isSelected = isSelected
    }

    /**
     * Updates the Sma3 image that showBollinger binds.
     */
    override fun showVolume(isSelected: Boolean) {
        mImageViewSma3.isSelected = isSelected
    }

    override fun showRsi(lastPeriod: String, selected: Boolean) {
        val contentView = mContentView
        val rsiSpinner = contentView.findViewById<Spinner>(R.id.spinner_stock_price_ma_size_mid_view)
        mImageViewSma1 = contentView.findViewById(R.id.imageViewStockDetailChartConfigSma1)
        // Not focusable until the first selection event (fired by the initial setSelection) has been skipped
        rsiSpinner.isFocusable = false
        mImageViewSma1.isSelected = selected
        mImageViewSma1.setOnClickListener(ShortTermToggleClickListener(this))

        val resources = resources
        val period = resources.getStringArray(R.array.chart_period_value)
        // Same lookup as in showIndicator: the last index in chart_period_value matching
        // lastPeriod is selected.
        val foundIndices = period.indices.filter { lastPeriod == period[it] }
        foundIndices.forEach { index: Int ->
            rsiSpinner.setSelection(index)
        }
        rsiSpinner.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
            override fun onItemSelected(adapterView: AdapterView<*>, view: View, position: Int, id: Long) {
                if (!rsiSpinner.isFocusable) {
                    rsiSpinner.isFocusable = true
                } else {
                    // A pick reports the position to onSizeSelected and turns the Sma1 toggle on.
                    presenter.onSizeSelected(position)
                    mImageViewSma1.isSelected = true
                    clickLogger?.invoke("-shortTermPulldown-android", ClickLog.Action.PULLDOWN(position))
                }
            }

            override fun onNothingSelected(adapterView: AdapterView<*>) {}
        }
    }

    override fun showMacd(lastPeriod: String, selected: Boolean) {
        val contentView = mContentView
        val macdSpinner = contentView.findViewById<Spinner>(R.id.spinner_stock_price_ma_size_large_view)
        mImageViewSma2 = contentView.findViewById(R.id.imageViewStockDetailChartConfigSma2)
        // Not focusable until the first selection event (fired by the initial setSelection) has been skipped
        macdSpinner.isFocusable = false
        mImageViewSma2.isSelected = selected
        mImageViewSma2.setOnClickListener(MiddleTermToggleListener(this))

        val resources = resources
        val period = resources.getStringArray(R.array.chart_period_value)
        val foundIndices = period.indices.filter { lastPeriod == period[it] }
        foundIndices.forEach { index: Int ->
            macdSpinner.setSelection(index)
        }
        macdSpinner.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
            override fun onItemSelected(adapterView: AdapterView<*>, view: View, position: Int, id: Long) {
                if (!macdSpinner.isFocusable) {
                    macdSpinner.isFocusable = true
                } else {
                    // Reported through onIndicatorSelected, then the Sma2 toggle is turned on.
                    presenter.onIndicatorSelected(position)
                    mImageViewSma2.isSelected = true
                    clickLogger?.invoke("-middleTermPulldown-android", ClickLog.Action.PULLDOWN(position))
                }
            }

            override fun onNothingSelected(adapterView: AdapterView<*>) {}
        }
    }

    override fun showBollinger(lastPeriod: String, selected: Boolean) {
        val contentView = mContentView
        val longTermSpinner = contentView.findViewById<Spinner>(R.id.spinner_stock_price_ma_size_long_view)
        mImageViewSma3 = contentView.findViewById(R.id.imageViewStockDetailChartConfigSma3)
        // Not focusable until the first selection event (fired by the initial setSelection) has been skipped
        longTermSpinner.isFocusable = false
        mImageViewSma3.isSelected = selected
        mImageViewSma3.setOnClickListener(LongTermToggleClickListener(this))

        val resources = resources
        val period = resources.getStringArray(R.array.chart_period_value)
        val foundIndices = period.indices.filter { lastPeriod == period[it] }
        foundIndices.forEach { index: Int ->
            longTermSpinner.setSelection(index)
        }
        longTermSpinner.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
            override fun onItemSelected(adapterView: AdapterView<*>, view: View, position: Int, id: Long) {
                if (!longTermSpinner.isFocusable) {
                    longTermSpinner.isFocusable = true
                } else {
                    // Reported through onPeriodSelected, then the Sma3 toggle is turned on.
                    presenter.onPeriodSelected(position)
                    mImageViewSma3.isSelected = true
                    clickLogger?.invoke("-longTermPulldown-android", ClickLog.Action.PULLDOWN(position))
                }
            }

            override fun onNothingSelected(adapterView: AdapterView<*>) {}
        }
    }

    /**
     * Updates the Sma2 image that showMacd binds.
     */
    override fun showColorOptions(isSelected: Boolean) {
        mImageViewSma2.isSelected = isSelected
    }

    /**
     * Updates the Bollinger image that showIndicator binds.
     */
    override fun showSizeOptions(isSelected: Boolean) {
        mImageViewBollinger.isSelected = isSelected
    }

    override fun setPresenter(presenter: YFinStockDetailChartConfigContract.Presenter) {
        // Assigns the lateinit property through its renamed setter.
        this.presenter = presenter as YFinStockDetailChartConfigContract.Presenter
    }

    /**
     * Handles OK: the presenter resets first, then positiveClickListener runs with the same dialog
     * and button, then the save tap is logged.
     */
    override fun onClick(dialog: DialogInterface?, which: Int) {
        presenter.onResetConfig()
        positiveClickListener?.onClick(dialog, which)
        clickLogger?.invoke("-saveButton-android", ClickLog.Action.TAP)
    }

    fun isActive(): Boolean {
        // True once the fragment is attached to its host.
        return isAdded
    }

    override fun isLoading(): Boolean {
        // Reports loading while the fragment has no activity, for instance before attach or after
        // detach.
        return activity == null
    }
}
