/*
 * Hosts a three-tab search screen (stocks, boards, news) with a shared search box, a voice-search
 * overlay, page-view logging and click logging. Typed text goes through a TextWatcher into
 * mPublishSubject, which drops repeated text and debounces it before handing it to
 * SearchQueryListener. The presenter drives the view through the SearchContract.View callbacks.
 * Several lateinit fields are set only inside those callbacks: initView creates mPagerAdapter,
 * updateLogSenders creates ySSensBeacon and the page parameters, and showHistory creates
 * voiceScreen. Reading any of them before its setter runs throws
 * UninitializedPropertyAccessException.
 */
package jp.co.weltalin.android.finance.presentation.search

import android.Manifest
import android.content.Context
import android.content.pm.PackageManager
import android.graphics.Point
import android.graphics.Rect
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import android.widget.ImageView

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.viewpager.widget.ViewPager

import com.google.android.material.tabs.TabLayout

import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.fragment.app.FragmentPagerAdapter

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.internal.functions.Functions
import io.reactivex.rxjava3.internal.functions.ObjectHelper
import io.reactivex.rxjava3.internal.operators.observable.ObservableDistinctUntilChanged
import java.util.concurrent.TimeUnit

import javax.inject.Inject

import jp.co.weltalin.android.customlog.CustomLogSender
import jp.co.weltalin.android.finance.R
import jp.co.weltalin.android.finance.YFinTopActivity
import jp.co.weltalin.android.finance.domain.entity.logging.ClickLog
import jp.co.weltalin.android.finance.domain.usecase.logging.SendClickLog
import jp.co.weltalin.android.finance.domain.utils.commons.IUseCase
import jp.co.weltalin.android.finance.presentation.search.bbs.SearchBbsFragment
import jp.co.weltalin.android.finance.presentation.search.news.SearchNewsFragment
import jp.co.weltalin.android.finance.presentation.search.stock.SearchStockFragment
import jp.co.weltalin.android.finance.presentation.utils.logger.ClickLogTimer

import io.reactivex.rxjava3.subjects.PublishSubject

import app.analytics.internal.CustomLogLinkModuleCreator
import app.analytics.internal.LinkList
import app.analytics.pagelog.PageLogHelper
import app.di.subcomponents.MainContentFragment
import app.search.DeleteButtonClickListener
import app.search.ErrorConsumer
import app.search.SearchCancelClickListener
import app.search.SearchEditorActionListener
import app.search.SearchQueryListener
import app.search.SearchQueryPage
import app.search.SearchTouchListener
import app.search.VoiceButtonClickListener
import app.voice.screen.RevealShowCallback
import app.voice.screen.ScreenEventListener
import app.voice.screen.ScreenShowCallback
import app.voice.screen.VoiceScreen
import app.voice.screen.VoiceScreenButtonListener

class SearchFragment : MainContentFragment(), SearchContract.View {

    @set:JvmName("assignPresenter")
    lateinit var presenter: SearchContract.Presenter
    private lateinit var voiceScreen: VoiceScreen
    private var clickLogTimer: ClickLogTimer? = null
    private var searchTextWatcher: TextWatcher? = null

    @Inject
    lateinit var sendClickLog: SendClickLog

    private var lastTabPosition = 0

    /**
     * Receives every edit of the search box. onCreate subscribes to it, so text emitted before
     * onCreate runs reaches no search listener.
     */
    internal val mPublishSubject = PublishSubject.create<String>()
    private val disposables = k.b.a.c.a()

    companion object {
        // The SearchType is stored as a Serializable argument. onViewCreated reads it back and
        // uses it to pick the first selected tab.
        fun newInstance(searchType: SearchType): SearchFragment {
            val fragment = SearchFragment()
            val bundle = Bundle()
            bundle.putSerializable("search_type", searchType)
            fragment.arguments = bundle
            return fragment
        }

        // Sends a click log for a button on the voice search screen
        private fun logMenuClick(fragment: SearchFragment, label: String, action: ClickLog.Action) {
            // Nothing is logged while clickLogTimer is null, that is before onViewCreated. The
            // elapsed time is measured from the moment onViewCreated created the timer.
            fragment.clickLogTimer?.let { timer ->
                val screenName = fragment.getString(R.string.screen_name_search_voice)
                val clickLog = ClickLog(screenName, label, ClickLog.Category.MENU, action, timer.elapsedMillis(), null)
                fragment.sendClickLog.sendClickLog(SendClickLog.Request(clickLog), IUseCase.DelegateSubscriber())
            }
        }
    }

    /**
     * index is both the ViewPager page position and the TabLayout tab position, so the declaration
     * order must match the page order.
     */
    enum class SearchType(val index: Int) {
        STOCK(0),
        BBS(1),
        NEWS(2);

        companion object {
            /**
             * Unknown indexes fall back to STOCK, so parse(1) gives BBS and parse(7) gives STOCK.
             */
            fun parse(i: Int): SearchType = values().firstOrNull { i == it.index } ?: STOCK
        }
    }

    private lateinit var mPagerAdapter: SearchFragmentPagerAdapter
    private lateinit var mBackListener: View.OnClickListener
    private lateinit var mVoiceListener: View.OnClickListener
    private lateinit var mClearListener: View.OnClickListener
    private lateinit var mOnPageChangeListener: ViewPager.OnPageChangeListener
    /**
     * Lazy, so each tab fragment is created once and the same instance is reused by every adapter
     * built in initView.
     */
    private val mSearchStockFragment by lazy { SearchStockFragment() }
    private val mSearchBbsFragment by lazy { SearchBbsFragment() }
    private val mSearchNewsFragment by lazy { SearchNewsFragment() }

    private val searchHeaderLinkModule by lazy {
        CustomLogLinkModuleCreator("h_navi")
            .apply {
                addLink("search")
                addLink("voice")
            }
    }

    private var searchType: SearchType = SearchType.STOCK
    /**
     * Kept in step with the search box by the TextWatcher from onStart. An empty value counts as
     * the search home state in page and beacon logs.
     */
    @JvmField var searchWord = ""    // 検索ワード

    // Create View when fragment is created
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(2131492979, container, false)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Dagger must inject before super.onCreate, because fragments restored during
        // super.onCreate may reach sendClickLog.
        dagger.android.support.AndroidSupportInjection.inject(this)

        // Consecutive identical strings are dropped, and then only text left unchanged for 400 ms
        // is delivered on the main thread. For example, typing "a", "ab", then "ab" again within
        // 400 ms delivers "ab" once.
        val disposable = ObservableDistinctUntilChanged(mPublishSubject, Functions.identity<Any>(), ObjectHelper.equalsPredicate())
            .debounce(400L, TimeUnit.MILLISECONDS)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                SearchQueryListener(this),
                ErrorConsumer.INSTANCE,
                Functions.EMPTY_ACTION
            )
        h.d.a.d.e.l.n.a.h(disposable, disposables)
        super.onCreate(savedInstanceState)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // A missing or unmatched argument falls back to STOCK.
        val extraSearchType = SearchType.values().firstOrNull {
            it == arguments?.getSerializable("search_type")
        } ?: SearchType.STOCK
        searchType = extraSearchType

        // presenter.start runs before clickLogTimer exists, so any menu or tab click log it
        // triggers is skipped.
        presenter.start()
        clickLogTimer = ClickLogTimer()
    }

    override fun setPresenter(presenter: SearchContract.Presenter) {
        this.presenter = presenter
    }

    // Set up the ViewPager and its tabs
    override fun setupSearchBox() {
        mPagerAdapter.notifyDataSetChanged()

        val pager = requireView().findViewById<ViewPager>(R.id.viewPagerSearch)
        pager.adapter = mPagerAdapter
        pager.addOnPageChangeListener(mOnPageChangeListener)

        val tabs = requireView().findViewById<TabLayout>(R.id.tabLayoutSearch)
        // setupWithViewPager builds the tabs from the adapter's page titles. Only after that can
        // the tab at searchType.index be selected.
        tabs.setupWithViewPager(requireView().findViewById<ViewPager>(R.id.viewPagerSearch))
        tabs.getTabAt(searchType.index)?.select()
    }

    override fun showSearchWord(query: String) {
        // Resets every page, but pushes the query only into pages that are added and visible.
        // Pages not yet attached are skipped after their reset.
        for (i in 0 until mPagerAdapter.getCount()) {
            val pageInterface = mPagerAdapter.getItem(i) as SearchQueryPage
            pageInterface.onResetState()

            if (!pageInterface.isAdded) {
                continue
            }

            if (pageInterface.isVisible) {
                pageInterface.onUpdateEditText(query)
            }
        }

        // 空文字onのときの時だけホーム。他はすべて検索ワードあり

        val activity = activity
        if (activity != null) {
            val isHome = query.isEmpty()

            val context = activity.applicationContext

            // The third argument is 0 for an empty query and 1 otherwise. updateLogSenders,
            // however, decides home from searchWord, not from this query.
            PageLogHelper.sendPageView(context, getCurrentPageClassName(), if (isHome) 0 else 1, -1)
            updateLogSenders(activity)
            sendPageView()
        }
    }

    /**
     * Swaps the right-hand icon to the clear action once there is text. showEmptyMessage swaps it
     * back to voice input.
     */
    override fun hideEmptyMessage() {
        // 右側のアイコンを表示する
        requireView().findViewById<ImageView>(R.id.imageViewSearchBoxVoice).also { view ->
            view.setImageResource(2131230993)
            view.setOnClickListener(mClearListener)
        }
    }

    override fun showEmptyMessage() {
        // 右側のアイコンを表示する
        requireView().findViewById<ImageView>(R.id.imageViewSearchBoxVoice).also { view ->
            view.setImageResource(2131231053)
            view.setOnClickListener(mVoiceListener)
        }
    }

    override fun showSuggestions() {
        requireView().findViewById<ImageView>(R.id.imageViewSearchBoxFunction).also { view ->
            view.setImageResource(2131230969)
            view.setOnClickListener(mBackListener)
        }
    }

    /**
     * Clears the click listener, so the left-hand icon stops acting as a back button while
     * suggestions are hidden.
     */
    override fun hideSuggestions() {
        requireView().findViewById<ImageView>(R.id.imageViewSearchBoxFunction).also { view ->
            view.setImageResource(2131231086)
            view.setOnClickListener(null)
        }
    }

    override fun initView() {
        val manager = childFragmentManager
        // Uses childFragmentManager, so the tab fragments are nested in this fragment and follow
        // its lifecycle.
        mPagerAdapter = SearchFragmentPagerAdapter(manager)

        val activity = activity

        if (activity != null) {
            val context = activity.applicationContext

            // Always logs the home state (0), whatever text the search box holds.
            PageLogHelper.sendPageView(context, getCurrentPageClassName(), 0, -1)
            updateLogSenders(activity)
            sendPageView()
        }

        mBackListener = SearchCancelClickListener(this)
        mVoiceListener = VoiceButtonClickListener(this)
        mClearListener = DeleteButtonClickListener(this)

        // Holds the last position reported by onPageScrolled, which logTabClick then uses to
        // choose the click category and label.
        var scrollPosition = 0
        mOnPageChangeListener = object: ViewPager.OnPageChangeListener {
            override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
                scrollPosition = position
            }

            override fun onPageSelected(position: Int) {
                // getCurrentPageClassName reads this index, so it must be updated before the
                // page-view log below.
                currentPageIndex = position

                val activity = activity
                if (activity != null) {
                    val isHome = searchWord.isEmpty()

                    val context = activity.applicationContext

                    PageLogHelper.sendPageView(context, getCurrentPageClassName(), if (isHome) 0 else 1, -1)
                    updateLogSenders(activity)
                    sendPageView()

                    // A click log is sent only when the selected position differs from the
                    // previous one. The module suffix is chosen from the selected position.
                    if (lastTabPosition != position) {
                        val modules: String = when(SearchType.parse(position)) {
                            SearchType.STOCK -> "-stockTab-android"
                            SearchType.BBS -> "-boardTab-android"
                            SearchType.NEWS -> "-newsTab-android"
                        }
                        logTabClick(modules, scrollPosition)
                    }
                    lastTabPosition = position
                }
            }

            override fun onPageScrollStateChanged(state: Int) {
                // do nothing
            }
        }
    }

    override fun onStart() {
        super.onStart()

        // The view exists from onViewCreated onward, so requireView is valid in onStart.
        val editText = requireView().findViewById<EditText>(R.id.editTextSearch)!!

        // Tells the presenter the text already in the box, for example text restored after
        // recreation, before any new edits arrive.
        presenter.onTextChanged(editText.text.toString())
        // Removes the watcher from a previous onStart, so repeated starts do not stack listeners
        // that would each update searchWord and emit.
        searchTextWatcher?.let { editText.removeTextChangedListener(it) }
        searchTextWatcher = object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
                // do nothing
            }

            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                val newText = s.toString()
                searchWord = newText
                mPublishSubject.onNext(newText)
            }

            override fun afterTextChanged(s: Editable) {
                // do nothing
            }
        }.also { editText.addTextChangedListener(it) }
        editText.setOnTouchListener(SearchTouchListener(this))
    }

    override fun onDestroy() {
        super.onDestroy()
        // Disposes the query subscription unless it is already disposed, so the debounced stream
        // cannot call back into a destroyed fragment.
        if (!disposables.o) {
            disposables.a()
        }
        presenter.onDetach()
        sendClickLog.cancel()
    }

    override fun onPause() {
        super.onPause()
        // Needs voiceScreen, which is set only in showHistory.
        voiceScreen.dismissIfShowing()
    }

    override fun shouldShowBottomNavigation(): Boolean {
        return false
    }

    override fun showKeyboard() {
        requireView().findViewById<EditText>(R.id.editTextSearch).apply {
            setOnEditorActionListener(SearchEditorActionListener(this@SearchFragment))
        }
    }

    /**
     * Uses voiceScreen and ySSensBeacon, so both showHistory and updateLogSenders must have run
     * first.
     */
    override fun showSearchScreen() {
        val activity = activity
        if (activity != null) {

            // Without RECORD_AUDIO permission this only requests it with request code 1 and
            // returns, so the overlay does not open on that tap.
            if (ContextCompat.checkSelfPermission(activity, Manifest.permission.RECORD_AUDIO) != PackageManager.PERMISSION_GRANTED) {
                ActivityCompat.requestPermissions(activity, arrayOf(Manifest.permission.RECORD_AUDIO), 1)
                return
            }

            ySSensBeacon.logEvent("vsearch", hashMapOf(
                "act_id" to "start"
            ))

            // When the view is laid out, the reveal animation is centred on the view's centre,
            // measured relative to the window's visible frame. For example, bounds of
            // (0,200,1080,2000) and a frame top of 72 give the point (540,1028).
            val root = view
            var centerForCircularReveal: Point? = null
            if (root != null) {
                val rootViewBoundsOnScreen = Rect()
                root.getGlobalVisibleRect(rootViewBoundsOnScreen)
                // A zero width or height means the view is not visible on screen, and the overlay
                // is then shown without a reveal centre.
                if (rootViewBoundsOnScreen.width() != 0 && rootViewBoundsOnScreen.height() != 0) {
                    val rootViewVisibleRect = Rect()
                    root.getWindowVisibleDisplayFrame(rootViewVisibleRect)
                    centerForCircularReveal =
                        Point(
                            rootViewBoundsOnScreen.centerX() - rootViewVisibleRect.left,
                            rootViewBoundsOnScreen.centerY() - rootViewVisibleRect.top
                        )
                }
            }

            if (centerForCircularReveal == null) {
                voiceScreen.show(ScreenShowCallback.INSTANCE)
            } else {
                voiceScreen.show(RevealShowCallback(centerForCircularReveal.x.toFloat(), centerForCircularReveal.y.toFloat()));
            }
        }
    }

    override fun showHistory() {
        val activity = activity
        if (activity != null) {
            // Rebuilt on each call, so any listeners and callbacks tied to the previous
            // VoiceScreen are replaced.
            voiceScreen =
                VoiceScreen(activity, "YOUR_VOICE_CLIENT_ID", "2.61.0")
                    .apply {
                        // 音声入力サジェストのキーワード
                        resources.getStringArray(R.array.search_voice_hints).asList().run {
                            // The hint array replaces both the example list and, when a screen
                            // object is present, its searchWords.
                            examples.clear()
                            examples.addAll(this)
                            screen?.apply {
                                searchWords.clear()
                                searchWords.addAll(this@run)
                            }
                        }
                        listener = object :
                            ScreenEventListener {

                            // Writing the recognised text into the search box fires the
                            // TextWatcher, so the normal debounced search runs with no separate
                            // query call.
                            override fun onSubmit(screen: VoiceScreen, text: String): Boolean {
                                val queryOnVoiceQueryListener = text
                                requireView().findViewById<EditText>(R.id.editTextSearch).apply {
                                    setText(queryOnVoiceQueryListener)
                                }
                                ySSensBeacon.logEvent("vsearch", hashMapOf(
                                    "act_id" to "exec", "act_type" to "voice", "query" to queryOnVoiceQueryListener
                                ))
                                return false
                            }

                            // Handles a chosen hint the same way as spoken text. Only the act_type
                            // in the beacon event differs.
                            override fun onResult(screen: VoiceScreen, text: String): Boolean {
                                val hintSelected = text
                                requireView().findViewById<EditText>(R.id.editTextSearch).apply {
                                    setText(hintSelected)
                                }

                                ySSensBeacon.logEvent("vsearch", hashMapOf(
                                    "act_id" to "exec", "act_type" to "hint", "query" to hintSelected
                                ))
                                return false
                            }

                            // Moves focus back to the search box and toggles the soft keyboard, so
                            // the user can type instead.
                            override fun onRetry(screen: VoiceScreen): Boolean {
                                requireView().findViewById<EditText>(R.id.editTextSearch)
                                    .requestFocus()
                                (activity.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager).toggleSoftInput(
                                    InputMethodManager.SHOW_IMPLICIT,
                                    InputMethodManager.HIDE_NOT_ALWAYS
                                )
                                return false
                            }

                            override fun onFinish(screen: VoiceScreen): Boolean {
                                return false
                            }
                        }

                        callbacks = object : VoiceScreenButtonListener {

                            override fun onAnimationStart() {
                                // do nothing
                            }

                            override fun onAnimationEnd() {
                                // do nothing
                            }

                            override fun onStartListening() {
                                // do nothing
                            }

                            override fun onEndListening() {
                                // do nothing
                            }

                            override fun onHelp() {
                                logMenuClick(this@SearchFragment, "-helpButton-android", ClickLog.Action.TAP)
                            }

                            override fun onCancel() {
                                logMenuClick(this@SearchFragment, "-cancelButton-android", ClickLog.Action.TAP)
                            }

                            override fun onKeyboard() {
                                logMenuClick(this@SearchFragment, "-keyboardButton-android", ClickLog.Action.TAP)
                            }

                            override fun onDismiss() {
                                // do nothing
                            }

                            // Both mike toggles share one label. The action records the direction
                            // of the toggle.
                            override fun onMikeToggledOff() {
                                logMenuClick(this@SearchFragment, "-mikeButton-android", ClickLog.Action.TOGGLED.POS2NEG)
                            }

                            override fun onMikeToggledOn() {
                                logMenuClick(this@SearchFragment, "-mikeButton-android", ClickLog.Action.TOGGLED.NEG2POS)
                            }
                        }
                    }
        }
    }

    /**
     * An inner class, so the lazy fragment fields and the fragment's resources are reachable from
     * the adapter.
     */
    private inner class SearchFragmentPagerAdapter(fm: FragmentManager) : FragmentPagerAdapter(fm) {
        private val mList = arrayListOf<Fragment>()

        init {
            // values() runs in declaration order, so add(index, ...) inserts at 0, 1 and 2 in
            // turn. An index gap would make ArrayList.add throw.
            SearchType.values().forEach {
                when (it) {
                    SearchType.STOCK -> mList.add(it.index, mSearchStockFragment)
                    SearchType.BBS -> mList.add(it.index, mSearchBbsFragment)
                    SearchType.NEWS -> mList.add(it.index, mSearchNewsFragment)
                }
            }
        }

        override fun getItem(position: Int): Fragment {
            return mList[position]
        }

        override fun getCount(): Int {
            return mList.size
        }

        override fun getItemPosition(item: Any): Int {
            // -2 is PagerAdapter.POSITION_NONE. It makes the ViewPager treat every item as changed
            // when setupSearchBox calls notifyDataSetChanged.
            return -2
        }

        override fun getPageTitle(position: Int): CharSequence? {
            return when (SearchType.parse(position)) {
                SearchType.STOCK -> resources.getString(2131756889)
                SearchType.BBS -> resources.getString(2131756884)
                SearchType.NEWS -> resources.getString(2131756887)
            }
        }
    }

    private var currentPageIndex = 0

    /**
     * The page's class name is the key for page logs. Before any page is selected, the index 0
     * gives the stock page.
     */
    private fun getCurrentPageClassName(): String {
        val pagerItem = mPagerAdapter.getItem(currentPageIndex) as SearchQueryPage
        return pagerItem.javaClass.name
    }

    lateinit var ySSensBeacon: CustomLogSender
    private lateinit var hashMapPageParameter: HashMap<String, String>

    /**
     * Replaces the beacon and page parameters on every call. The flag passed to resolveStringAt is
     * true only when searchWord is non-empty.
     */
    private fun updateLogSenders(context: Context) {
        val isHome = searchWord.isEmpty()

        ySSensBeacon = CustomLogSender(context, "", YFinTopActivity.Utils.resolveStringAt(context, getCurrentPageClassName(), !isHome))
        hashMapPageParameter = PageLogHelper.buildPageParams(getCurrentPageClassName(), context)
    }

    /**
     * Must follow updateLogSenders, which sets both lateinit values read here. Each call site in
     * this class keeps that order.
     */
    private fun sendPageView() {
        PageLogHelper.sendLogView(ySSensBeacon, hashMapPageParameter, "", LinkList<Any>().apply {
            add(searchHeaderLinkModule.build())
        })
    }

    /**
     * Logs against the ViewPager's current item, unlike onPageSelected, which passes the last
     * scrolled position.
     */
    fun logCurrentTabClick(modules: String) {
        requireView().findViewById<ViewPager>(R.id.viewPagerSearch).apply {
            logTabClick(modules, this.currentItem)
        }
    }

    private fun logTabClick(modules: String, position: Int) {
        // Category and label are chosen by position. For example, position 1 gives BOARD, and an
        // unknown position falls back to the stock values.
        val clickLogCategory: ClickLog.Category = when(SearchType.parse(position)) {
            SearchType.STOCK -> ClickLog.Category.HOME
            SearchType.BBS -> ClickLog.Category.BOARD
            SearchType.NEWS -> ClickLog.Category.NEWS
        }
        val clickLogLabel: String = when(SearchType.parse(position)) {
            SearchType.STOCK -> resources.getString(2131756774)
            SearchType.BBS -> resources.getString(2131756770)
            SearchType.NEWS -> resources.getString(2131756772)
        }
        // Skipped while clickLogTimer is null. Otherwise the elapsed time since onViewCreated goes
        // into the log.
        clickLogTimer?.run {
            val clickLog = ClickLog(clickLogLabel, modules, clickLogCategory, ClickLog.Action.TAP, this.elapsedMillis())
            sendClickLog.sendClickLog(SendClickLog.Request(clickLog), IUseCase.DelegateSubscriber())
        }
    }
}
