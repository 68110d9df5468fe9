/*
 * Lets the user edit a trade-history filter setting. The setting is read from the fragment
 * arguments in onCreate, shown in the order-type spinner and period text by bindSetting during
 * onViewCreated, and replaced with a changed copy whenever the user picks an order type or a date
 * range. The nested listeners keep a reference to the fragment and write their result back into
 * its setting field; TimeFrameListener then calls bindSetting again to redraw. Page-view logging
 * and the toolbar are set up in onViewCreated before the views are bound.
 */
package jp.co.weltalin.android.finance.presentation.assetmanagement.fund.tradehistory.setting

import android.os.Bundle
import android.view.LayoutInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.AdapterView
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.ViewModelProvider
import com.google.android.gms.tagmanager.zzbr
import javax.inject.Inject
import jp.co.weltalin.android.customlog.CustomLogPvRequest
import jp.co.weltalin.android.customlog.CustomLogSender
import jp.co.weltalin.android.finance.R
import jp.co.weltalin.android.finance.databinding.FragmentTradeHistoryConditionSettingBinding
import jp.co.weltalin.android.finance.domain.entity.assetmanagement.fund.tradehistory.RequestTradeHistoryOrderType
import jp.co.weltalin.android.finance.presentation.BaseFragment
import jp.co.weltalin.android.finance.presentation.assetmanagement.fund.tradehistory.TradeHistoryContract.TradeHistorySetting
import jp.co.weltalin.android.finance.presentation.assetmanagement.fund.tradehistory.TradeHistoryContract.TradeHistorySettingViewData
import jp.co.weltalin.android.finance.presentation.assetmanagement.fund.tradehistory.TradeHistorySettingViewModel
import jp.co.weltalin.android.finance.presentation.utils.commons.ViewModelFactory
import jp.co.weltalin.android.finance.presentation.utils.di.Injectable
import jp.co.weltalin.android.finance.presentation.utils.views.dialog.TimeFrameDialogFragment
import jp.co.weltalin.cybevio.YJLoginManager
import org.threeten.bp.LocalDate
import outline.helper.common.util.StringMapHelper

/**
 * 取引履歴の絞り込み設定
 */
internal class TradeHistoryConditionSettingFragment : BaseFragment(), Injectable {

    lateinit var binding: FragmentTradeHistoryConditionSettingBinding
    /**
     * The setting is never changed in place: each edit stores a copy here. It must be assigned in
     * onCreate before onViewCreated reads it.
     */
    lateinit var setting: TradeHistorySetting

    @Inject
    lateinit var customLogPvRequest: CustomLogPvRequest
    /**
     * pageParameter and customLogSender are assigned only inside the context?.let block in
     * onViewCreated, so they stay uninitialised if context was null at that point.
     */
    lateinit var pageParameter: HashMap<String, String>
    lateinit var customLogSender: CustomLogSender
    /**
     * Kept so that onPause can dismiss a dialog that is still open. It is null until something
     * assigns it.
     */
    var timeFrameDialogFragment: TimeFrameDialogFragment? = null
    lateinit var viewModel: TradeHistorySettingViewModel
    @Inject
    lateinit var viewModelFactory: ViewModelFactory

    /**
     * Pairs each spinner position with an order type by comparing the array labels to the option
     * strings. A label that matches none of them maps to ALL. For example, labels [all, buy, sell]
     * give [(0, ALL), (1, BUY), (2, SELL)]. It is lazy because resources can be read only once the
     * fragment is attached.
     */
    val orderTypeMapper by lazy {
        resources.getStringArray(R.array.trade_history_order_type).toList().mapIndexed { index, array ->
            when (array) {
                getString(R.string.trade_history_select_all) -> index to RequestTradeHistoryOrderType.ALL
                getString(R.string.trade_history_select_buy) -> index to RequestTradeHistoryOrderType.BUY
                getString(R.string.trade_history_select_sell) -> index to RequestTradeHistoryOrderType.SELL
                getString(R.string.trade_history_select_regular) -> index to RequestTradeHistoryOrderType.PERIODIC_CHANGE
                getString(R.string.trade_history_select_stop) -> index to RequestTradeHistoryOrderType.PERIODIC_CANCEL
                else -> index to RequestTradeHistoryOrderType.ALL
            }
        }
    }

    companion object {}

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The cast is to a non-null type, so a missing argument or one of the wrong type throws
        // here.
        setting = arguments?.getSerializable("bundle_key_trade_history_setting") as TradeHistorySetting
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = FragmentTradeHistoryConditionSettingBinding.inflate(inflater, container!!, false)
        binding.setLifecycleOwner(viewLifecycleOwner)
        return binding.root
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // Turns on the options menu so that the toolbar's up arrow reaches onOptionsItemSelected.
        setHasOptionsMenu(true)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        context?.let {
            // CustomLog
            customLogPvRequest.pvRequest(getString(R.string.sid_fund_trade_history_setting), if (YJLoginManager.isLoggedInStrict(it)) {
                zzbr.k0(it)
            } else {
                null
            })
            customLogSender = CustomLogSender(it, "", getString(R.string.sid_fund_trade_history_setting))
            // The status entry is recomputed from isLoggedInStrict, giving "login" or "logout".
            pageParameter = hashMapOf("pagetype" to "detail", "conttype" to "edit",
                    "status" to if (YJLoginManager.isLoggedInStrict(it)) "login" else "logout")

            zzbr.T(customLogSender, "", StringMapHelper.toLogList(StringMapHelper.buildLinkParams("edit", "help", "0", "decision", "0")), pageParameter)
        }

        activity?.let {
            (it as AppCompatActivity).apply {
                setSupportActionBar(binding.toolbar)
                supportActionBar?.setDisplayHomeAsUpEnabled(true)
                supportActionBar?.setDisplayShowHomeEnabled(true)
            }
            // Scoping the ViewModel to the activity lets other fragments of the same activity
            // share this instance.
            viewModel = ViewModelProvider(it, viewModelFactory).get(TradeHistorySettingViewModel::class.java)
        }

        // Needs binding to be set, so it must run after onCreateView has inflated the layout.
        bindSetting(setting)
        binding.clearLayout.button.setOnClickListener(ClearClickListener(this))
        binding.orderTypeSpinner.post(PostScrollRunnable(this))
        binding.periodText.setOnClickListener(ConfirmClickListener(this))
        binding.tradeLayout.button.setOnClickListener(TradeClickListener(this))
        binding.submitButton.run {
            isSelected = true
            setOnClickListener(SubmitClickListener(this@TradeHistoryConditionSettingFragment))
        }
    }

    override fun onPause() {
        super.onPause()
        timeFrameDialogFragment?.dismiss()
    }

    fun bindSetting(setting: TradeHistorySetting) {
        // Takes the first position whose type matches. If several labels fell back to ALL, the
        // earliest one is chosen. The selection is posted to the spinner's queue, so it runs later
        // on the UI thread.
        orderTypeMapper.firstOrNull { it.second == setting.orderType }?.let {
            binding.orderTypeSpinner.post(OrderTypePostRunnable(this, it))
        }
        TradeHistorySettingViewData(setting).let {
            // Fills the period text with the from and to dates as formatted by
            // TradeHistorySettingViewData.
            binding.periodText.text = getString(R.string.trade_history_period_from_to, it.fromDateText, it.toDateText)
        }
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            android.R.id.home -> {
                navigateBack()
            }
        }
        // The superclass result is returned even after the home item has been handled.
        return super.onOptionsItemSelected(item)
    }

    fun isBackEnabled(): Boolean {
        return false
    }

    class OrderTypeSelectedListener(private val fragment: TradeHistoryConditionSettingFragment) : AdapterView.OnItemSelectedListener {
        override fun onNothingSelected(parent: AdapterView<*>?) {
            // nop
        }

        override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
            // A position with no matching pair leaves the setting as it is.
            fragment.orderTypeMapper.firstOrNull { pair -> pair.first == position }?.let { pair ->
                fragment.setting = fragment.setting.copy(orderType = pair.second)
            }
        }
    }

    class TimeFrameListener(private val fragment: TradeHistoryConditionSettingFragment) : TimeFrameDialogFragment.TimeFrameDialogEventListener {

        override fun onDatesSelected(fromDate: LocalDate, toDate: LocalDate) {
            // The dates are stored exactly as the dialog supplies them. bindSetting then rewrites
            // the period text and posts the spinner selection again.
            fragment.setting = fragment.setting.copy(fromDate = fromDate, toDate = toDate)
            fragment.bindSetting(fragment.setting)
        }

        override fun onCancelled() {
            // do nothing
        }
    }
}
