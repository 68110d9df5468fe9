/*
 * Shows the shareholder-perk ranking list under three filter spinners. Each spinner's options are
 * built from an enum, and the labels are given to the spinner in the same order as its list. The
 * fragment keeps the current type, category and fixed month. loadStockIncentive stores whatever it
 * is given, fills the rest from those fields, resets the endless scroll listener on a first load,
 * and passes the request to the presenter. presenter is lateinit: a load before it is assigned
 * throws, and onDestroy disposes it only when it was assigned.
 */
package jp.co.weltalin.android.finance.presentation.ranking.stockincentive

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import android.widget.Spinner
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.LinearLayoutManager
import app.di.subcomponents.MainContentFragment
import app.ui.listeners.StockDetailFragment
import com.example.finance.android.app.databinding.FragmentRankingStockIncentiveBinding
import java.util.Locale
import jp.co.weltalin.android.ads.data.YJNativeAdData
import jp.co.weltalin.android.finance.R
import jp.co.weltalin.android.finance.YFinTopActivity
import jp.co.weltalin.android.finance.domain.entity.logging.ClickLog
import jp.co.weltalin.android.finance.domain.entity.ranking.stockincentive.QueryFixedMonth
import jp.co.weltalin.android.finance.domain.entity.ranking.stockincentive.QueryIncentiveCategory
import jp.co.weltalin.android.finance.domain.entity.ranking.stockincentive.RankingStockIncentiveType
import jp.co.weltalin.android.finance.domain.entity.stock.incentive.IncentiveCategoryEnum
import jp.co.weltalin.android.finance.domain.entity.utils.Page
import jp.co.weltalin.android.finance.domain.usecase.logging.SendClickLog
import jp.co.weltalin.android.finance.domain.utils.commons.IUseCase
import jp.co.weltalin.android.finance.presentation.utils.di.Injectable

/**
 * Shareholder-perk ranking: popular or by yield, narrowed by perk category and fixed month with
 * the three spinners (each spinner's first selection, once laid out, loads the first page); a row
 * opens the stock.
 */
class RankingStockIncentiveFragment : MainContentFragment(), Injectable, RankingStockIncentiveContract.View {

    lateinit var presenter: RankingStockIncentiveContract.Presenter
    lateinit var binding: FragmentRankingStockIncentiveBinding
    /**
     * Made in onViewCreated; it stays null before that.
     */
    var adapter: RankingStockIncentiveAdapter? = null

    /** The rows of every page loaded so far. */
    val items: MutableList<RankingStockIncentiveContract.StockIncentiveViewData> = mutableListOf()

    /** Ads placed between the rows; this screen requests none. */
    val ads: MutableList<YJNativeAdData> = mutableListOf()

    /**
     * Looked up on every read, so it needs the fragment attached.
     */
    val blankString: String
        get() = getString(R.string.blank)

    /**
     * These three lists are in display order, and each spinner gets its labels mapped from them in
     * that same order. A spinner position is therefore an index into the matching list.
     */
    lateinit var incentiveTypeViewData: List<RankingStockIncentiveContract.IncentiveTypeViewData>
    lateinit var categoriesViewDataList: List<RankingStockIncentiveContract.CategoryViewData>
    lateinit var fixedMonthViewDataList: List<RankingStockIncentiveContract.FixedMonthViewData>

    /**
     * The current filters start as popular, every category and every month. Each
     * loadStockIncentive call overwrites all three.
     */
    private var type = RankingStockIncentiveType.POPULAR
    private var category: QueryIncentiveCategory = QueryIncentiveCategory.All
    private var fixedMonth = QueryFixedMonth.ALL
    /**
     * Made in onViewCreated. A load calls resetState on it, so a first load before the view exists
     * throws.
     */
    private lateinit var scrollListener: StockIncentiveEndlessScrollListener

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentRankingStockIncentiveBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        (activity as AppCompatActivity?)?.setSupportActionBar(binding.toolbar)
        val context = requireContext()
        // Only two sort types exist. IncentiveTypeViewDataComparator decides which one is listed
        // first.
        incentiveTypeViewData = listOf(
            RankingStockIncentiveContract.IncentiveTypeViewData(RankingStockIncentiveType.POPULAR, "人気順", 0, "popular"),
            RankingStockIncentiveContract.IncentiveTypeViewData(RankingStockIncentiveType.YIELDS, "利回り順", 1, "yields")
        ).sortedWith(IncentiveTypeViewDataComparator())
        // The "all" option is appended after the enum's categories, and CategoryViewDataComparator
        // then decides where it appears in the spinner.
        categoriesViewDataList = (IncentiveCategoryEnum.values().map { YFinTopActivity.toCategoryViewData(it, context) } +
            RankingStockIncentiveContract.CategoryViewData(QueryIncentiveCategory.All, "すべて", 0, "all")
        ).sortedWith(CategoryViewDataComparator())
        fixedMonthViewDataList = QueryFixedMonth.values().map {
            // ALL gets its own label. Every other constant uses its ordinal as the month number;
            // for example, ordinal 3 gives "3月". The label therefore matches the month only while
            // ALL comes first and the months follow in order.
            val label = if (it == QueryFixedMonth.ALL) "すべて" else "${it.ordinal}月"
            // Locale.ROOT keeps the lowercased log name the same whatever the device language.
            RankingStockIncentiveContract.FixedMonthViewData(it, label, it.ordinal, it.name.lowercase(Locale.ROOT))
        }.sortedWith(FixedMonthViewDataComparator())
        setItems(binding.typeSpinner, incentiveTypeViewData.map { it.formattedIncentiveType })
        setItems(binding.categorySpinner, categoriesViewDataList.map { it.formattedCategory })
        setItems(binding.fixedMonthSpinner, fixedMonthViewDataList.map { it.formattedFixedMonth })

        // A row tap opens stock detail with the stock's name, or the blank text when there is
        // none. A header tap shows its info message in a dialog whose OK button only dismisses it.
        adapter = RankingStockIncentiveAdapter(type, { item ->
            val name = YFinTopActivity.valueOrBlank(item.stockName.value, blankString)
            replaceFragment(StockDetailFragment.newInstanceForStock(item.stockCode.value, name), false)
        }, { header ->
            AlertDialog.Builder(context).setMessage(header.infoDialogMessage).setPositiveButton(R.string.ok, null).show()
        })
        binding.list.layoutManager = LinearLayoutManager(context)
        binding.list.adapter = adapter
        // Takes the list's layout manager, so it has to be made after the layout manager is set on
        // the line above.
        scrollListener = StockIncentiveEndlessScrollListener(this, binding.list.layoutManager)
        binding.list.addOnScrollListener(scrollListener)
        // Pull-to-refresh reloads page 1 with the current filters and refresh false, so the rows
        // are replaced and paging starts over.
        binding.swipeRefresh.setOnRefreshListener { loadStockIncentive() }

        // The selection listeners are attached only after the spinners have their adapters.
        binding.typeSpinner.onItemSelectedListener = IncentiveTypeSelectedListener(this)
        binding.categorySpinner.onItemSelectedListener = CategorySelectedListener(this)
        binding.fixedMonthSpinner.onItemSelectedListener = FixedMonthSelectedListener(this)
    }

    override fun onDestroy() {
        super.onDestroy()
        // The check avoids the exception a lateinit read throws when the presenter was never
        // assigned.
        if (this::presenter.isInitialized) presenter.dispose()
    }

    /**
     * Gives a spinner its labels with the platform's standard item and dropdown layouts.
     */
    private fun setItems(spinner: Spinner, labels: List<String>) {
        spinner.adapter = ArrayAdapter(spinner.context, android.R.layout.simple_spinner_item, labels).apply {
            setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item)
        }
    }

    /**
     * Loads a page for the type, category and fixed month given, keeping the others as chosen; a
     * first page (refresh false) replaces the rows and starts the paging again.
     */
    fun loadStockIncentive(
        type: RankingStockIncentiveType = this.type,
        category: QueryIncentiveCategory = this.category,
        fixedMonth: QueryFixedMonth = this.fixedMonth,
        page: Page = Page(1),
        refresh: Boolean = false
    ) {
        // The filters are stored before the request, so later calls that leave out arguments, such
        // as the refresh or a spinner change, reuse them.
        this.type = type
        this.category = category
        this.fixedMonth = fixedMonth
        // With refresh true the scroll listener keeps its state, so paging carries on from where
        // it was.
        if (!refresh) scrollListener.resetState()
        (presenter as RankingStockIncentivePresenter).loadStockIncentive(type, category, fixedMonth, page, refresh)
    }

    /**
     * Progress bar for a load in flight; hideLoading is its counterpart.
     */
    fun showLoading() {
        binding.progress.visibility = View.VISIBLE
    }

    fun hideLoading() {
        binding.progress.visibility = View.GONE
    }

    /** Logs the choice made in a spinner under its log name. */
    fun sendYaLog(name: String) {
        // The label wraps the name, so a name of "popular" gives "-popular-android". No elapsed
        // time is attached to this log.
        val clickLog = ClickLog("ranking-stockincentive", "-$name-android",
            ClickLog.Category.STOCK, ClickLog.Action.TAP)
        (presenter as RankingStockIncentivePresenter).sendClickLog.sendClickLog(SendClickLog.Request(clickLog), IUseCase.DelegateSubscriber())
    }
}
