/*
 * Shows the shareholder-incentive tab for one stock: a small price header on top, then sections
 * for basic info, investment amounts, dividends and incentives, the company comment, the company
 * description and a content list. Dagger injects the members in onCreate, and the two presenters
 * arrive through the setPresenter overloads. The presenters call back through the contract View
 * methods (show*, hide*), which fill views fetched through findChildView, a per-view cache keyed
 * by resource id that onDestroyView clears. The header view model is picked from the stock type
 * when the binding is inflated in onCreateView, then bound to the matching header in
 * onViewCreated. refreshData drives loading: onViewCreated sends the page view, onResume adds ads,
 * and refresh reloads the header remotely.
 */
package jp.co.weltalin.android.finance.presentation.ui.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.core.widget.NestedScrollView
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.analytics.internal.CustomLogLinkModuleCreator
import app.ui.binding.StockHeaderBinding6
import app.bbs.post.BrokerSelectDialog
import app.ui.listeners.BaseStockFragment
import app.ui.listeners.StockDetailFragment
import app.analytics.pagelog.PageLogHelper
import app.analytics.pagelog.SettingsStore
import com.squareup.picasso.Picasso
import jp.co.weltalin.android.customlog.CustomLogSender
import jp.co.weltalin.android.finance.R
import jp.co.weltalin.android.finance.YFinTopActivity
import jp.co.weltalin.android.finance.adapter.YFinStockDetailHolderContentAdapter
import jp.co.weltalin.android.finance.data.portfolio.chart.StockDetailType
import jp.co.weltalin.android.finance.domain.entity.ad.YdnAdUnitId
import jp.co.weltalin.android.finance.domain.entity.logging.ClickLog
import jp.co.weltalin.android.finance.domain.entity.logging.ual.UALPageViewContent
import jp.co.weltalin.android.finance.presentation.YFinBasePresenter
import jp.co.weltalin.android.finance.presentation.contract.StockDetailContract
import jp.co.weltalin.android.finance.presentation.contract.StockDetailSmallHeaderContract
import jp.co.weltalin.android.finance.presentation.contract.YFinStockDetailHolderContract
import jp.co.weltalin.android.finance.presentation.stock.detail.StockDetailPageViewResourceInterface
import jp.co.weltalin.android.finance.presentation.stock.header.SmallHeaderViewModel
import jp.co.weltalin.android.finance.presentation.utils.logger.ClickLogTimer
import jp.co.weltalin.android.finance.presentation.utils.miffy.MiffyAdsStockOther
import jp.co.weltalin.android.finance.presentation.utils.miffy.MiffyUiStockDetailTab
import jp.co.weltalin.android.finance.util.StockPriceFluctuationColor
import jp.co.weltalin.android.finance.view.YFinWidthAdjustImageView

/**
 * Acts as the View for both the holder presenter and the small header presenter. The argument type
 * of each setPresenter call decides which field it fills, and the tab type passed to the base
 * class is STOCK_HOLDER.
 */
class YFinStockDetailHolderFragment : BaseStockFragment(StockDetailFragment.TabType.STOCK_HOLDER), StockDetailSmallHeaderContract.View, YFinStockDetailHolderContract.View {

    /**
     * Must be set through setPresenter before onViewCreated, which starts it. Reading it earlier
     * throws UninitializedPropertyAccessException, which is why refresh checks isInitialized
     * first.
     */
    private lateinit var presenter: YFinStockDetailHolderContract.Presenter
    /**
     * Set by the StockDetailSmallHeaderContract overload of setPresenter. onViewCreated starts it,
     * and refreshData calls load or loadRemote on it with the stock code.
     */
    private lateinit var headerPresenter: StockDetailSmallHeaderContract.Presenter
    /**
     * Maps a resource id to a view found in the current view hierarchy. findChildView only stores
     * non-null results, and onDestroyView empties the map so a recreated view never receives views
     * from the old hierarchy.
     */
    private val childViews: MutableMap<Int, View> = mutableMapOf()
    /**
     * Created in onViewCreated, so it stays null before that. In that case showDelayTime skips the
     * click log but still opens the dialog.
     */
    private var clickLogTimer: ClickLogTimer? = null
    /**
     * Has no setter in this class, so it must be assigned from outside before onResume. Both
     * onResume and the ad branch of refreshData dereference it.
     */
    lateinit var parentPresenter: StockDetailContract.Presenter

    /**
     * Assigned in onCreateView and used in onViewCreated, so only code running after onCreateView
     * may touch it.
     */
    private lateinit var binding: StockHeaderBinding6

    /**
     * Lazily created and scoped to this fragment through ViewModelProvider(this). The header kind
     * is chosen by ordinal, so reordering StockDetailType changes which header a type gets. For
     * example, ordinals 4 and 5 give Us, and any ordinal not listed falls back to Stock. The first
     * access happens in onCreateView, so stockType must already be set by then.
     */
    private val headerViewModel: SmallHeaderViewModel by lazy {
        val provider = ViewModelProvider(this)
        // the header kind follows the position of the type in StockDetailType
        StockDetailType.fromValue(stockType).run {
            when (ordinal) {
                4, 5 -> provider[SmallHeaderViewModel.Us::class.java]
                12, 13 -> provider[SmallHeaderViewModel.Fund::class.java]
                14, 15 -> provider[SmallHeaderViewModel.Currency::class.java]
                16, 17 -> provider[SmallHeaderViewModel.Fx::class.java]
                else -> provider[SmallHeaderViewModel.Stock::class.java]
            }
        }
    }

    /**
     * Built once, on the first getColorTable call, and cached for the fragment's lifetime. If
     * context is null at that moment, the StockPriceFluctuationColor defaults are used, and they
     * stay in place even after a context becomes available. With a context, positive and negative
     * come from the SettingsStore secondary and theme colors, and the other three come from color
     * resources.
     */
    private val colorTableLazy: StockDetailSmallHeaderContract.ColorTable by lazy {
        context?.run {
            StockDetailSmallHeaderContract.ColorTable(
                positive = SettingsStore.getSecondaryColor(this),
                negative = SettingsStore.getThemeColor(this),
                stay = ContextCompat.getColor(this, 2131100423),
                defaultPositive = ContextCompat.getColor(this, 2131100380),
                defaultNegative = ContextCompat.getColor(this, 2131100364)
            )
        } ?: StockDetailSmallHeaderContract.ColorTable(
            positive = StockPriceFluctuationColor.getColor(StockPriceFluctuationColor.PrimaryType.Positive),
            negative = StockPriceFluctuationColor.getColor(StockPriceFluctuationColor.PrimaryType.Negative),
            stay = StockPriceFluctuationColor.getColor(StockPriceFluctuationColor.PrimaryType.Stay),
            defaultPositive = StockPriceFluctuationColor.getColor(StockPriceFluctuationColor.PrimaryType.Positive),
            defaultNegative = StockPriceFluctuationColor.getColor(StockPriceFluctuationColor.PrimaryType.Negative)
        )
    }

    /**
     * Returned as is by emptyText(). It needs no resources, so unlike blankText it can be read
     * before the fragment is attached.
     */
    private val emptyText = object : YFinStockDetailHolderContract.EmptyText {
        override val value: String = ""
    }

    /**
     * The lazy delegate calls getString only on the first read of value, and that read needs an
     * attached fragment. Later reads return the cached string.
     */
    private val blankText = object : YFinStockDetailHolderContract.BlankText {
        private val valueLazy by lazy { getString(R.string.blank) }

        override val value: String
            get() = valueLazy
    }

    /**
     * Returned by categoryString(). Each method returns one category label read from a string
     * resource on its first call and cached after that, so each label is loaded only if it is
     * asked for.
     */
    private val categoryString = object : YFinStockDetailHolderContract.IncentiveBasicInfoViewData.CategoryString {
        private val originalText by lazy { getString(R.string.stock_holder_type_original) }
        private val restaurantText by lazy { getString(R.string.stock_holder_type_restaurant) }
        private val trafficText by lazy { getString(R.string.stock_holder_type_traffic) }
        private val stayText by lazy { getString(R.string.stock_holder_type_stay) }
        private val foodText by lazy { getString(R.string.stock_holder_type_food) }
        private val dailyUseText by lazy { getString(R.string.stock_holder_type_daily_use) }
        private val amusementText by lazy { getString(R.string.stock_holder_type_amusement) }
        private val fashionText by lazy { getString(R.string.stock_holder_type_fashion) }
        private val sportsText by lazy { getString(R.string.stock_holder_type_sports) }
        private val otherText by lazy { getString(R.string.stock_holder_type_other) }
        private val shoppingText by lazy { getString(R.string.stock_holder_type_shopping) }

        override fun original() = originalText

        override fun restaurant() = restaurantText

        override fun traffic() = trafficText

        override fun stay() = stayText

        override fun food() = foodText

        override fun dailyUse() = dailyUseText

        override fun amusement() = amusementText

        override fun fashion() = fashionText

        override fun sports() = sportsText

        override fun other() = otherText

        override fun shopping() = shoppingText
    }

    /**
     * Has no setter here and must be assigned before onViewCreated, because refreshData with
     * sendPageview = true builds the page view through it.
     */
    lateinit var stockDetailPageViewResourceInterface: StockDetailPageViewResourceInterface

    /**
     * Returns the raw format resource without filling in any argument.
     */
    override fun getName3(): String {
        return getString(R.string.format_stock_detail_real_time)
    }

    /**
     * Reads the same resource as blankText, but does it again on every call instead of caching.
     */
    override fun getPrice2(): String {
        return getString(R.string.blank)
    }

    override fun blankText(): YFinStockDetailHolderContract.BlankText {
        return blankText
    }

    /**
     * Reads items[0] to items[3] directly, so items must hold at least four entries or an
     * IndexOutOfBoundsException is thrown. The price goes through the yen format, and each item
     * fills one count/price row pair through setBuyNumViews.
     */
    override fun showInvestmentAmount(viewData: YFinStockDetailHolderContract.IncentiveInvestmentAmountViewData) {
        val currentPriceFormat = getString(R.string.format_yen)
        findChildView<TextView>(R.id.textViewStockDetailHolderStockPrice)!!.text =
            String.format(currentPriceFormat, viewData.price)

        setBuyNumViews(
            findChildView<TextView>(R.id.textViewStockDetailHolderBuyNum1)!!,
            findChildView<TextView>(R.id.textViewStockDetailHolderBuyNumPrice1)!!,
            viewData.items[0]
        )
        setBuyNumViews(
            findChildView<TextView>(R.id.textViewStockDetailHolderBuyNum2)!!,
            findChildView<TextView>(R.id.textViewStockDetailHolderBuyNumPrice2)!!,
            viewData.items[1]
        )
        setBuyNumViews(
            findChildView<TextView>(R.id.textViewStockDetailHolderBuyNum3)!!,
            findChildView<TextView>(R.id.textViewStockDetailHolderBuyNumPrice3)!!,
            viewData.items[2]
        )
        setBuyNumViews(
            findChildView<TextView>(R.id.textViewStockDetailHolderBuyNum4)!!,
            findChildView<TextView>(R.id.textViewStockDetailHolderBuyNumPrice4)!!,
            viewData.items[3]
        )
    }

    /**
     * Injection runs before super.onCreate, so the injected members are in place before any later
     * lifecycle callback runs.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        dagger.android.support.AndroidSupportInjection.inject(this)
        super.onCreate(savedInstanceState)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // The presenter is started before it receives the stock code, and the header presenter is
        // started before refreshData asks it to load.
        presenter.start()
        presenter.setStockCode(stockCode)

        headerPresenter.start()

        // Binds the view model to the one header binding that matches its subtype. The when covers
        // the five subtypes the lazy initializer can return.
        when (val it = headerViewModel) {
            is SmallHeaderViewModel.Stock -> binding.stockHeader.setViewModel(it)
            is SmallHeaderViewModel.Us -> binding.usHeader.setViewModel(it)
            is SmallHeaderViewModel.Currency -> binding.currencyHeader.setViewModel(it)
            is SmallHeaderViewModel.Fx -> binding.fxHeader.setViewModel(it)
            is SmallHeaderViewModel.Fund -> binding.fundHeader.setViewModel(it)
        }

        // The width is in pixels. For example, 1000 falls inside PAGE_WIDTH_RANGE and replaces the
        // notice text, while 1080 does not and leaves the layout's own text. Only stockHeader is
        // changed, whichever header is shown.
        val width = resources.displayMetrics.widthPixels
        if (width in PAGE_WIDTH_RANGE) {
            val delayTextViewHeader = getString(2131755328)
            binding.stockHeader.notice.text = delayTextViewHeader
        }

        // A new timer is created for each view. showDelayTime reads its elapsedMillis as the click
        // log time.
        clickLogTimer = ClickLogTimer()
        // The first load reads the header through load rather than loadRemote, sends the page view
        // and skips ads. onResume runs after this and asks for ads.
        refreshData(
            loadHeader = false,
            sendPageview = true,
            loadAds = false
        )
    }

    override fun getColorTable(): StockDetailSmallHeaderContract.ColorTable {
        return colorTableLazy
    }

    /**
     * Runs only while an activity is attached. The page parameters come from PageLogHelper, and
     * the bucket id is added under its key only when MiffyUiStockDetailTab returns one, so a null
     * bucket leaves the parameters unchanged.
     */
    fun sendPageView() {
        activity?.run {
            val log = CustomLogSender(
                this, "",
                YFinTopActivity.Utils.resolveString(this, YFinStockDetailHolderFragment::class.java.name)
            )
            val hashMapPageParameter = PageLogHelper.buildPageParams(YFinStockDetailHolderFragment::class.java.name, this)
            // MiffyUiStockDetailTabのバケット番号取得
            val bucketId = MiffyUiStockDetailTab.getBucketId(this)
            if (bucketId != null) {
                hashMapPageParameter["ab46463"] = bucketId
            }
            PageLogHelper.sendLogWithSource(log, hashMapPageParameter, CustomLogLinkModuleCreator(""))
        }
    }

    override fun setPresenter(presenter: YFinStockDetailHolderContract.Presenter) {
        this.presenter = presenter as YFinStockDetailHolderContract.Presenter
    }

    /**
     * Throws if called before setPresenter has run.
     */
    fun getPresenter(): YFinStockDetailHolderContract.Presenter = presenter

    override fun setPresenter(presenter: StockDetailSmallHeaderContract.Presenter) {
        headerPresenter = presenter
    }

    /**
     * Throws if called before the header presenter has been set.
     */
    fun getHeaderPresenter(): StockDetailSmallHeaderContract.Presenter {
        return headerPresenter
    }

    override fun getViewModel(): SmallHeaderViewModel {
        return headerViewModel
    }

    /**
     * setHeaderViewType is the first read of headerViewModel, so the header kind is fixed here
     * from stockType. Setting viewLifecycleOwner ties the binding's observers to the view's
     * lifecycle rather than the fragment's.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding =
                DataBindingUtil.inflate(inflater, 2131492996, container, false)
        binding.lifecycleOwner = viewLifecycleOwner
        binding.setHeaderViewType(headerViewModel.getViewType())
        return binding.root
    }

    /**
     * Everything is filled only when items is non-empty; otherwise the comment container and its
     * header are hidden. Title, position, name and image are each shown when non-empty and hidden
     * otherwise, and Picasso fills the image asynchronously.
     */
    override fun showCompanyComment(viewData: YFinStockDetailHolderContract.IncentiveCompanyCommentViewData) {

        if (viewData.items.isNotEmpty()) {

            if (viewData.title.isNotEmpty()) {
                findChildView<TextView>(R.id.textViewStockDetailHolderCommentTitle)!!.text = viewData.title
                findChildView<TextView>(R.id.textViewStockDetailHolderCommentTitle)!!.visibility = View.VISIBLE
            } else {
                findChildView<TextView>(R.id.textViewStockDetailHolderCommentTitle)!!.visibility = View.GONE
            }

            if (viewData.position.isNotEmpty()) {
                findChildView<TextView>(R.id.textViewStockDetailHolderCommentPosition)!!.text = viewData.position
                findChildView<TextView>(R.id.textViewStockDetailHolderCommentPosition)!!.visibility = View.VISIBLE
            } else {
                findChildView<TextView>(R.id.textViewStockDetailHolderCommentPosition)!!.visibility = View.GONE
            }

            if (viewData.name.isNotEmpty()) {
                findChildView<TextView>(R.id.textViewStockDetailHolderCommentName)!!.text = viewData.name
                findChildView<TextView>(R.id.textViewStockDetailHolderCommentName)!!.visibility = View.VISIBLE
            } else {
                findChildView<TextView>(R.id.textViewStockDetailHolderCommentName)!!.visibility = View.GONE
            }

            if (viewData.image.isNotEmpty()) {
                val url = viewData.image
                Picasso.get().load(url).into(findChildView<ImageView>(R.id.imageViewStockDetailHolderCommentImage), null)
                findChildView<ImageView>(R.id.imageViewStockDetailHolderCommentImage)!!.visibility = View.VISIBLE
            } else {
                findChildView<ImageView>(R.id.imageViewStockDetailHolderCommentImage)!!.visibility = View.GONE
            }

            // インセンコメントヘッダー
            if (viewData.hasAnyValue) {
                findChildView<LinearLayout>(R.id.linearLayoutStockDetailHolderCompanyComment)!!.visibility = View.VISIBLE
                findChildView<RelativeLayout>(R.id.relativeLayoutStockDetailHolderCompanyCommentHeader)!!.visibility = View.VISIBLE
            } else {
                findChildView<RelativeLayout>(R.id.relativeLayoutStockDetailHolderCompanyCommentHeader)!!.visibility = View.GONE
            }

            // ポジティブコメントリスト
            for (item in viewData.items) {
                val positiveCommentItemView = activity?.layoutInflater?.inflate(2131493082, null, false)
                val field = positiveCommentItemView?.findViewById<View>(R.id.viewStockDetailHolderPositiveComment)
                if (viewData.items.isNotEmpty()) {
                    field?.visibility = View.VISIBLE
                }

                if (item.subtitle.isNotEmpty()) {
                    val textViewHeadline = positiveCommentItemView?.findViewById<TextView>(R.id.textViewStockDetailHolderPositiveCommentHeadline)
                    textViewHeadline?.text = item.subtitle
                    textViewHeadline?.visibility = View.VISIBLE
                    field?.visibility = View.VISIBLE
                }

                if (item.summary.isNotEmpty()) {
                    val textViewContent = positiveCommentItemView?.findViewById<TextView>(R.id.textViewStockDetailHolderPositiveCommentContent)
                    textViewContent?.text = YFinTopActivity.Utils.parseHtml(item.summary)
                    textViewContent?.visibility = View.VISIBLE
                }

                if (item.image.isNotEmpty()) {
                    val imageView = positiveCommentItemView?.findViewById<YFinWidthAdjustImageView>(R.id.imageViewStockDetailHolderPositiveCommentHead)
                    Picasso.get().load(item.image).into(imageView, null)
                    imageView?.visibility = View.VISIBLE
                }

                if (item.caption.isNotEmpty()) {
                    val textViewPosition = positiveCommentItemView?.findViewById<TextView>(R.id.textViewStockDetailHolderPositiveCommentPosition)
                    textViewPosition?.text = YFinTopActivity.Utils.parseHtml(item.caption)
                    textViewPosition?.visibility = View.VISIBLE
                }

                findChildView<LinearLayout>(R.id.linearLayoutStockDetailHolderPositiveCommentItem)!!.addView(positiveCommentItemView)
            }

            // This branch has no else, so when hasItemValue is false the container and item list
            // keep their previous visibility.
            if (viewData.hasItemValue) {
                findChildView<LinearLayout>(R.id.linearLayoutStockDetailHolderCompanyComment)!!.visibility = View.VISIBLE
                findChildView<LinearLayout>(R.id.linearLayoutStockDetailHolderPositiveCommentItem)!!.visibility = View.VISIBLE
            }
        } else {
            findChildView<LinearLayout>(R.id.linearLayoutStockDetailHolderCompanyComment)!!.visibility = View.GONE
            findChildView<RelativeLayout>(R.id.relativeLayoutStockDetailHolderCompanyCommentHeader)!!.visibility = View.GONE
        }
    }

    /**
     * Each call builds a new adapter and a new LinearLayoutManager on the same RecyclerView,
     * replacing any list shown before. With no items, the whole content section is hidden instead.
     */
    override fun showContents(viewData: YFinStockDetailHolderContract.IncentiveContentsViewData) {

        if (viewData.items.isNotEmpty()) {
            findChildView<RecyclerView>(R.id.recyclerViewStockDetailHolderContent)!!.visibility = View.VISIBLE

            val adapter = YFinStockDetailHolderContentAdapter(viewData.items)
            findChildView<RecyclerView>(R.id.recyclerViewStockDetailHolderContent)!!.adapter = adapter
            val layoutManager = LinearLayoutManager(findChildView<RecyclerView>(R.id.recyclerViewStockDetailHolderContent)!!.context)
            findChildView<RecyclerView>(R.id.recyclerViewStockDetailHolderContent)!!.layoutManager = layoutManager
            findChildView<LinearLayout>(R.id.linearLayoutStockDetailHolderContent)!!.visibility = View.VISIBLE
        } else {
            findChildView<LinearLayout>(R.id.linearLayoutStockDetailHolderContent)!!.visibility = View.GONE
        }
    }

    /**
     * Binds at most four rows, one for each of items[0] to items[3]; anything after index 3 is
     * ignored. For example, two items bind rows 0 and 1 and leave rows 2 and 3 as they were. All
     * rows share the same settlement.
     */
    override fun showIncentiveAndDividend(viewData: YFinStockDetailHolderContract.IncentiveIncentiveAndDividendViewData) {
        if (viewData.items.isNotEmpty()) {
            findChildView<LinearLayout>(R.id.linearLayoutStockDetailHolderBonusAndDividend)!!.visibility = View.VISIBLE
            findChildView<LinearLayout>(R.id.linearLayoutStockDetailHolderBonusAndDividendTable)!!.visibility = View.VISIBLE
            if (viewData.items.isNotEmpty()) {
                bindDividendRow(
                    viewData.items[0],
                    viewData.settlement,
                    findChildView<LinearLayout>(R.id.linearLayoutStockDetailHolderBonusAndDividend0)!!,
                    findChildView<TextView>(R.id.textViewStockDetailHolderReturnNumber0)!!,
                    findChildView<TextView>(R.id.textViewStockDetailHolderReturnDividend0)!!,
                    findChildView<TextView>(R.id.textViewStockDetailHolderReturnBonus0)!!,
                    findChildView<TextView>(R.id.textViewStockDetailHolderReturnBonusHalf0)!!
                )
            }
            if (viewData.items.size >= 2) {
                bindDividendRow(
                    viewData.items[1],
                    viewData.settlement,
                    findChildView<LinearLayout>(R.id.linearLayoutStockDetailHolderBonusAndDividend1)!!,
                    findChildView<TextView>(R.id.textViewStockDetailHolderReturnNumber1)!!,
                    findChildView<TextView>(R.id.textViewStockDetailHolderReturnDividend1)!!,
                    findChildView<TextView>(R.id.textViewStockDetailHolderReturnBonus1)!!,
                    findChildView<TextView>(R.id.textViewStockDetailHolderReturnBonusHalf1)!!
                )
            }
            if (viewData.items.size >= 3) {
                bindDividendRow(
                    viewData.items[2],
                    viewData.settlement,
                    findChildView<LinearLayout>(R.id.linearLayoutStockDetailHolderBonusAndDividend2)!!,
                    findChildView<TextView>(R.id.textViewStockDetailHolderReturnNumber2)!!,
                    findChildView<TextView>(R.id.textViewStockDetailHolderReturnDividend2)!!,
                    findChildView<TextView>(R.id.textViewStockDetailHolderReturnBonus2)!!,
                    findChildView<TextView>(R.id.textViewStockDetailHolderReturnBonusHalf2)!!
                )
            }
            if (viewData.items.size >= 4) {
                bindDividendRow(
                    viewData.items[3],
                    viewData.settlement,
                    findChildView<LinearLayout>(R.id.linearLayoutStockDetailHolderBonusAndDividend3)!!,
                    findChildView<TextView>(R.id.textViewStockDetailHolderReturnNumber3)!!,
                    findChildView<TextView>(R.id.textViewStockDetailHolderReturnDividend3)!!,
                    findChildView<TextView>(R.id.textViewStockDetailHolderReturnBonus3)!!,
                    findChildView<TextView>(R.id.textViewStockDetailHolderReturnBonusHalf3)!!
                )
            }

            // Remarks are parsed as HTML and hidden when empty.
            if (viewData.remarks.isNotEmpty()) {
                findChildView<TextView>(R.id.textViewStockHolderIncentiveAndDividendRemarks)!!.apply {
                    visibility = View.VISIBLE
                    text = YFinTopActivity.Utils.parseHtml(viewData.remarks)
                }
            } else {
                findChildView<TextView>(R.id.textViewStockHolderIncentiveAndDividendRemarks)!!.visibility = View.GONE
            }
        } else {
            findChildView<LinearLayout>(R.id.linearLayoutStockDetailHolderBonusAndDividend)!!.visibility = View.GONE
            findChildView<LinearLayout>(R.id.linearLayoutStockDetailHolderBonusAndDividendTable)!!.visibility = View.GONE
        }
    }

    /**
     * Month, round lot and categories are always written. The round lot goes through the format
     * resource with stockUnit, and the point-explanation text and its container are shown or
     * hidden together.
     */
    override fun showBasicInfo(viewData: YFinStockDetailHolderContract.IncentiveBasicInfoViewData) {
        val roundLotFormat = getString(R.string.format_round_lot)
        // Undoes the hiding done by showLoading and showEmpty.
        findChildView<LinearLayout>(R.id.linearLayoutStockDetailHolderFound)!!.visibility = View.VISIBLE
        findChildView<TextView>(R.id.textViewStockDetailHolderMonthOfRightAllow)!!.apply {
            text = viewData.fixedMonth
        }
        findChildView<TextView>(R.id.textViewStockDetailHolderRoundLot)!!.text = String.format(roundLotFormat, viewData.stockUnit)
        findChildView<TextView>(R.id.textViewStockDetailHolderType)!!.apply {
            text = viewData.categories
        }

        if (viewData.pointExplain.isNotEmpty()) {
            findChildView<LinearLayout>(R.id.linearLayoutStockHolderPointExplain)!!.visibility = View.VISIBLE
            findChildView<TextView>(R.id.textViewStockHolderPointExplain)!!.apply {
                visibility = View.VISIBLE
                text = viewData.pointExplain
            }
        } else {
            findChildView<LinearLayout>(R.id.linearLayoutStockHolderPointExplain)!!.visibility = View.GONE
            findChildView<TextView>(R.id.textViewStockHolderPointExplain)!!.apply {
                visibility = View.GONE
            }
        }
    }

    override fun categoryString(): YFinStockDetailHolderContract.IncentiveBasicInfoViewData.CategoryString {
        return categoryString
    }

    /**
     * Hides only the loading view. The found and not-found containers are left to showBasicInfo
     * and showEmpty.
     */
    override fun hideLoading() {
        findChildView<RelativeLayout>(R.id.relativeLayoutStockHolderLoadingView)!!.visibility = View.GONE
    }

    /**
     * Logs the start of viewing, with a title and URIs built from stockName, stockCode and
     * stockType. onStop logs the end with the same inputs, so the start and end records match.
     * Both do nothing when context is null.
     */
    override fun onStart() {
        super.onStart()
        context?.run {
            YFinTopActivity.Utils.logViewAction(
                YFinTopActivity.Utils.buildTitle(
                    this,
                    stockName,
                    stockCode,
                    stockType,
                    StockDetailFragment.TabType.STOCK_HOLDER
                ),
                YFinTopActivity.Utils.getFragmentUris(this@YFinStockDetailHolderFragment, stockType, stockCode),
                this@YFinStockDetailHolderFragment.context
            )
        }
    }

    override fun onStop() {
        context?.run {
            YFinTopActivity.Utils.logViewActionEnd(
                YFinTopActivity.Utils.buildTitle(
                    this,
                    stockName,
                    stockCode,
                    stockType,
                    StockDetailFragment.TabType.STOCK_HOLDER
                ),
                YFinTopActivity.Utils.getFragmentUris(this@YFinStockDetailHolderFragment, stockType, stockCode),
                this@YFinStockDetailHolderFragment.context
            )
        }
        // The end-of-view log is sent before super.onStop runs.
        super.onStop()
    }

    /**
     * The section is hidden only when both logo and text are empty. Otherwise the text is set even
     * if it is empty, and the logo view is shown only when a logo URL exists.
     */
    override fun showCompanyDescription(viewData: YFinStockDetailHolderContract.IncentiveCompanyDescriptionViewData) {

        if (viewData.logo.isEmpty() && viewData.text.isEmpty()) {
            findChildView<LinearLayout>(R.id.layout_company_explain)!!.visibility = View.GONE
            return
        }
        findChildView<LinearLayout>(R.id.layout_company_explain)!!.visibility = View.VISIBLE

        findChildView<TextView>(R.id.textViewStockDetailHolderCompanyExplain)!!.text = viewData.text

        if (viewData.logo.isNotEmpty()) {
            val url = viewData.logo
            Picasso.get().load(url).into(findChildView<YFinWidthAdjustImageView>(R.id.widthAdjustImageViewStockDetailHolderCompanyLogo), null)
            findChildView<YFinWidthAdjustImageView>(R.id.widthAdjustImageViewStockDetailHolderCompanyLogo)!!.visibility = View.VISIBLE
        } else {
            findChildView<YFinWidthAdjustImageView>(R.id.widthAdjustImageViewStockDetailHolderCompanyLogo)!!.visibility = View.GONE
        }
    }

    /**
     * The argument is placed into the delay-time format; it is not looked up as a resource. For
     * example, 20 gives the format with 20 filled in.
     */
    override fun getStringById(id: Int): String {
        return String.format(getString(R.string.format_stock_detail_delay_time), id)
    }

    override fun emptyText(): YFinStockDetailHolderContract.EmptyText {
        return emptyText
    }

    /**
     * False before onCreateView and after onDestroyView, because the cache is empty then and the
     * fragment has no view to search.
     */
    fun isRootViewAvailable(): Boolean {
        return findChildView<NestedScrollView>(R.id.rootViewStockDetailHolder) != null
    }

    // This screen has no pull-to-refresh; the presenter reads this as "the activity is gone".
    override fun isRefreshing(): Boolean {
        return activity == null
    }

    override fun isAttached(): Boolean {
        return isAdded
    }

    /**
     * Does nothing until the presenter is set and reports data. After that, it reloads the header
     * from the remote source and sends a page view, without ads.
     */
    override fun refresh() {
        if (this::presenter.isInitialized && presenter.hasData()) {
            refreshData(true, true, false)
        }
    }

    override fun showLoading() {
        // The found and not-found containers are both hidden while loading. showBasicInfo or
        // showEmpty shows one of them again.
        findChildView<RelativeLayout>(R.id.relativeLayoutStockDetailHolderNotFound)!!.visibility = View.GONE
        findChildView<RelativeLayout>(R.id.relativeLayoutStockHolderLoadingView)!!.visibility = View.VISIBLE
        findChildView<LinearLayout>(R.id.linearLayoutStockDetailHolderFound)!!.visibility = View.GONE
    }

    /**
     * The loading view is not touched here; hideLoading handles it separately.
     */
    override fun showEmpty() {
        findChildView<RelativeLayout>(R.id.relativeLayoutStockDetailHolderNotFound)!!.visibility = View.VISIBLE
        findChildView<LinearLayout>(R.id.linearLayoutStockDetailHolderFound)!!.visibility = View.GONE
    }

    /**
     * Calls the parent presenter's refresh, then loads the header the non-remote way and requests
     * ads. On the first show this follows the refreshData call in onViewCreated.
     */
    override fun onResume() {
        super.onResume()
        parentPresenter.refresh()
        refreshData(
            loadHeader = false,
            sendPageview = false,
            loadAds = true
        )
    }

    /**
     * Needs an attached activity; with none, nothing happens. The click log is sent only if the
     * timer exists, and then the broker dialog opens with the code and a null stock type under the
     * given tag.
     */
    override fun showDelayTime(code: String) {
        activity?.run {
            clickLogTimer?.run {
                presenter.sendClickLog(
                    ClickLog(
                        screenName = getString(2131756623),
                        nameWithoutScreenName = "-stockAPP-android",
                        category = ClickLog.Category.STOCK,
                        action = ClickLog.Action.TAP,
                        time = elapsedMillis()
                    )
                )
            }
            val dialog = BrokerSelectDialog()
            val args = Bundle()
            args.putString("stock_code", code)
            args.putString("stock_type", null)
            dialog.arguments = args
            dialog.isCancelable = true
            dialog.show(supportFragmentManager, "YFinBrokerageLinkDialogFragment")
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        presenter.load()
    }

    /**
     * Detaching the adapter and emptying the cache means that after the next onCreateView,
     * findChildView looks views up in the new hierarchy.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        if (findChildView<RecyclerView>(R.id.recyclerViewStockDetailHolderContent)!!.adapter != null) {
            findChildView<RecyclerView>(R.id.recyclerViewStockDetailHolderContent)!!.adapter = null
        }
        childViews.clear()
    }

    /**
     * The not-found view is hidden by showLoading, not here.
     */
    override fun hideEmpty() {
        // 何もしない
    }

    override fun showError() {
        // 何もしない
    }

    override fun hideError() {
        // 何もしない
    }

    /**
     * Reads both format strings on every call. The count goes into the buy-number format and the
     * summed purchase price into the yen format.
     */
    fun setBuyNumViews(
        buyNumTextView: TextView,
        buyNumPriceTextView: TextView,
        item: YFinStockDetailHolderContract.IncentiveInvestmentAmountViewData.Item
    ) {
        val buyNumFormat = getString(R.string.format_stock_holder_buy_num)
        val buyUnitPriceFormat = getString(R.string.format_yen)
        buyNumTextView.text = String.format(buyNumFormat, item.number)
        buyNumPriceTextView.text = String.format(buyUnitPriceFormat, item.sumPurchasePrice)
    }

    /**
     * On a cache hit, the cached view is returned without a lookup. On a miss, the current view is
     * searched, and only a found view is cached. Null comes back when there is no view or the id
     * is absent. The cast is unchecked, so a wrong T fails where the caller uses the result, not
     * here.
     */
    fun <T : View> findChildView(resId: Int): T? {
        childViews[resId]?.run {
            @Suppress("UNCHECKED_CAST")
            return this as T
        }
        val view = view?.findViewById<View>(resId) ?: return null
        childViews[resId] = view
        @Suppress("UNCHECKED_CAST")
        return view as T
    }

    /**
     * Each flag selects one step independently. sendPageview builds a page view from the stock
     * type and stock code and hands it to the presenter. loadHeader picks loadRemote over load.
     * loadAds asks the parent presenter for an ad only when the MiffyAdsStockOther bucket is
     * Visible, and that check needs a non-null context.
     */
    fun refreshData(
        loadHeader: Boolean,
        sendPageview: Boolean,
        loadAds: Boolean
    ) {
        if (sendPageview) {
            stockDetailPageViewResourceInterface.createPageView(
                StockDetailType.fromValue(stockType),
                YFinStockDetailHolderFragment::class,
                UALPageViewContent.HasContent.BrandMarket("finance_brand_market", stockCode)
            ).run {
                presenter.sendPageView(this)
            }
        }

        if (loadHeader) {
            headerPresenter.loadRemote(stockCode)
        } else {
            headerPresenter.load(stockCode)
        }

        if (loadAds &&
                MiffyAdsStockOther.loadBucketType(context!!) == MiffyAdsStockOther.BucketType.Visible) {
            parentPresenter.loadAd(
                YdnAdUnitId(getString(R.string.ad_unit_id_stock_detail_other)),
                MiffyUiStockDetailTab.loadBucketType(context!!).bucketId
            )
        }
    }

    /**
     * The row is shown only when number is non-empty, but all texts are written either way. The
     * full-period incentive is formatted with endOfPeriod. The half-period line uses the same
     * format with halfOfPeriod and is shown only when incentiveHalf is non-empty; when it is
     * empty, the line is hidden and keeps its old text.
     */
    fun bindDividendRow(
        item: YFinStockDetailHolderContract.IncentiveDividendItemViewData,
        settlement: YFinStockDetailHolderContract.IncentiveSettlementViewData,
        wrapper: LinearLayout,
        number: TextView,
        dividend: TextView,
        bonus: TextView,
        bonusHalf: TextView
    ) {
        wrapper.visibility = if (item.number.isNotEmpty()) View.VISIBLE else View.GONE
        number.text = item.number
        bonus.text = getString(
            2131757345,
            settlement.endOfPeriod,
            YFinTopActivity.Utils.parseHtml(item.incentive)
        )

        dividend.text = YFinTopActivity.Utils.parseHtml(item.dividend)

        if (item.incentiveHalf.isNotEmpty()) {
            bonusHalf.visibility = View.VISIBLE
            bonusHalf.text = getString(
                2131757345,
                settlement.halfOfPeriod,
                YFinTopActivity.Utils.parseHtml(item.incentiveHalf)
            )
        } else {
            bonusHalf.visibility = View.GONE
        }
    }

    companion object {
        /**
         * An inclusive pixel range: 720 and 1079 are inside, 1080 is outside.
         */
        private val PAGE_WIDTH_RANGE = 720..1079
    }
}
