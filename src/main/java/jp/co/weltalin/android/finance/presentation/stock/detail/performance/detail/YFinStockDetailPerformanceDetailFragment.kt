/*
 * Shows a settlement table for one stock, domestic or US, from data passed in the fragment's
 * arguments. onCreate injects dependencies, onCreateView inflates the layout into rootView, and
 * onViewCreated starts the presenter, may send page-view logs and hands the table data to the
 * presenter through showStockSettlement or showUsSettlement. The View methods render into that
 * layout: bindViews collects up to ten rows of cells into parallel lists, and the table show
 * methods fill those rows in order. Because the show methods read those lists, bindViews has to
 * run before them, and every lookup through requireView needs the view to exist.
 */
package jp.co.weltalin.android.finance.presentation.stock.detail.performance.detail

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.LayoutInflater
import android.view.MenuItem
import android.view.ViewGroup
import android.widget.TableRow
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import jp.co.weltalin.android.finance.R
import jp.co.weltalin.android.finance.YFinTopActivity
import jp.co.weltalin.android.finance.data.state.AccountSettlement
import jp.co.weltalin.android.finance.domain.entity.logging.ual.UALPageViewContent
import jp.co.weltalin.android.finance.domain.usecase.logging.SendPageViewLog
import jp.co.weltalin.android.finance.presentation.BaseFragment
import jp.co.weltalin.android.finance.presentation.stock.detail.performance.YFinStockDetailPerformanceContract
import jp.co.weltalin.android.finance.presentation.ui.activity.MainActivity
import app.analytics.pagelog.PageLogHelper

class YFinStockDetailPerformanceDetailFragment :
    BaseFragment(),
    YFinStockDetailPerformanceDetailContract.View {

    companion object

    /**
     * Set through setPresenter. It must be assigned before onViewCreated, which calls start on
     * it.
     */
    @set:JvmName("assignPresenter")
    lateinit var presenter: YFinStockDetailPerformanceDetailContract.Presenter
    /**
     * Used in onViewCreated to pick the stock or US page-view resources. It is lateinit, so it
     * must be assigned before onViewCreated runs with arguments that hold a "code", or reading it
     * throws UninitializedPropertyAccessException.
     */
    lateinit var stockDetailPerformanceDetailPageViewResourceInterface: StockDetailPerformanceDetailPageViewResourceInterface

    /**
     * Set by onCreateView to the inflated layout. bindViews looks up row cells in it, so while it
     * is null every row list stays empty.
     */
    private var rootView: android.view.View? = null
    /**
     * The lists below run in parallel: entry i of each one belongs to table row i. bindViews
     * clears them and then appends to them. The show methods index every list using the size of
     * tableRows, so each list needs at least that many entries.
     */
    private val tableRows: ArrayList<TableRow> = arrayListOf()
    private val fiscalPeriodValues: ArrayList<TextView> = arrayListOf()
    private val dateOfPressReleaseValues: ArrayList<TextView> = arrayListOf()
    private val businessTermMonthsValues: ArrayList<TextView> = arrayListOf()
    private val accountMethodValues: ArrayList<TextView> = arrayListOf()
    private val mainValues: ArrayList<TextView> = arrayListOf()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): android.view.View? {
        // Inflates with attachToRoot false, since the fragment framework adds the returned view to
        // container itself; keeping it in rootView lets bindViews search it later.
        rootView = inflater.inflate(
            2131493001,
            container,
            false
        )
        return rootView
    }

    /**
     * Order matters here: the presenter is started first, then page views are logged, then the
     * table data is handed on. Each step reads arguments and is skipped silently when they are
     * null.
     */
    override fun onViewCreated(view: android.view.View, savedInstanceState: Bundle?) {
        presenter.start()
        // This first log is sent only when both context and arguments exist. A "currency" key
        // marks the US case, so a bundle with that key sends 1 and one without it sends 0.
        context?.let {
            arguments?.containsKey("currency")?.let { isUs ->
                PageLogHelper.sendPageView(
                    it,
                    YFinStockDetailPerformanceDetailFragment::class.java.name,
                    if (isUs) 1 else 0,
                    -1
                )
            }
        }
        // The second log needs a "code" string; without one nothing is sent. The same "currency"
        // test chooses US_STOCK or STOCK, and getString turns the chosen resource's three ids into
        // text, throwing if an id is not a string resource.
        arguments?.let { arguments ->
            val isUs = arguments.containsKey("currency")
            arguments.getString("code")?.let { code ->
                val pageViewResource = stockDetailPerformanceDetailPageViewResourceInterface.getPageViewResource(
                    if (isUs) StockDetailPerformanceLogType.US_STOCK else StockDetailPerformanceLogType.STOCK
                )
                presenter.sendPageView(
                    SendPageViewLog.PageView.WithVipHierarchyId(
                        screenName = getString(pageViewResource.screenNameRes),
                        content = UALPageViewContent.HasContent.BrandMarket(
                            key = "finance_brand_market",
                            id = code
                        ),
                        nonVipHierarchyId = getString(pageViewResource.nonVipHierarchyId),
                        vipHierarchyId = getString(pageViewResource.vipHierarchyId)
                    )
                )
            }
        }
        // This isUs is true only when arguments hold "performance_data". The table is dispatched
        // only when that key and "type" are both present, so null arguments or either key missing
        // skips it.
        val isUs = arguments?.containsKey("performance_data")
        val type = arguments?.containsKey("type")
        if (isUs == true && type == true) {
            val performanceData = arguments?.getSerializable("performance_data")
            // The value stored under "type" must be a non-null AccountSettlement, or this cast
            // throws.
            val accountSettlement = arguments?.getSerializable("type") as AccountSettlement
            // The runtime type of the serialized data picks the presenter method. Any other type,
            // or null, falls to the empty else branch, and no table is shown.
            when (performanceData) {
                is YFinStockDetailPerformanceContract.StockSettlementTableViewData -> {
                    presenter.showStockSettlement(
                        type = accountSettlement,
                        viewData = performanceData
                    )
                }
                is YFinStockDetailPerformanceContract.UsSettlementTableViewData -> {
                    presenter.showUsSettlement(
                        type = accountSettlement,
                        viewData = performanceData
                    )
                }
                else -> {
                }
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    /**
     * Treats the home item as back navigation and consumes it. Any other item returns false
     * without calling super.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == android.R.id.home) {
            activity?.onBackPressed()
            return true
        }
        return false
    }

    /**
     * Rebuilds the parallel row lists from the layout. The host activity must be a MainActivity or
     * null, since the cast is checked, and its package name is used to resolve ids by name.
     */
    override fun bindViews() {
        val mainActivity = (activity as MainActivity?)
        // The toolbar's navigation icon triggers back navigation, the same as the home item in
        // onOptionsItemSelected. requireView throws if the view is already gone.
        requireView().findViewById<Toolbar>(R.id.toolbarStockDetailPerformanceDetail).setNavigationOnClickListener {
            activity?.onBackPressed()
        }

        val packageName = mainActivity?.packageName
        // Clearing first stops a repeated call from appending a second copy of every cell, which
        // would break the match between list index and table row.
        tableRows.clear()
        fiscalPeriodValues.clear()
        dateOfPressReleaseValues.clear()
        businessTermMonthsValues.clear()
        accountMethodValues.clear()
        mainValues.clear()
        // Ids are found by name; for example, cellNumber 3 builds "tableRowAccountSettlement3" and
        // "textViewMainValue3". When no view is found for a number, nothing is appended, so that
        // list gets shorter and its later entries shift down one index. This means at most ten
        // rows can ever be filled.
        for (cellNumber in 1..10) {
            resources.getIdentifier("tableRowAccountSettlement$cellNumber", "id", packageName)
                .let { resId ->
                    rootView?.findViewById<TableRow>(resId)?.let {
                        tableRows.add(it)
                    }
                }
            resources.getIdentifier("textViewFiscalPeriodValue$cellNumber", "id", packageName)
                .let { resId ->
                    rootView?.findViewById<TextView>(resId)?.let {
                        fiscalPeriodValues.add(it)
                    }
                }
            resources.getIdentifier("textViewDateOfPressReleaseValue$cellNumber", "id", packageName)
                .let { resId ->
                    rootView?.findViewById<TextView>(resId)?.let {
                        dateOfPressReleaseValues.add(it)
                    }
                }
            resources.getIdentifier("textViewBusinessTermMonthsValue$cellNumber", "id", packageName)
                .let { resId ->
                    rootView?.findViewById<TextView>(resId)?.let {
                        businessTermMonthsValues.add(it)
                    }
                }
            resources.getIdentifier("textViewAccountMethodValue$cellNumber", "id", packageName)
                .let { resId ->
                    rootView?.findViewById<TextView>(resId)?.let {
                        accountMethodValues.add(it)
                    }
                }
            resources.getIdentifier("textViewMainValue$cellNumber", "id", packageName)
                .let { resId ->
                    rootView?.findViewById<TextView>(resId)?.let {
                        mainValues.add(it)
                    }
                }
        }
    }

    /**
     * The property setter is renamed assignPresenter on the JVM, so this override and the
     * generated setter do not clash as two setPresenter methods.
     */
    override fun setPresenter(presenter: YFinStockDetailPerformanceDetailContract.Presenter) {
        this.presenter = presenter
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection runs before super.onCreate, so whatever it assigns is in place before the base
        // class's onCreate and every later callback, including onViewCreated.
        dagger.android.support.AndroidSupportInjection.inject(this)
        super.onCreate(savedInstanceState)
    }

    override fun showLoading() {
    }

    override fun hideLoading() {
    }

    override fun showError() {
    }

    /**
     * Needs the view to exist, since requireView throws otherwise. The same title goes both to the
     * toolbar and to the table's column header.
     */
    override fun showTitle(title: String) {
        requireView().findViewById<Toolbar>(R.id.toolbarStockDetailPerformanceDetail).title = title
        requireView().findViewById<TextView>(R.id.textViewTableColumnName).text = title
    }

    @SuppressLint("SetTextI18n")
    override fun showStockSettlementTable(
        viewData: YFinStockDetailPerformanceContract.StockSettlementTableViewData
    ) {
        // values must not be empty, because entry 0 is read and cast to
        // StockSettlementTableValueViewData. Whether that first entry's account method has a value
        // decides for every row whether the account-method column appears.
        val isAnyAccountMethod =
            (viewData.values[0] as YFinStockDetailPerformanceContract.SettlementViewData.StockSettlementTableValueViewData).accountMethod.hasValue

        // Only hides the header. Nothing in this class shows it again, so once hidden it stays
        // hidden for this view.
        if (!isAnyAccountMethod) {
            requireView().findViewById<TextView>(R.id.textViewAccountMethodTitle).visibility =
                android.view.View.GONE
        }

        // Fills rows from 0 up to the smaller of the value count and the bound row count. For
        // example, 12 values with 10 bound rows fill rows 0 to 9 and drop the last two, while 3
        // values fill rows 0 to 2. If bindViews has not run, bindSize is 0 and nothing is filled.
        val maxSize = viewData.values.size
        val bindSize = tableRows.size
        for (index in 0 until maxSize) {
            if (index >= bindSize) {
                break
            }
            // Rows are only made visible here, never hidden, so rows beyond the current data keep
            // whatever visibility they already had.
            tableRows[index].visibility = android.view.View.VISIBLE
            // Every entry, not only the first, must be a StockSettlementTableValueViewData, or
            // this cast throws.
            val item = viewData.values[index] as YFinStockDetailPerformanceContract.SettlementViewData.StockSettlementTableValueViewData
            fiscalPeriodValues[index].text = item.period
            dateOfPressReleaseValues[index].text = item.date
            businessTermMonthsValues[index].text = item.businessTermMonths
            // The main cell joins the value, the unit label for viewData.unitType and one more
            // string resource. The US tables below leave off that last part.
            mainValues[index].text = "${item.value}" + "${getUnitLabel(viewData.unitType)}${getString(2131757488)}"
            // The first entry's flag applies to every row. When it is set, each row's account
            // method goes through YFinTopActivity.stringEmptyOrBlank together with R.string.blank;
            // when it is not, each row's cell is hidden.
            if (isAnyAccountMethod) {
                accountMethodValues[index].text = YFinTopActivity.stringEmptyOrBlank(
                    item.accountMethod,
                    getString(R.string.blank)
                )
            } else {
                accountMethodValues[index].visibility = android.view.View.GONE
            }
        }
    }

    @SuppressLint("SetTextI18n")
    override fun showUsSettlementTable(
        viewData: YFinStockDetailPerformanceContract.UsSettlementTableViewData
    ) {
        // The currency is formatted into the unit header, which is then made visible. The
        // account-method and term headers are hidden because these rows do not fill those columns.
        requireView().findViewById<TextView>(R.id.textViewAccountSettlementUnit).text =
            getString(2131755676, viewData.currency)
        requireView().findViewById<TextView>(R.id.textViewAccountSettlementUnit).visibility =
            android.view.View.VISIBLE
        requireView().findViewById<TextView>(R.id.textViewAccountMethodTitle).visibility =
            android.view.View.GONE
        requireView().findViewById<TextView>(R.id.textViewTermTitle).visibility =
            android.view.View.GONE

        // Uses the same bounds as the stock table: min(values.size, tableRows.size) rows are
        // filled, and any further rows are left as they are.
        val maxSize = viewData.values.size
        val bindSize = tableRows.size
        for (index in 0 until maxSize) {
            if (index >= bindSize) {
                break
            }
            tableRows[index].visibility = android.view.View.VISIBLE
            // Because the type argument is erased, this cast checks only the class at run time.
            // Each entry must be a UsStockSettlementTableValueViewData, or the cast throws.
            val item = viewData.values[index] as YFinStockDetailPerformanceContract.SettlementViewData.UsStockSettlementTableValueViewData<String>
            fiscalPeriodValues[index].text = item.period
            dateOfPressReleaseValues[index].text = item.date
            // Per-row account-method and business-term cells are hidden to match the hidden
            // headers.
            accountMethodValues[index].visibility = android.view.View.GONE
            businessTermMonthsValues[index].visibility = android.view.View.GONE
            // Unlike the stock table, the main cell holds only the value plus the unit label.
            mainValues[index].text = "${item.value}" + getUnitLabel(viewData.unitType)
        }
    }

    @SuppressLint("SetTextI18n")
    override fun showUsSettlementSummary(
        viewData: YFinStockDetailPerformanceContract.UsSettlementTableViewData
    ) {
        // The body matches showUsSettlementTable step for step: the same unit header, the same
        // hidden headers and cells, and the same row filling.
        requireView().findViewById<TextView>(R.id.textViewAccountSettlementUnit).text =
            getString(2131755676, viewData.currency)
        requireView().findViewById<TextView>(R.id.textViewAccountSettlementUnit).visibility =
            android.view.View.VISIBLE
        requireView().findViewById<TextView>(R.id.textViewAccountMethodTitle).visibility =
            android.view.View.GONE
        requireView().findViewById<TextView>(R.id.textViewTermTitle).visibility =
            android.view.View.GONE

        val maxSize = viewData.values.size
        val bindSize = tableRows.size
        for (index in 0 until maxSize) {
            if (index >= bindSize) {
                break
            }
            tableRows[index].visibility = android.view.View.VISIBLE
            val item = viewData.values[index] as YFinStockDetailPerformanceContract.SettlementViewData.UsStockSettlementTableValueViewData<String>
            fiscalPeriodValues[index].text = item.period
            dateOfPressReleaseValues[index].text = item.date
            accountMethodValues[index].visibility = android.view.View.GONE
            businessTermMonthsValues[index].visibility = android.view.View.GONE
            mainValues[index].text = "${item.value}" + getUnitLabel(viewData.unitType)
        }
    }

    @SuppressLint("SetTextI18n")
    override fun showUsSettlementDetails(
        viewData: YFinStockDetailPerformanceContract.UsSettlementTableViewData
    ) {
        // Renders exactly as showUsSettlementTable does, so any change to the US table layout
        // needs to be made here as well.
        requireView().findViewById<TextView>(R.id.textViewAccountSettlementUnit).text =
            getString(2131755676, viewData.currency)
        requireView().findViewById<TextView>(R.id.textViewAccountSettlementUnit).visibility =
            android.view.View.VISIBLE
        requireView().findViewById<TextView>(R.id.textViewAccountMethodTitle).visibility =
            android.view.View.GONE
        requireView().findViewById<TextView>(R.id.textViewTermTitle).visibility =
            android.view.View.GONE

        val maxSize = viewData.values.size
        val bindSize = tableRows.size
        for (index in 0 until maxSize) {
            if (index >= bindSize) {
                break
            }
            tableRows[index].visibility = android.view.View.VISIBLE
            val item = viewData.values[index] as YFinStockDetailPerformanceContract.SettlementViewData.UsStockSettlementTableValueViewData<String>
            fiscalPeriodValues[index].text = item.period
            dateOfPressReleaseValues[index].text = item.date
            accountMethodValues[index].visibility = android.view.View.GONE
            businessTermMonthsValues[index].visibility = android.view.View.GONE
            mainValues[index].text = "${item.value}" + getUnitLabel(viewData.unitType)
        }
    }

    @SuppressLint("SetTextI18n")
    override fun showUsSettlementRows(
        viewData: YFinStockDetailPerformanceContract.UsSettlementTableViewData
    ) {
        // Also identical to showUsSettlementTable, including the requirement that every value be a
        // UsStockSettlementTableValueViewData.
        requireView().findViewById<TextView>(R.id.textViewAccountSettlementUnit).text =
            getString(2131755676, viewData.currency)
        requireView().findViewById<TextView>(R.id.textViewAccountSettlementUnit).visibility =
            android.view.View.VISIBLE
        requireView().findViewById<TextView>(R.id.textViewAccountMethodTitle).visibility =
            android.view.View.GONE
        requireView().findViewById<TextView>(R.id.textViewTermTitle).visibility =
            android.view.View.GONE

        val maxSize = viewData.values.size
        val bindSize = tableRows.size
        for (index in 0 until maxSize) {
            if (index >= bindSize) {
                break
            }
            tableRows[index].visibility = android.view.View.VISIBLE
            val item = viewData.values[index] as YFinStockDetailPerformanceContract.SettlementViewData.UsStockSettlementTableValueViewData<String>
            fiscalPeriodValues[index].text = item.period
            dateOfPressReleaseValues[index].text = item.date
            accountMethodValues[index].visibility = android.view.View.GONE
            businessTermMonthsValues[index].visibility = android.view.View.GONE
            mainValues[index].text = "${item.value}" + getUnitLabel(viewData.unitType)
        }
    }

    /**
     * Maps the unit type to its label string, and returns null when the fragment has no context,
     * for example after it is detached. The when covers every UnitType, so adding a new value
     * stops compilation until that value gets a branch.
     */
    private fun getUnitLabel(unit: YFinStockDetailPerformanceContract.SettlementViewData.UnitType): String? {
        return when (unit) {
            YFinStockDetailPerformanceContract.SettlementViewData.UnitType.MILLION ->
                context?.getString(2131756139)
            YFinStockDetailPerformanceContract.SettlementViewData.UnitType.THOUSAND ->
                context?.getString(2131757415)
        }
    }

    /**
     * super.onDestroy runs first, then the presenter's onViewResumed is called. presenter is
     * lateinit, so this throws if it was never assigned.
     */
    override fun onDestroy() {
        super.onDestroy()
        presenter.onViewResumed()
    }
}
