/*
 * Edits a fund screening condition and keeps the matching count up to date. The whole condition
 * lives in the screeningSetting LiveData. onViewCreated first observes it with countResults, then
 * seeds it from the arguments or a default, and only then wires the checkboxes, expandable
 * sections, help icons and pulldowns. Their listeners write new settings back through
 * updateSetting. Each checkbox observes the same LiveData, so one write redraws every affected box
 * and asks for a new count. The search button hands the current setting to the result screen.
 * Click logs go through the presenter's click log use case, timed from onViewCreated.
 */
package jp.co.weltalin.android.finance.presentation.screening.queries.fund

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.AdapterView
import android.widget.ArrayAdapter
import android.widget.CheckBox
import android.widget.Spinner
import androidx.databinding.DataBindingUtil
import app.di.subcomponents.MainContentFragment
import app.screening.queries.fund.listeners.AssetsTouchListener
import app.screening.queries.fund.listeners.CheckBoxClickListener
import app.screening.queries.fund.listeners.HelpDialogClickListener
import app.screening.queries.fund.listeners.InflowAmountTouchListener
import app.screening.queries.fund.listeners.MaturityTouchListener
import app.screening.queries.fund.listeners.NetAssetsSpinnerSelectRunnable
import app.screening.queries.fund.listeners.PulldownToggleClickListener
import app.screening.queries.fund.listeners.QueriesTouchListener
import app.screening.queries.fund.listeners.QueriesTouchLogListener
import app.screening.queries.fund.listeners.ResetClickListener
import app.screening.queries.fund.listeners.SuspensionTouchListener
import app.screening.queries.fund.listeners.ToggleClickListener
import app.screening.queries.fund.listeners.YearsTouchListener
import app.ui.binding.CheckableItemBinding
import app.ui.binding.FundSummaryBinding2
import app.ui.binding.PelleNorQueriesBinding
import androidx.lifecycle.MutableLiveData
import javax.inject.Inject
import jp.co.weltalin.android.customlog.CustomLogSender
import jp.co.weltalin.android.finance.R
import jp.co.weltalin.android.finance.domain.entity.logging.ClickLog
import jp.co.weltalin.android.finance.domain.entity.screening.fund.ScreeningSetting
import jp.co.weltalin.android.finance.domain.entity.screening.fund.queries.ScreeningQueries
import jp.co.weltalin.android.finance.domain.entity.screening.fund.queries.fundCategory.FundCategory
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

    /**
     * Must be a ScreeningQueriesFundPresenter, because fundPresenter casts it to reach the two use
     * cases.
     */
    @Inject
    internal lateinit var presenter: ScreeningQueriesFundContract.Presenter

    /**
     * Assigned in onCreateView. Every init step in onViewCreated reads its panels.
     */
    internal lateinit var binding: PelleNorQueriesBinding

    /**
     * Made in onViewCreated with the screening queries space id.
     */
    lateinit var customLogSender: CustomLogSender

    /**
     * Fixed page type and content type for this screen's custom log.
     */
    val pageParameter = hashMapOf("pagetype" to "setting", "conttype" to "scrning")

    /** The condition being edited. */
    @JvmField val screeningSetting = MutableLiveData<ScreeningSetting>()

    /**
     * Returns the same object as screeningSetting, so a write through either one is the same
     * write.
     */
    val screeningSettingLiveData: MutableLiveData<ScreeningSetting>
        get() = screeningSetting

    /** Spinner position and name of each asset management company. */
    val assetManagementCompanyItems = MutableLiveData<List<Pair<Int, String>>>()

    /**
     * Made with an empty mutable list in onViewCreated and set on the company spinner there.
     */
    lateinit var assetManagementCompanyAdapter: ArrayAdapter<String>

    /**
     * Null before onViewCreated. While it is null, sendClickLog sends nothing.
     */
    private var clickLogTimer: ClickLogTimer? = null

    /**
     * Casts on every use. A presenter of any other class throws ClassCastException at the first
     * call.
     */
    private val fundPresenter get() = presenter as ScreeningQueriesFundPresenter

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // attachToRoot is false because the fragment manager adds the root to the container.
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_screening_queries_fund, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val context = requireContext()
        customLogSender = CustomLogSender(context, "", getString(R.string.sid_fund_screening_queries))
        // The list is mutable, so the adapter can take items later without being replaced.
        assetManagementCompanyAdapter = ArrayAdapter(context, android.R.layout.simple_spinner_item, mutableListOf())
        // Click logs carry the milliseconds elapsed since this point.
        clickLogTimer = ClickLogTimer.start()

        binding.toolbar.setNavigationOnClickListener { activity?.onBackPressed() }
        // The tap is always logged. The result screen opens only when a setting is present, and it
        // receives that same setting; with no value the tap only logs.
        binding.addButton.setOnClickListener {
            sendClickLog("-searchButton-android")
            screeningSetting.value?.let {
                ApplySettingAction(this, it, it).invoke()
                replaceFragment(ScreeningResultFundFragment.newInstance(it), false)
            }
        }
        // Reset is handled by ResetClickListener, which gets the fragment to work on.
        binding.removeButton.setOnClickListener(ResetClickListener(this))

        // LiveData delivers the latest setting once the view is started, and again on every later
        // write, so each change of condition triggers a count.
        screeningSetting.observe(viewLifecycleOwner) { setting -> countResults(setting) }
        // Seeds the setting before any panel is wired, so the checkbox observers and spinner
        // positions start from it. currentSetting prefers a value already held, so a recreated
        // view keeps the edits made before.
        updateSetting(currentSetting())
        initCheckBoxStates()
        initExpandableLayouts()
        initHelpDialogs()
        // Runs after the seed, so currentSetting returns the live value rather than the arguments.
        initSpinnerStates()
        // The company spinner gets its adapter before the initializer runs.
        binding.panelAssetManagementCompany.spinner.adapter = assetManagementCompanyAdapter
        AssetManagementCompanyInitializer(this).invoke()
        binding.panelAssetManagementCompany.spinner.setOnTouchListener(QueriesTouchListener(this))
        // The page view is sent last, once every panel is wired.
        SendScreenPageViewAction(this).invoke()
    }

    /**
     * A condition box shows its value in the setting; a tap on it (or on its row, where it has
     * one) stores the setting its updater makes and logs the box under its names.
     */
    private fun initCheckBoxState(
        checkBox: CheckBox,
        module: String,
        name: String,
        isChecked: ScreeningQueries.() -> Boolean,
        onMakeNewScreeningValue: Any,
        row: View? = null
    ) {
        // The name becomes the log label; for example, "largeValue" gives
        // "-largeValueCheck-android".
        val yaclickName = "-${name}Check-android"
        // The value field is the literal "0" for every box.
        val ultParam = ULTParam(module, name, "0")
        // Each box observes the setting on its own, so a change from any source redraws it. For
        // example, the foreign stock header's updater sets all its flags, and every item box
        // follows.
        screeningSetting.observe(viewLifecycleOwner) { checkBox.isChecked = it.screeningQueries.isChecked() }
        // The updater is taken as Any and cast to a two-argument function. Anything else throws
        // ClassCastException while the screen is being built, not at the tap.
        val updater = onMakeNewScreeningValue as Function2<*, *, *>
        // The box and its optional row share the updater and both log names. The box uses
        // CheckBoxClickListener and the row uses ToggleClickListener.
        checkBox.setOnClickListener(CheckBoxClickListener(this, updater, checkBox, yaclickName, ultParam))
        row?.setOnClickListener(ToggleClickListener(this, updater, checkBox, yaclickName, ultParam))
    }

    /** The updater of a category flag that has no updater object of its own. */
    private fun category(change: FundCategory.(Boolean) -> FundCategory): (ScreeningSetting, Boolean) -> ScreeningSetting = { setting, isChecked ->
        setting.copy(screeningQueries = setting.screeningQueries.copy(fundCategory = setting.screeningQueries.fundCategory.change(isChecked)))
    }

    /**
     * Binds every condition box. The arguments are the log module, the item name, a reader of the
     * flag from ScreeningQueries, and the updater that makes the next setting. A header reads as
     * checked only when its items are, so it follows them without being stored separately.
     */
    private fun initCheckBoxStates() {
        with(binding.panelCategory) {
            // Domestic stock's header reads isAll on the whole domestic stock group.
            initCheckBoxState(section1Header.checkBox, "dms_st", "all", { fundCategory.domesticStock.isAll }, InitCheckBoxState1)
            initCheckBoxState(section1Item1.checkBox, "dms_st", "largeValue", { fundCategory.domesticStock.largeValue }, ScreeningQueriesFundFragmentInitCheckBoxState2)
            // category() copies only the one flag inside fundCategory. Checking largeBlend gives a
            // setting equal to the old one except that largeBlend is true.
            initCheckBoxState(section1Item2.checkBox, "dms_st", "largeBlend", { fundCategory.domesticStock.largeBlend }, category { copy(domesticStock = domesticStock.copy(largeBlend = it)) })
            initCheckBoxState(section1Item3.checkBox, "dms_st", "largeGrowth", { fundCategory.domesticStock.largeGrowth }, ScreeningQueriesFundFragmentInitCheckBoxState4)
            initCheckBoxState(section1Item4.checkBox, "dms_st", "mediumValue", { fundCategory.domesticStock.mediumValue }, ScreeningQueriesFundFragmentInitCheckBoxState5)
            initCheckBoxState(section1Item5.checkBox, "dms_st", "mediumBlend", { fundCategory.domesticStock.mediumBlend }, ScreeningQueriesFundFragmentInitCheckBoxState6)
            initCheckBoxState(section1Item6.checkBox, "dms_st", "mediumGrowth", { fundCategory.domesticStock.mediumGrowth }, ScreeningQueriesFundFragmentInitCheckBoxState8)
            initCheckBoxState(section1Item7.checkBox, "dms_st", "smallValue", { fundCategory.domesticStock.smallValue }, category { copy(domesticStock = domesticStock.copy(smallValue = it)) })
            initCheckBoxState(section1Item8.checkBox, "dms_st", "smallBlend", { fundCategory.domesticStock.smallBlend }, ScreeningQueriesFundFragmentInitCheckBoxState9)
            initCheckBoxState(section1Item9.checkBox, "dms_st", "smallGrowth", { fundCategory.domesticStock.smallGrowth }, category { copy(domesticStock = domesticStock.copy(smallGrowth = it)) })
            // The domestic bond header is the AND of its four flags, so clearing any one of them
            // unchecks it.
            initCheckBoxState(section2Header.checkBox, "dms_bnd", "all", { fundCategory.domesticBond.run { mediumLongTerm && shortTerm && inflationLinked && convertible } }, InitCheckBoxState11)
            initCheckBoxState(section2Item1.checkBox, "dms_bnd", "mediumLongTerm", { fundCategory.domesticBond.mediumLongTerm }, ScreeningQueriesFundFragmentInitCheckBoxState12)
            initCheckBoxState(section2Item2.checkBox, "dms_bnd", "shortTerm", { fundCategory.domesticBond.shortTerm }, ScreeningQueriesFundFragmentInitCheckBoxState13)
            initCheckBoxState(section2Item3.checkBox, "dms_bnd", "inflationLinked", { fundCategory.domesticBond.inflationLinked }, ScreeningQueriesFundFragmentInitCheckBoxState14)
            initCheckBoxState(section2Item4.checkBox, "dms_bnd", "convertible", { fundCategory.domesticBond.convertible }, ScreeningQueriesFundFragmentInitCheckBoxState15)
            // Domestic REIT has only a header, bound to a single flag, as do commodity and hedge
            // fund below.
            initCheckBoxState(section3Header.checkBox, "dms_reit", "all", { fundCategory.domesticReit.value }, ScreeningQueriesFundFragmentInitCheckBoxState16)
            // The header passes the tapped state to copy's first eleven positional parameters.
            // Checking it checks every item, unchecking clears them, and the item boxes follow
            // through their observers.
            initCheckBoxState(section4Header.checkBox, "glob_st", "all", { fundCategory.foreignStock.isAll }, category { c -> copy(foreignStock = foreignStock.copy(c, c, c, c, c, c, c, c, c, c, c)) })
            initCheckBoxState(section4Item1.checkBox, "glob_st", "globalExcludeJapan", { fundCategory.foreignStock.globalExcludeJapan }, ScreeningQueriesFundFragmentInitCheckBoxState18)
            initCheckBoxState(section4Item2.checkBox, "glob_st", "globalIncludeJapan", { fundCategory.foreignStock.globalIncludeJapan }, ScreeningQueriesFundFragmentInitCheckBoxState19)
            initCheckBoxState(section4Item3.checkBox, "glob_st", "northAmerica", { fundCategory.foreignStock.northAmerica }, category { copy(foreignStock = foreignStock.copy(northAmerica = it)) })
            initCheckBoxState(section4Item4.checkBox, "glob_st", "europe", { fundCategory.foreignStock.europe }, ScreeningQueriesFundFragmentInitCheckBoxState20)
            initCheckBoxState(section4Item5.checkBox, "glob_st", "oceania", { fundCategory.foreignStock.oceania }, ScreeningQueriesFundFragmentInitCheckBoxState21)
            initCheckBoxState(section4Item6.checkBox, "glob_st", "china", { fundCategory.foreignStock.china }, ScreeningQueriesFundFragmentInitCheckBoxState22)
            initCheckBoxState(section4Item7.checkBox, "glob_st", "india", { fundCategory.foreignStock.india }, category { copy(foreignStock = foreignStock.copy(india = it)) })
            initCheckBoxState(section4Item8.checkBox, "glob_st", "brazil", { fundCategory.foreignStock.brazil }, category { copy(foreignStock = foreignStock.copy(brazil = it)) })
            initCheckBoxState(section4Item9.checkBox, "glob_st", "russia", { fundCategory.foreignStock.russia }, ScreeningQueriesFundFragmentInitCheckBoxState24)
            initCheckBoxState(section4Item10.checkBox, "glob_st", "emergingUnitaryState", { fundCategory.foreignStock.emergingUnitaryState }, category { copy(foreignStock = foreignStock.copy(emergingUnitaryState = it)) })
            initCheckBoxState(section4Item11.checkBox, "glob_st", "emergingMultiState", { fundCategory.foreignStock.emergingMultiState }, ScreeningQueriesFundFragmentInitCheckBoxState23)
            initCheckBoxState(section5Header.checkBox, "glob_bnd", "all", { fundCategory.foreignBond.isAll }, ScreeningQueriesFundFragmentInitCheckBoxState29)
            initCheckBoxState(section5Item1.checkBox, "glob_bnd", "globalExcludeJapan", { fundCategory.foreignBond.globalExcludeJapan }, ScreeningQueriesFundFragmentInitCheckBoxState30)
            initCheckBoxState(section5Item2.checkBox, "glob_bnd", "globalIncludeJapan", { fundCategory.foreignBond.globalIncludeJapan }, category { copy(foreignBond = foreignBond.copy(globalIncludeJapan = it)) })
            initCheckBoxState(section5Item3.checkBox, "glob_bnd", "northAmerica", { fundCategory.foreignBond.northAmerica }, ScreeningQueriesFundFragmentInitCheckBoxState31)
            initCheckBoxState(section5Item4.checkBox, "glob_bnd", "europe", { fundCategory.foreignBond.europe }, category { copy(foreignBond = foreignBond.copy(europe = it)) })
            initCheckBoxState(section5Item5.checkBox, "glob_bnd", "oceania", { fundCategory.foreignBond.oceania }, ScreeningQueriesFundFragmentInitCheckBoxState34)
            initCheckBoxState(section5Item6.checkBox, "glob_bnd", "emergingUnitaryState", { fundCategory.foreignBond.emergingUnitaryState }, ScreeningQueriesFundFragmentInitCheckBoxState35)
            initCheckBoxState(section5Item7.checkBox, "glob_bnd", "emergingMultiState", { fundCategory.foreignBond.emergingMultiState }, category { copy(foreignBond = foreignBond.copy(emergingMultiState = it)) })
            initCheckBoxState(section5Item8.checkBox, "glob_bnd", "shortTerm", { fundCategory.foreignBond.shortTerm }, ScreeningQueriesFundFragmentInitCheckBoxState39)
            initCheckBoxState(section5Item9.checkBox, "glob_bnd", "highYield", { fundCategory.foreignBond.highYield }, category { copy(foreignBond = foreignBond.copy(highYield = it)) })
            initCheckBoxState(section5Item10.checkBox, "glob_bnd", "inflationLinked", { fundCategory.foreignBond.inflationLinked }, category { copy(foreignBond = foreignBond.copy(inflationLinked = it)) })
            initCheckBoxState(section5Item11.checkBox, "glob_bnd", "convertible", { fundCategory.foreignBond.convertible }, category { copy(foreignBond = foreignBond.copy(convertible = it)) })
            initCheckBoxState(section6Header.checkBox, "g_reit", "all", { fundCategory.foreignReit.isAll }, ScreeningQueriesFundFragmentInitCheckBoxState41)
            initCheckBoxState(section6Item1.checkBox, "g_reit", "globalExcludeJapan", { fundCategory.foreignReit.globalExcludeJapan }, ScreeningQueriesFundFragmentInitCheckBoxState42)
            initCheckBoxState(section6Item2.checkBox, "g_reit", "globalIncludeJapan", { fundCategory.foreignReit.globalIncludeJapan }, category { copy(foreignReit = foreignReit.copy(globalIncludeJapan = it)) })
            initCheckBoxState(section6Item3.checkBox, "g_reit", "specificArea", { fundCategory.foreignReit.specificArea }, ScreeningQueriesFundFragmentInitCheckBoxState44)
            // This header reads only the four style flags. The three target-year boxes below it
            // never change its state.
            initCheckBoxState(section7Header.checkBox, "balance", "all", { fundCategory.balance.run { stability && stableGrowth && balance && growth } }, ScreeningQueriesFundFragmentInitCheckBoxState45)
            initCheckBoxState(section7Item1.checkBox, "balance", "stability", { fundCategory.balance.stability }, ScreeningQueriesFundFragmentInitCheckBoxState47)
            initCheckBoxState(section7Item2.checkBox, "balance", "stableGrowth", { fundCategory.balance.stableGrowth }, ScreeningQueriesFundFragmentInitCheckBoxState49)
            initCheckBoxState(section7Item3.checkBox, "balance", "balance", { fundCategory.balance.balance }, ScreeningQueriesFundFragmentInitCheckBoxState46)
            initCheckBoxState(section7Item4.checkBox, "balance", "growth", { fundCategory.balance.growth }, ScreeningQueriesFundFragmentInitCheckBoxState48)
            initCheckBoxState(section7Item5.checkBox, "balance", "below2020", { fundCategory.balance.targetYear.below2020 }, ScreeningQueriesFundFragmentInitCheckBoxState50)
            initCheckBoxState(section7Item6.checkBox, "balance", "above2021below2030", { fundCategory.balance.targetYear.above2021below2030 }, ScreeningQueriesFundFragmentInitCheckBoxState51)
            initCheckBoxState(section7Item7.checkBox, "balance", "above2031", { fundCategory.balance.targetYear.above2031 }, ScreeningQueriesFundFragmentInitCheckBoxState52)
            initCheckBoxState(section8Header.checkBox, "comdty", "all", { fundCategory.commodity.value }, ScreeningQueriesFundFragmentInitCheckBoxState53)
            initCheckBoxState(section9Header.checkBox, "hedge", "all", { fundCategory.hedgeFund.value }, ScreeningQueriesFundFragmentInitCheckBoxState54)
            // The bull/bear header is checked only when all six flags are set.
            initCheckBoxState(section10Header.checkBox, "bul_ber", "all", { fundCategory.bullBear.run { exchangeBull && exchangeBear && stocksBull && stocksBear && bondBull && bondBear } }, ScreeningQueriesFundFragmentInitCheckBoxState55)
            initCheckBoxState(section10Item1.checkBox, "bul_ber", "exchangeBull", { fundCategory.bullBear.exchangeBull }, ScreeningQueriesFundFragmentInitCheckBoxState56)
            initCheckBoxState(section10Item2.checkBox, "bul_ber", "exchangeBear", { fundCategory.bullBear.exchangeBear }, ScreeningQueriesFundFragmentInitCheckBoxState57)
            initCheckBoxState(section10Item3.checkBox, "bul_ber", "stocksBull", { fundCategory.bullBear.stocksBull }, ScreeningQueriesFundFragmentInitCheckBoxState58)
            initCheckBoxState(section10Item4.checkBox, "bul_ber", "stocksBear", { fundCategory.bullBear.stocksBear }, ScreeningQueriesFundFragmentInitCheckBoxState59)
            initCheckBoxState(section10Item5.checkBox, "bul_ber", "bondBull", { fundCategory.bullBear.bondBull }, ScreeningQueriesFundFragmentInitCheckBoxState60)
            initCheckBoxState(section10Item6.checkBox, "bul_ber", "bondBear", { fundCategory.bullBear.bondBear }, ScreeningQueriesFundFragmentInitCheckBoxState61)
        }
        // The module and name strings tell which region each box stands for; the panel binding
        // names do not.
        with(binding.panelInvestmentRegion) {
            initCheckBoxState(leftPanel.checkBox, "area", "domestic", { investmentRegion.domestic.value }, ScreeningQueriesFundFragmentInitCheckBoxState62)
            initCheckBoxState(summaryPanel.checkBox, "area", "northAmerica", { investmentRegion.northAmerica.value }, ScreeningQueriesFundFragmentInitCheckBoxState63)
            // The global header is the AND of its two flags, globalExcludeJapan and
            // globalIncludeJapan.
            initCheckBoxState(tabPanel.checkBox, "global", "all", { investmentRegion.global.run { globalExcludeJapan.value && globalIncludeJapan.value } }, ScreeningQueriesFundFragmentInitCheckBoxState64)
            initCheckBoxState(chartPanel.checkBox, "global", "globalExcludeJapan", { investmentRegion.global.globalExcludeJapan.value }, ScreeningQueriesFundFragmentInitCheckBoxState65)
            initCheckBoxState(priceChart.checkBox, "global", "globalIncludeJapan", { investmentRegion.global.globalIncludeJapan.value }, ScreeningQueriesFundFragmentInitCheckBoxState66)
            initCheckBoxState(centerPanel.checkBox, "area", "developedCountry", { investmentRegion.developedCountry.value }, ScreeningQueriesFundFragmentInitCheckBoxState67)
            initCheckBoxState(rightPanel.checkBox, "area", "emergingCountry", { investmentRegion.emergingCountry.value }, ScreeningQueriesFundFragmentInitCheckBoxState68)
            initCheckBoxState(bottomPanel.checkBox, "area", "europe", { investmentRegion.europe.value }, ScreeningQueriesFundFragmentInitCheckBoxState69)
            initCheckBoxState(footerPanel.checkBox, "area", "oceania", { investmentRegion.oceania.value }, ScreeningQueriesFundFragmentInitCheckBoxState70)
            initCheckBoxState(statusPanel.checkBox, "area", "other", { investmentRegion.other.value }, ScreeningQueriesFundFragmentInitCheckBoxState71)
        }
        with(binding.panelOperationStyle) {
            initCheckBoxState(checkableFirst.checkBox, "style", "index", { operationStyle.index }, ScreeningQueriesFundFragmentInitCheckBoxState72)
            initCheckBoxState(fundTitle.checkBox, "style", "balance", { operationStyle.balance }, ScreeningQueriesFundFragmentInitCheckBoxState73)
            initCheckBoxState(checkableSecond.checkBox, "style", "bullBear", { operationStyle.bullBear }, ScreeningQueriesFundFragmentInitCheckBoxState74)
        }
        with(binding.panelTotalReturn1y) {
            initCheckBoxState(cellA.checkBox, "return1", "above20", { totalReturn1Y.above20 }, ScreeningQueriesFundFragmentInitCheckBoxState75)
            initCheckBoxState(cellB.checkBox, "return1", "above10below20", { totalReturn1Y.above10below20 }, ScreeningQueriesFundFragmentInitCheckBoxState76)
            initCheckBoxState(cellC.checkBox, "return1", "above0below10", { totalReturn1Y.above0below10 }, ScreeningQueriesFundFragmentInitCheckBoxState77)
            initCheckBoxState(cellD.checkBox, "return1", "aboveMinus20below0", { totalReturn1Y.aboveMinus20below0 }, ScreeningQueriesFundFragmentInitCheckBoxState78)
            initCheckBoxState(cellE.checkBox, "return1", "belowMinus20", { totalReturn1Y.belowMinus20 }, ScreeningQueriesFundFragmentInitCheckBoxState79)
        }
        with(binding.panelTotalReturn3y) {
            // item1 to item5 and fundTitle are nullable in this binding, and !! throws if the
            // layout lacks one.
            initCheckBoxState(item1!!.checkBox, "return3", "above20", { totalReturn3Y.above20 }, ScreeningQueriesFundFragmentInitCheckBoxState80)
            initCheckBoxState(item2!!.checkBox, "return3", "above10below20", { totalReturn3Y.above10below20 }, ScreeningQueriesFundFragmentInitCheckBoxState82)
            initCheckBoxState(item3!!.checkBox, "return3", "above0below10", { totalReturn3Y.above0below10 }, ScreeningQueriesFundFragmentInitCheckBoxState81)
            // An inline updater. It has the same (ScreeningSetting, Boolean) shape as category(),
            // so the Function2 cast holds.
            initCheckBoxState(item4!!.checkBox, "return3", "aboveMinus20below0", { totalReturn3Y.aboveMinus20below0 }, { setting: ScreeningSetting, isChecked: Boolean ->
                setting.copy(screeningQueries = setting.screeningQueries.run { copy(totalReturn3Y = totalReturn3Y.copy(aboveMinus20below0 = isChecked)) })
            })
            initCheckBoxState(item5!!.checkBox, "return3", "belowMinus20", { totalReturn3Y.belowMinus20 }, ScreeningQueriesFundFragmentInitCheckBoxState83)
        }
        with(binding.panelStandardDeviation) {
            initCheckBoxState(itemFirst.checkBox, "risk", "above0below1", { standardDeviation.above0below1 }, ScreeningQueriesFundFragmentInitCheckBoxState85)
            initCheckBoxState(itemSecond.checkBox, "risk", "above1below5", { standardDeviation.above1below5 }, ScreeningQueriesFundFragmentInitCheckBoxState86)
            initCheckBoxState(itemThird.checkBox, "risk", "above5below10", { standardDeviation.above5below10 }, ScreeningQueriesFundFragmentInitCheckBoxState87)
            initCheckBoxState(itemFourth.checkBox, "risk", "above10below20", { standardDeviation.above10below20 }, ScreeningQueriesFundFragmentInitCheckBoxState88)
            initCheckBoxState(itemFifth.checkBox, "risk", "above20", { standardDeviation.above20 }, ScreeningQueriesFundFragmentInitCheckBoxState89)
        }
        with(binding.panelSharpeRatio) {
            initCheckBoxState(firstMetric.checkBox, "sharpe", "below0", { sharpeRatio.below0 }, ScreeningQueriesFundFragmentInitCheckBoxState90)
            initCheckBoxState(secondMetric.checkBox, "sharpe", "above0below1", { sharpeRatio.above0below1 }, ScreeningQueriesFundFragmentInitCheckBoxState91)
            initCheckBoxState(thirdMetric.checkBox, "sharpe", "above1below2", { sharpeRatio.above1below2 }, ScreeningQueriesFundFragmentInitCheckBoxState92)
            initCheckBoxState(fourthMetric.checkBox, "sharpe", "above2", { sharpeRatio.above2 }, ScreeningQueriesFundFragmentInitCheckBoxState93)
        }
        with(binding.panelRiskMeasure) {
            initCheckBoxState(itemFirst.checkBox, "measure", "five", { riskMeasure.five }, ScreeningQueriesFundFragmentInitCheckBoxState94)
            initCheckBoxState(itemSecond.checkBox, "measure", "four", { riskMeasure.four }, ScreeningQueriesFundFragmentInitCheckBoxState95)
            initCheckBoxState(itemThird.checkBox, "measure", "three", { riskMeasure.three }, ScreeningQueriesFundFragmentInitCheckBoxState96)
            initCheckBoxState(itemFourth.checkBox, "measure", "two", { riskMeasure.two }, ScreeningQueriesFundFragmentInitCheckBoxState97)
            initCheckBoxState(itemFifth.checkBox, "measure", "one", { riskMeasure.one }, ScreeningQueriesFundFragmentInitCheckBoxState98)
        }
        with(binding.panelMorningStarRating) {
            // The rating boxes pass their container, so a tap anywhere on the row toggles the box
            // as well.
            initCheckBoxState(headerBinding.checkBox, "rating", "five", { morningStarRating.five }, ScreeningQueriesFundFragmentInitCheckBoxState99, headerBinding.container)
            initCheckBoxState(fundHeaderBinding.checkBox, "rating", "four", { morningStarRating.four }, InitCheckBoxState100, fundHeaderBinding.container)
            initCheckBoxState(usHeaderBinding.checkBox, "rating", "three", { morningStarRating.three }, InitCheckBoxState101, usHeaderBinding.container)
            initCheckBoxState(stockHeaderBinding.checkBox, "rating", "two", { morningStarRating.two }, InitCheckBoxState102, stockHeaderBinding.container)
            initCheckBoxState(fxHeaderBinding.checkBox, "rating", "one", { morningStarRating.one }, InitCheckBoxState103, fxHeaderBinding.container)
        }
        with(binding.panelAward) {
            // The award boxes live directly in the panel, each with its own layout acting as the
            // row.
            initCheckBoxState(checkBoxFirst, "award", "grandAward", { award.fundOfTheYear.grandAward }, InitCheckBoxState105, layoutFirst)
            initCheckBoxState(checkBoxSecond, "award", "meritAward", { award.fundOfTheYear.meritAward }, InitCheckBoxState104, layoutSecond)
        }
        with(binding.panelPayRateTotal) {
            initCheckBoxState(firstButton.checkBox, "fee", "above1d5", { payRateTotal.above1d5 }, InitCheckBoxState106)
            initCheckBoxState(secondButton.checkBox, "fee", "above1d0below1d5", { payRateTotal.above1d0below1d5 }, InitCheckBoxState107)
            initCheckBoxState(thirdButton.checkBox, "fee", "above0d5below1d0", { payRateTotal.above0d5below1d0 }, InitCheckBoxState108)
            initCheckBoxState(fourthButton.checkBox, "fee", "above0d25below0d5", { payRateTotal.above0d25below0d5 }, InitCheckBoxState109)
            initCheckBoxState(fifthButton.checkBox, "fee", "below0d25", { payRateTotal.below0d25 }, InitCheckBoxState110)
        }
        with(binding.panelSettlementFrequency) {
            // The boxes are listed out of row order, but each is still paired with its own row;
            // for example, fourthCheckBox is twelveTimes with fourthRow.
            initCheckBoxState(fourthCheckBox, "frequency", "twelveTimes", { settlementFrequency.twelveTimes }, ScreeningQueriesFundFragmentInitCheckBoxState111, fourthRow)
            initCheckBoxState(secondCheckBox, "frequency", "once", { settlementFrequency.once }, ScreeningQueriesFundFragmentInitCheckBoxState112, secondRow)
            initCheckBoxState(fifthCheckBox, "frequency", "twice", { settlementFrequency.twice }, ScreeningQueriesFundFragmentInitCheckBoxState113, fifthRow)
            initCheckBoxState(firstCheckBox, "frequency", "fourTimes", { settlementFrequency.fourTimes }, ScreeningQueriesFundFragmentInitCheckBoxState114, firstRow)
            initCheckBoxState(thirdCheckBox, "frequency", "sixTimes", { settlementFrequency.sixTimes }, ScreeningQueriesFundFragmentInitCheckBoxState115, thirdRow)
        }
    }

    /** A header's arrow shows or hides its items (closed at first). */
    private fun initExpandableLayout(header: CheckableItemBinding, items: ViewGroup, onClickToggleButton: (Boolean, Boolean) -> Unit) {
        // Only the arrow icon toggles the items. Taps on the header's checkbox go to the listener
        // set in initCheckBoxState.
        header.iconView.setOnClickListener(PulldownToggleClickListener(header, this, onClickToggleButton, items, header.iconView))
    }

    /**
     * Only sections that have item lists expand; category sections 3, 8 and 9 have no items and
     * get no arrow.
     */
    private fun initExpandableLayouts() {
        with(binding.panelCategory) {
            initExpandableLayout(section1Header, section1Items, ScreeningQueriesFundFragmentInitExpandableLayout1(this@ScreeningQueriesFundFragment))
            initExpandableLayout(section2Header, section2Items, ScreeningQueriesFundFragmentInitExpandableLayout2(this@ScreeningQueriesFundFragment))
            initExpandableLayout(section4Header, section4Items, ScreeningQueriesFundFragmentInitExpandableLayout3(this@ScreeningQueriesFundFragment))
            initExpandableLayout(section5Header, section5Items, ScreeningQueriesFundFragmentInitExpandableLayout4(this@ScreeningQueriesFundFragment))
            initExpandableLayout(section6Header, section6Items, ScreeningQueriesFundFragmentInitExpandableLayout5(this@ScreeningQueriesFundFragment))
            initExpandableLayout(section7Header, section7Items, ScreeningQueriesFundFragmentInitExpandableLayout6(this@ScreeningQueriesFundFragment))
            initExpandableLayout(section10Header, section10Items, ScreeningQueriesFundFragmentInitExpandableLayout7(this@ScreeningQueriesFundFragment))
        }
        with(binding.panelInvestmentRegion) {
            // In the region panel, the global header's arrow opens headerLayout.
            initExpandableLayout(tabPanel, headerLayout, ScreeningQueriesFundFragmentInitExpandableLayout8(this@ScreeningQueriesFundFragment))
        }
    }

    /** A section title's icon explains the condition, where the app has its words. */
    private fun initHelpDialogs() {
        // Each icon opens a dialog with the given title and body resources.
        fun help(title: FundSummaryBinding2, helpTitleRes: Int, helpBodyRes: Int) =
            title.icon.setOnClickListener(HelpDialogClickListener(this, title, helpTitleRes, helpBodyRes))
        // Only these nine section titles get a help icon listener.
        help(binding.panelMorningStarRating.currencyHeaderBinding, R.string.about_item_title_morning_star_rating, R.string.about_item_description_morning_star_rating)
        help(binding.panelAward.includedLayout, R.string.about_item_title_fund_of_the_year, R.string.about_item_description_fund_of_the_year)
        help(binding.panelTotalReturn1y.footerBinding, R.string.about_item_title_total_return, R.string.about_item_description_total_return)
        // fundTitle is nullable in this binding, and !! throws if it is missing.
        help(binding.panelTotalReturn3y.fundTitle!!, R.string.about_item_title_total_return, R.string.about_item_description_total_return)
        help(binding.panelStandardDeviation.includedLayout, R.string.about_item_title_risk, R.string.about_item_description_risk)
        help(binding.panelSharpeRatio.summarySection, R.string.about_item_title_sharpe_ratio, R.string.about_item_description_sharpe_ratio)
        help(binding.panelRiskMeasure.includedLayout, R.string.about_item_title_risk_measure, R.string.about_item_description_risk_measure)
        help(binding.panelSuspensionForSell.footer, R.string.about_item_title_suspension_sell, R.string.about_item_description_suspension_sell)
        help(binding.panelDividendYield.titleBinding, R.string.screening_condition_setting_dividend_yield_help_title, R.string.screening_condition_setting_dividend_yield_help_message)
    }

    /** A pulldown lists its choices (the first one is no condition) and stores the chosen one. */
    private fun initSpinnerState(spinner: Spinner, labels: Int, listener: AdapterView.OnItemSelectedListener, touchListener: View.OnTouchListener, selected: Int) {
        // Labels come from a string array resource, so the array order must match the positions
        // that items() gives each value.
        spinner.adapter = ArrayAdapter.createFromResource(requireContext(), labels, android.R.layout.simple_spinner_item)
        // The selection is set before the listener is attached, without animation.
        spinner.setSelection(selected, false)
        spinner.onItemSelectedListener = listener
        spinner.setOnTouchListener(touchListener)
    }

    private fun initSpinnerStates() {
        // Read after the seed in onViewCreated, so it holds the live setting.
        val queries = currentSetting().screeningQueries
        // Finds the spinner position of a value. A value not found falls back to 0, the
        // no-condition entry.
        fun <T> position(items: List<Triple<Int, String, T>>, value: T) = items.firstOrNull { it.third == value }?.first ?: 0
        // Net assets starts at position 0 here.
        initSpinnerState(binding.panelNetAssetsBalance.spinner, R.array.screening_fund_net_assets_balance, NetAssetsBalanceItemSelectedListener(this), AssetsTouchListener(this), 0)
        // The saved net assets value is selected by a runnable posted to the root view, so it runs
        // later on the UI thread instead of during this setup. When no item matches, nothing is
        // posted.
        netAssetsBalanceItems().firstOrNull { it.third == queries.netAssetsBalance.netAssetsBalanceType }?.let { binding.root.post(NetAssetsSpinnerSelectRunnable(this, it)) }
        initSpinnerState(binding.panelDividendYield.spinner, R.array.screening_fund_dividend_yield, DividendYieldSpinnerListener(this), QueriesTouchLogListener(this), position(dividendYieldItems(), queries.dividendYield.dividendYieldType))
        // This spinner is nullable in the binding, and !! throws if it is missing.
        initSpinnerState(binding.panelInOutFlowAmount.spinner!!, R.array.screening_fund_in_out_flow_amount, InOutFlowAmountItemSelectedListener(this), InflowAmountTouchListener(this), position(inOutFlowAmountItems(), queries.inOutFlowAmount.inOutFlowAmountType))
        initSpinnerState(binding.panelYearsOfOperation.periodSpinner, R.array.screening_fund_years_of_operation, ScreeningQueriesFundFragmentInitSpinnerState12(this), YearsTouchListener(this), position(yearsOfOperationItems(), queries.yearsOfOperation.yearsOfOperationType))
        initSpinnerState(binding.panelMaturityDate.spinner, R.array.screening_fund_maturity_date, ScreeningQueriesFundFragmentInitSpinnerState15(this), MaturityTouchListener(this), position(maturityDateItems(), queries.maturityDate.maturityDateType))
        initSpinnerState(binding.panelSuspensionForSell.spinner, R.array.screening_fund_suspension_for_sell, SuspensionForSellItemSelectedListener(this), SuspensionTouchListener(this), position(suspensionForSellItems(), queries.suspensionForSell.suspensionForSellType))
    }

    override fun onDestroy() {
        super.onDestroy()
        // The presenter is disposed when the fragment is destroyed, not when its view is.
        fundPresenter.dispose()
    }

    /**
     * The setting the screen was opened with, or the default one.
     */
    private fun currentSetting(): ScreeningSetting =
        screeningSetting.value ?: arguments?.getSerializable(KEY_QUERIES) as? ScreeningSetting ?: ScreeningSetting()

    /**
     * LiveData's value setter must run on the main thread. Every write, even of an equal setting,
     * notifies all observers and starts another count.
     */
    fun updateSetting(setting: ScreeningSetting) {
        screeningSetting.value = setting
    }

    /**
     * The placeholder is shown first and the count replaces it when the use case answers. Only
     * next is given, so nothing here reacts to a failure.
     */
    private fun countResults(setting: ScreeningSetting) {
        SetPlaceholderTextAction(this).invoke()
        fundPresenter.getScreeningTotalResults.execute(
            GetScreeningTotalResults.Request(setting),
            IUseCase.DelegateSubscriber(
                next = { ShowTotalResultsAction(this).invoke(ScreeningTotalResultsViewData(it.screeningTotalResults)) }
            )
        )
    }

    /**
     * The action defaults to TAP. Each log carries the elapsed milliseconds since onViewCreated,
     * and nothing is sent before then.
     */
    fun sendClickLog(label: String, action: ClickLog.Action = ClickLog.Action.TAP) {
        clickLogTimer?.let {
            fundPresenter.sendClickLog.sendClickLog(
                SendClickLog.Request(ClickLog(getString(R.string.sid_fund_screening_queries), label, ClickLog.Category.MENU, action, it.elapsedMillis())),
                IUseCase.DelegateSubscriber()
            )
        }
    }

    /**
     * Same as sendClickLog, but the action has to be given.
     */
    fun sendClick(label: String, action: ClickLog.Action) = sendClickLog(label, action)

    // Spinner items: position, label and the value the condition takes. Position 0 is "no
    // condition" (UNSPECIFIED), so the other values start at 1.

    fun netAssetsBalanceItems() = items(NetAssetsBalanceType.values())
    fun dividendYieldItems() = items(DividendYieldType.values())
    fun inOutFlowAmountItems() = items(InOutFlowAmountType.values())
    fun maturityDateItems() = items(MaturityDateType.values())
    fun suspensionForSellItems() = items(SuspensionForSellType.values())
    fun yearsOfOperationItems() = items(YearsOfOperationType.values())

    /**
     * UNSPECIFIED gets position 0 and every other constant gets its index plus one; for [A, B,
     * UNSPECIFIED] the positions are 1, 2 and 0. The label is the constant's name. An enum without
     * UNSPECIFIED has no position 0.
     */
    private fun <T : Enum<T>> items(values: Array<T>): List<Triple<Int, String, T>> =
        values.mapIndexed { index, value -> Triple(if (value.name == "UNSPECIFIED") 0 else index + 1, value.name, value) }

    /** Screen name, item and value of one customlog click. */
    class ULTParam(@JvmField val screenName: String, @JvmField val item: String, @JvmField val value: String)

    companion object {
        /**
         * Argument key under which newInstance stores the setting and currentSetting reads it
         * back.
         */
        private const val KEY_QUERIES = "bundle_screening_queries"

        /**
         * The setting goes into the arguments as a Serializable. currentSetting reads it back, and
         * a missing or differently typed value falls back to the default setting.
         */
        fun newInstance(screeningSetting: ScreeningSetting): ScreeningQueriesFundFragment =
            ScreeningQueriesFundFragment().apply {
                arguments = Bundle().apply { putSerializable(KEY_QUERIES, screeningSetting) }
            }
    }
}
