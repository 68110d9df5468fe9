package jp.co.weltalin.android.finance.presentation.screening.queries.fund

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import androidx.databinding.DataBindingUtil
import app.di.subcomponents.MainContentFragment
import app.ui.binding.PelleNorQueriesBinding
import g.s.s
import javax.inject.Inject
import jp.co.weltalin.android.customlog.CustomLogSender
import jp.co.weltalin.android.finance.R
import jp.co.weltalin.android.finance.domain.entity.logging.ClickLog
import jp.co.weltalin.android.finance.domain.entity.screening.fund.ScreeningSetting
import jp.co.weltalin.android.finance.domain.entity.screening.fund.queries.dividendYield.DividendYieldType
import jp.co.weltalin.android.finance.domain.entity.screening.fund.queries.inOutFlowAmount.InOutFlowAmountType
import jp.co.weltalin.android.finance.domain.entity.screening.fund.queries.maturityDate.MaturityDateType
import jp.co.weltalin.android.finance.domain.entity.screening.fund.queries.netAssetsBalance.NetAssetsBalanceType
import jp.co.weltalin.android.finance.domain.entity.screening.fund.queries.suspensionForSell.SuspensionForSellType
import jp.co.weltalin.android.finance.domain.entity.screening.fund.queries.yearsOfOperation.YearsOfOperationType
import jp.co.weltalin.android.finance.domain.usecase.logging.SendClickLog
import jp.co.weltalin.android.finance.domain.usecase.screening.fund.GetScreeningTotalResults
import jp.co.weltalin.android.finance.domain.utils.commons.IUseCase
import jp.co.weltalin.android.finance.presentation.screening.result.fund.ScreeningResultFundFragment
import jp.co.weltalin.android.finance.presentation.utils.di.Injectable
import jp.co.weltalin.android.finance.presentation.utils.logger.ClickLogTimer

/**
 * ファンドスクリーニングの条件設定画面。条件を変えるたびに該当件数を表示し、決定で結果画面に遷移する。
 *
 * The condition being edited is screeningSetting; the panels' listeners and the
 * InitCheckBoxState updaters write it, and every change asks for the matching count.
 */
class ScreeningQueriesFundFragment : MainContentFragment(), Injectable {

    @Inject
    internal lateinit var presenter: ScreeningQueriesFundContract.Presenter

    internal lateinit var binding: PelleNorQueriesBinding

    lateinit var customLogSender: CustomLogSender

    val pageParameter = hashMapOf("pagetype" to "setting", "conttype" to "scrning")

    /** The condition being edited. */
    @JvmField val screeningSetting = s<ScreeningSetting>()

    val screeningSettingLiveData: s<ScreeningSetting>
        get() = screeningSetting

    /** Spinner position and name of each asset management company. */
    val assetManagementCompanyItems = s<List<Pair<Int, String>>>()

    lateinit var assetManagementCompanyAdapter: ArrayAdapter<String>

    private var clickLogTimer: ClickLogTimer? = null

    private val fundPresenter get() = presenter as ScreeningQueriesFundPresenter

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_screening_queries_fund, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val context = requireContext()
        customLogSender = CustomLogSender(context, "", getString(R.string.sid_fund_screening_queries))
        assetManagementCompanyAdapter = ArrayAdapter(context, android.R.layout.simple_spinner_item, mutableListOf())
        clickLogTimer = ClickLogTimer.start()

        binding.toolbar.setNavigationOnClickListener { activity?.onBackPressed() }
        binding.addButton.setOnClickListener {
            sendClickLog("-searchButton-android")
            screeningSetting.value?.let { replaceFragment(ScreeningResultFundFragment.newInstance(it), false) }
        }
        binding.removeButton.setOnClickListener {
            sendClickLog("-clearButton-android")
            updateSetting(ScreeningSetting(sortType = currentSetting().sortType))
        }

        screeningSetting.observe(viewLifecycleOwner) { setting -> countResults(setting) }
        updateSetting(currentSetting())
        AssetManagementCompanyInitializer(this).invoke()
        SendScreenPageViewAction(this).invoke()
    }

    override fun onDestroy() {
        super.onDestroy()
        fundPresenter.dispose()
    }

    /**
     * The setting the screen was opened with, or the default one.
     */
    private fun currentSetting(): ScreeningSetting =
        screeningSetting.value ?: arguments?.getSerializable(KEY_QUERIES) as? ScreeningSetting ?: ScreeningSetting()

    fun updateSetting(setting: ScreeningSetting) {
        screeningSetting.value = setting
    }

    private fun countResults(setting: ScreeningSetting) {
        SetPlaceholderTextAction(this).invoke()
        fundPresenter.getScreeningTotalResults.execute(
            GetScreeningTotalResults.Request(setting),
            IUseCase.DelegateSubscriber(
                next = { ShowTotalResultsAction(this).invoke(ScreeningTotalResultsViewData(it.screeningTotalResults)) }
            )
        )
    }

    fun sendClickLog(label: String, action: ClickLog.Action = ClickLog.Action.TAP) {
        clickLogTimer?.let {
            fundPresenter.sendClickLog.sendClickLog(
                SendClickLog.Request(ClickLog(getString(R.string.sid_fund_screening_queries), label, ClickLog.Category.MENU, action, it.elapsedMillis())),
                IUseCase.DelegateSubscriber()
            )
        }
    }

    fun sendClick(label: String, action: ClickLog.Action) = sendClickLog(label, action)

    // Spinner items: position, label and the value the condition takes. Position 0 is "no
    // condition", so the values start at 1.

    fun netAssetsBalanceItems() = items(NetAssetsBalanceType.values())
    fun dividendYieldItems() = items(DividendYieldType.values())
    fun inOutFlowAmountItems() = items(InOutFlowAmountType.values())
    fun maturityDateItems() = items(MaturityDateType.values())
    fun suspensionForSellItems() = items(SuspensionForSellType.values())
    fun yearsOfOperationItems() = items(YearsOfOperationType.values())

    private fun <T : Enum<T>> items(values: Array<T>): List<Triple<Int, String, T>> =
        values.mapIndexed { index, value -> Triple(index + 1, value.name, value) }

    /** Screen name, item and value of one customlog click. */
    class ULTParam(@JvmField val screenName: String, @JvmField val item: String, @JvmField val value: String)

    companion object {
        private const val KEY_QUERIES = "bundle_screening_queries"

        fun newInstance(screeningSetting: ScreeningSetting): ScreeningQueriesFundFragment =
            ScreeningQueriesFundFragment().apply {
                arguments = Bundle().apply { putSerializable(KEY_QUERIES, screeningSetting) }
            }
    }
}
