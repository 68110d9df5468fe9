/*
 * Shows every portfolio name in one editable list, tracks the user's renames and saves the whole
 * list back in one request. When the view is created, the presenter loads the portfolios; rows
 * whose name field appears in a stored comma-separated list are left out, and the rest go into the
 * RecyclerView adapter. Each row's TextWatcher writes the edit back to its list item, records an
 * (original, latest) pair in editedNames under the row key, shows the length state, and
 * invalidates the options menu so the save item's enabled state is recomputed. Saving rebuilds the
 * full Portfolio list from originalPortfolios with the edited names swapped in. Pressing home with
 * pending changes opens a confirmation dialog, and any result from that dialog leaves the screen.
 */
package jp.co.weltalin.android.finance.fragment

import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.RelativeLayout
import android.widget.TextView
import android.widget.Toast

import androidx.core.content.ContextCompat
import androidx.core.widget.ContentLoadingProgressBar
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.google.android.material.snackbar.Snackbar

import dagger.android.support.AndroidSupportInjection

import java.util.HashMap

import javax.inject.Inject

import jp.co.weltalin.android.finance.R
import jp.co.weltalin.android.finance.YFinTopActivity
import jp.co.weltalin.android.finance.data.YFinGetPortfolioItemData
import jp.co.weltalin.android.finance.domain.entity.logging.ClickLog
import jp.co.weltalin.android.finance.domain.entity.portfolio.Portfolio
import jp.co.weltalin.android.finance.domain.entity.portfolio.PortfolioId
import jp.co.weltalin.android.finance.domain.entity.portfolio.PortfolioName
import jp.co.weltalin.android.finance.domain.usecase.logging.SendClickLog
import jp.co.weltalin.android.finance.domain.usecase.logging.SendPageViewLog
import jp.co.weltalin.android.finance.domain.utils.commons.IUseCase
import jp.co.weltalin.android.finance.exception.NeedLoginException
import jp.co.weltalin.android.finance.presentation.portfolio.edit.rename.all.PortfolioEditAllNameContract
import jp.co.weltalin.android.finance.presentation.ui.activity.MainActivity
import jp.co.weltalin.android.finance.presentation.ui.view.LoginAlertSnackBar
import jp.co.weltalin.android.finance.presentation.utils.logger.ClickLogTimer

import app.analytics.pagelog.PageLogHelper
import app.analytics.pagelog.SettingsStore
import app.bbs.post.DialogBuilder
import app.bbs.post.ResultCallback
import app.bbs.post.PortfolioNameClickListener
import app.bbs.post.RenameFocusListener
import app.di.subcomponents.MainContentFragment

/**
 * ポートフォリオ名編集画面
 */
class YFinPortfolioEditAllNameFragment : MainContentFragment(),
    ResultCallback {

    /**
     * Helpers shared by the fragment and its asynchronous callbacks; hideProgressBar takes the
     * fragment explicitly because it lives in the companion object.
     */
    companion object {
        const val defaultIndex = 0

        /**
         * Looks up the progress bar on the fragment's current view at each call; requireView
         * throws when the fragment has no view, so this may only run while the view exists.
         */
        private fun hideProgressBar(fragment: YFinPortfolioEditAllNameFragment) {
            val pbPortfolio = fragment.requireView().findViewById<ContentLoadingProgressBar>(R.id.contentLoadingProgressBarPortfolio)
            pbPortfolio.visibility = View.GONE
        }
    }

    /**
     * Injected in onCreate; it supplies both the list load and the bulk update used by the save
     * action.
     */
    @Inject
    lateinit var presenter: PortfolioEditAllNameContract.Presenter

    /**
     * 保存ボタン関連
     */
    private lateinit var menuItem: MenuItem

    /**
     * アダプタ
     */
    private lateinit var portfolioNameAdapter: PortfolioNameAdapter

    /**
     * 編集されたポートフォリオ名の情報
     */
    private var editedNames = HashMap<String, Pair<String, String>>()

    /**
     * 編集途中のEditTextの場所
     */
    var focusView: View? = null

    /**
     * 編集途中のEditTextの位置
     */
    private var focusedPosition = -1

    /**
     * ログイン用アラートSnackBar
     */
    private lateinit var loginSnackBar: Snackbar

    /**
     * 最大文字数
     */
    private var maxInputLength: Int = 0

    /**
     * ClickLog用
     */
    private var clickLogTimer: ClickLogTimer? = null

    /**
     * ポートフォリオデータ
     */
    private lateinit var originalPortfolios: List<Portfolio>

    /**
     * Root view inflated in onCreateView and handed to the framework; other methods reach child
     * views through requireView rather than this field.
     */
    private lateinit var viewLayout: View

    /**
     * Injected in onCreate and cancelled in onDestroy.
     */
    @Inject
    lateinit var sendPageViewLog: SendPageViewLog

    /**
     * Injected in onCreate, used by sendTapLog and cancelled in onDestroy.
     */
    @Inject
    lateinit var sendClickLog: SendClickLog

    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection runs before super.onCreate so the presenter and log use cases are set before
        // any later lifecycle callback touches them.
        AndroidSupportInjection.inject(this)
        super.onCreate(savedInstanceState)

        activity?.let {
            // Sends a page view once for each fragment creation, and only when an activity is
            // attached at that moment.
            PageLogHelper.sendPageView(it.applicationContext, YFinPortfolioEditAllNameFragment::class.java.name, -1, -1)
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {

        // attachToRoot is false because the framework attaches the returned view itself.
        viewLayout = inflater.inflate(R.layout.fragment_portfolio_edit_all_portfolio_name, container, false)
        activity?.let {
            // The login snackbar is created only when an activity is attached; both
            // NeedLoginException handlers read loginSnackBar.isShown and need it to be set.
            loginSnackBar = LoginAlertSnackBar.createLoginSnackBar(it)
        }

        return viewLayout
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        activity?.let {
            // The host is cast to MainActivity so the toolbar can become its action bar; a
            // different host type would throw ClassCastException here.
            val activity = it as MainActivity
            activity.setSupportActionBar(requireView().findViewById(R.id.toolbarPortfolio))
            activity.supportActionBar?.setDisplayHomeAsUpEnabled(true)
            activity.supportActionBar?.setDisplayShowHomeEnabled(true)
        }

        // Without this call onCreateOptionsMenu never runs, and menuItem, which the save path
        // reads, stays uninitialised.
        setHasOptionsMenu(true)

        // Read before any row is bound, because the TextWatcher and isInputValid compare lengths
        // against it; until then it is 0.
        maxInputLength = resources.getInteger(R.integer.portfolio_name_max_length)

        requireView().findViewById<RecyclerView>(R.id.recyclerViewPortfolios).visibility = View.GONE
        portfolioNameAdapter = PortfolioNameAdapter()
        requireView().findViewById<RecyclerView>(R.id.recyclerViewPortfolios).adapter = portfolioNameAdapter
        requireView().findViewById<RecyclerView>(R.id.recyclerViewPortfolios).layoutManager = LinearLayoutManager(context)
        // When the user starts dragging while an edit field is tracked in focusView, the soft
        // keyboard is hidden.
        requireView().findViewById<RecyclerView>(R.id.recyclerViewPortfolios).addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {}

            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                if (newState == RecyclerView.SCROLL_STATE_DRAGGING && focusView != null) {
                    activity?.let { YFinTopActivity.Utils.hideSoftInput(it.currentFocus, it) }
                }
            }
        })
        activity?.let {
            val itemDecoration = DividerItemDecoration(it, DividerItemDecoration.VERTICAL)
            // The colour resource is wrapped in a ColorDrawable so it can serve as the divider
            // drawable.
            val drawable = ContextCompat.getColor(it, R.color.portfolioDivider)
            itemDecoration.setDrawable(ColorDrawable(drawable))
            requireView().findViewById<RecyclerView>(R.id.recyclerViewPortfolios).addItemDecoration(itemDecoration)
        }

        // ネットワークの接続確認
        if (YFinTopActivity.Utils.isNetworkConnected(context)) {
            // The stored value is split on commas, so "a,b" becomes ["a", "b"]; a null or empty
            // value gives an empty list, which filters out nothing.
            val deletedPortfolios: List<String> = SettingsStore.getSearchKeyword(activity)
                ?.takeIf { it.isNotEmpty() }?.split(",") ?: mutableListOf()

            // The spinner shows while the load is pending; both the onNext and onError paths hide
            // it again.
            requireView().findViewById<ContentLoadingProgressBar>(R.id.contentLoadingProgressBarPortfolio).visibility = View.VISIBLE
            requireView().findViewById<RecyclerView>(R.id.recyclerViewPortfolios).visibility = View.GONE

            /**
             * 削除されていないポートフォリオを表示
             */
            if (context != null) {
                // onNext receives a pair. Its first part holds the items to display, and its
                // second part is the full Portfolio list kept for building the save request.
                presenter.loadPortfolioList(
                    onNext = {
                        if (isAdded) {
                            // originalPortfolios is assigned only here, so a load must have
                            // succeeded before the save path maps over it.
                            originalPortfolios = it.second
                            for (data in it.first.items) {
                                if (!deletedPortfolios.contains(data.name)) {
                                    // Items are appended to the existing adapter list rather than
                                    // replacing it, and rows whose name field matches a stored
                                    // entry are skipped.
                                    portfolioNameAdapter.portfolioList.add(data)
                                }
                            }
                            portfolioNameAdapter.notifyDataSetChanged()
                            hideProgressBar(this@YFinPortfolioEditAllNameFragment)
                            requireView().findViewById<RecyclerView>(R.id.recyclerViewPortfolios).visibility = View.VISIBLE
                        }
                    },
                    onError = {
                        if (isAdded) {
                            hideProgressBar(this@YFinPortfolioEditAllNameFragment)
                            // The error toast appears for every failure; the login flow below runs
                            // only for NeedLoginException.
                            Toast.makeText(context, R.string.portfolio_connect_error, Toast.LENGTH_SHORT).show()

                            // Starts the login flow, shows the login snackbar unless it is already
                            // visible, and leaves this screen.
                            if (it is NeedLoginException) {
                                YFinTopActivity.Utils.startOneTapLoginForActivity(activity)
                                if (!loginSnackBar.isShown) loginSnackBar.show()
                                clearBackStack()
                            }
                        }
                    }
                )
            }
        }

        // Combines the screen name with the non-VIP and VIP hierarchy ids into one page view
        // request.
        val pageViewIds = getString(R.string.screen_name_edit_portfolio_name).let {
            getString(R.string.sid_portfolio_edit_rename).let { nonVip ->
                getString(R.string.sid_portfolio_edit_rename_vip).let { vip ->
                    SendPageViewLog.PageView.WithVipHierarchyId(
                        screenName = it,
                        nonVipHierarchyId = nonVip,
                        vipHierarchyId = vip
                    )
                }
            }
        }

        // Sent with a default subscriber; any pending request is cancelled in onDestroy.
        sendPageViewLog.sendPageViewLog(
            request = SendPageViewLog.Request(
                pageView = pageViewIds
            ),
            delegateSubscriber = IUseCase.DelegateSubscriber()
        )

        // The timer starts at the end of view setup, and sendTapLog does nothing while it is null,
        // so logged tap times count from this point.
        clickLogTimer = ClickLogTimer()
    }

    /**
     * Declared as an inner class so the adapter and its holders read the fragment's
     * focusedPosition, editedNames and maxInputLength directly.
     */
    inner class PortfolioNameAdapter : RecyclerView.Adapter<PortfolioNameAdapter.PortfolioNameViewHolder>() {

        /**
         * Mutated in place: the load appends to it and each row's TextWatcher overwrites the
         * item's currency field.
         */
        val portfolioList = mutableListOf<YFinGetPortfolioItemData>()

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PortfolioNameViewHolder {
            val view = LayoutInflater.from(context)
                .inflate(R.layout.portfolio_edit_name_list_item, parent, false)
            return PortfolioNameViewHolder(view)
        }

        override fun onBindViewHolder(holder: PortfolioNameViewHolder, position: Int) {
            // Reads the holder's current adapter position rather than the position parameter.
            val portfolioData = portfolioList[holder.adapterPosition]
            // The item's currency field is what appears as the row's name, and its name field
            // becomes the row key.
            val portfolioName = portfolioData.currency
            val portfolioId = portfolioData.name

            holder.setPortfolioId(portfolioId)

            holder.itemView.findViewById<TextView>(R.id.textViewPortfolioName).text = portfolioName
            // The text equals the item's current value, so the watcher records nothing in
            // editedNames, but it still refreshes the counter and background and invalidates the
            // menu.
            holder.itemView.findViewById<EditText>(R.id.editTextPortfolioName).setText(portfolioName)

            // 編集中の行は入力欄を表示し、名前の表示を隠す
            if (holder.adapterPosition == focusedPosition) {
                // Only the row at focusedPosition shows its edit container; every other row shows
                // the plain name.
                holder.itemView.findViewById<RelativeLayout>(R.id.relativeLayoutEditNameContainer).visibility = View.VISIBLE
                holder.itemView.findViewById<TextView>(R.id.textViewPortfolioName).visibility = View.GONE
            } else {
                holder.itemView.findViewById<RelativeLayout>(R.id.relativeLayoutEditNameContainer).visibility = View.GONE
                holder.itemView.findViewById<TextView>(R.id.textViewPortfolioName).visibility = View.VISIBLE
            }
        }

        override fun getItemCount(): Int {
            return portfolioList.size
        }

        /**
         * Holds the row key for the bound item; portfolioId is lateinit, so getPortfolioId throws
         * if it runs before setPortfolioId.
         */
        inner class PortfolioNameViewHolder(item: View) : RecyclerView.ViewHolder(item) {
            private lateinit var portfolioId: String

            fun getPortfolioId(): String {
                return this.portfolioId
            }

            /**
             * Despite the parameter name, the value stored is the row key taken from the item's
             * name field.
             */
            fun setPortfolioId(portfolioName: String) {
                this.portfolioId = portfolioName
            }

            /**
             * Listeners are attached once per holder, and the text watcher reads adapterPosition
             * at event time, so it keeps acting on whichever item the holder is bound to.
             */
            init {

                /**
                 * ポートフォリオをタップされた時
                 */
                item.setOnClickListener(PortfolioNameClickListener(this@YFinPortfolioEditAllNameFragment, this))

                /**
                 * ポートフォリオ名編集中
                 */
                item.findViewById<EditText>(R.id.editTextPortfolioName).addTextChangedListener(object : TextWatcher {
                    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
                    }

                    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                    }

                    // Normalises the input, records it against the row key, writes it back to the
                    // item, and then updates the length display and the save item.
                    override fun afterTextChanged(editable: Editable?) {
                        // Trims the input and strips newlines, so "  Tech\n " becomes "Tech".
                        val portfolioName = editable.toString().trim().replace("\n", "")
                        val portfolioData = portfolioList[adapterPosition]
                        // ポートフォリオ名を取得
                        val originalName = portfolioData.currency
                        if (portfolioName != originalName) {
                            // ポートフォリオIDでidentify
                            if (!editedNames.containsKey(getPortfolioId())) {
                                // The first edit stores (loaded, new), and later edits keep the
                                // first part. For example, "A" to "AB" stores (A, AB), then "ABC"
                                // gives (A, ABC), and typing "A" again gives (A, A), which
                                // hasChanges does not count.
                                editedNames[getPortfolioId()] = Pair(originalName, portfolioName)
                            } else {
                                val oldName = editedNames[getPortfolioId()]
                                oldName?.let {
                                    editedNames[getPortfolioId()] = Pair(it.first, portfolioName)
                                }
                            }
                            // Writing the edit back means a rebind of this row shows the edited
                            // text instead of the loaded one.
                            portfolioData.currency = portfolioName
                        }
                        itemView.findViewById<TextView>(R.id.textViewPortfolioName).text = portfolioName
                        // 入力チェックを行う。
                        itemView.findViewById<TextView>(R.id.textViewInputLength).text =
                            String.format("%s / %s", portfolioName.length, maxInputLength.toString())
                        // There are three states. An empty name gets the error background with the
                        // default counter colour; an over-long name gets the over-length
                        // background with the error colour; anything else is normal.
                        when {
                            portfolioName.isEmpty() -> {
                                itemView.findViewById<EditText>(R.id.editTextPortfolioName)
                                    .setBackgroundResource(R.drawable.portfolio_edit_error)
                                context?.let {
                                    itemView.findViewById<TextView>(R.id.textViewInputLength)
                                        .setTextColor(ContextCompat.getColor(it, R.color.textDef))
                                }
                            }
                            portfolioName.length > maxInputLength -> {
                                itemView.findViewById<EditText>(R.id.editTextPortfolioName)
                                    .setBackgroundResource(R.drawable.portfolio_edit_over_length)
                                context?.let {
                                    itemView.findViewById<TextView>(R.id.textViewInputLength)
                                        .setTextColor(ContextCompat.getColor(it, R.color.colorError))
                                }
                            }
                            else -> {
                                itemView.findViewById<EditText>(R.id.editTextPortfolioName)
                                    .setBackgroundResource(R.drawable.portfolio_edit_normal)
                                context?.let {
                                    itemView.findViewById<TextView>(R.id.textViewInputLength)
                                        .setTextColor(ContextCompat.getColor(it, R.color.textDef))
                                }
                            }
                        }
                        // Makes the host rebuild the options menu, so onCreateOptionsMenu runs
                        // again and the save item's enabled state follows isInputValid.
                        activity?.invalidateOptionsMenu()
                    }
                })

                /**
                 * EditTextにフォーカスが当たった時
                 */
                item.findViewById<EditText>(R.id.editTextPortfolioName)
                    .onFocusChangeListener = RenameFocusListener(this@YFinPortfolioEditAllNameFragment)
            }
        }
    }

    /**
     * PortfolioEditAllNameFragmentが所有するメニュー関連のコードを実装するメソッド
     *
     * @param menu     メニュー
     * @param inflater 拡張
     */
    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        inflater.inflate(R.menu.portfolio_edit_rename, menu)

        menuItem = menu.findItem(R.id.action_save)
        // The save item starts disabled until at least one valid change exists.
        menuItem.isEnabled = isInputValid()
    }

    /**
     * DialogBuilder is given this fragment as its callbacks. Any pushed result leaves the screen
     * with a back press.
     */
    override fun onPushResult(uniqueId: Int, result: Bundle?) {
        // The uniqueId and the result bundle are ignored.
        activity?.onBackPressed()
    }

    /**
     * Errors pushed from the dialog are ignored and the screen stays open.
     */
    override fun onPushError(requestCode: Int, resultCode: Bundle?) {}

    /**
     * OptionsItem
     *
     * @param item アイテム
     * @return 処理したかどうか
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // The keyboard is hidden for every item selection, including items this method does not
        // handle.
        activity?.let { YFinTopActivity.Utils.hideSoftInput(it.currentFocus, it) }

        when (item.itemId) {
            // Returns true even when offline, so the item counts as handled and the save button
            // stays enabled.
            R.id.action_save -> {
                // ネットワーク接続チェック
                if (!YFinTopActivity.Utils.isNetworkConnected(context)) return true

                // ポートフォリオ編集ボタンを無効化
                menuItem.isEnabled = false

                // With nothing recorded, the screen closes without a request.
                if (editedNames.isEmpty()) {
                    clearBackStack()
                } else {
                    sendTapLog("-saveButton-android")
                    // Checks the connection a second time before the screen is locked and the
                    // request is sent.
                    if (YFinTopActivity.Utils.isNetworkConnected(context)) {
                        // EditTextの編集無効
                        focusView!!.findViewById<EditText>(R.id.editTextPortfolioName).isEnabled = false
                        // クリックの無効化
                        for (i in 0 until requireView().findViewById<RecyclerView>(R.id.recyclerViewPortfolios).childCount) {
                            // Only rows currently attached to the RecyclerView lose their click
                            // listeners.
                            requireView().findViewById<RecyclerView>(R.id.recyclerViewPortfolios).getChildAt(i).setOnClickListener(null)
                        }

                        requireView().findViewById<ContentLoadingProgressBar>(R.id.contentLoadingProgressBarPortfolio).visibility = View.VISIBLE

                        // Keeps the order of originalPortfolios and replaces only names whose id
                        // string matches a key in editedNames; for example, with {"p1": ("A",
                        // "B")}, p1 is sent as "B". The HasValue casts throw ClassCastException
                        // for any other variant.
                        val nPortfolios = originalPortfolios.map {
                            val portfolioId = (it.portfolioId as PortfolioId.HasValue).value
                            val portfolioName = editedNames[portfolioId]?.second ?: (it.portfolioName as PortfolioName.HasValue).value
                            Portfolio(it.portfolioId, PortfolioName.HasValue(portfolioName))
                        }
                        presenter.updatePortfolioList(
                            portfolios = nPortfolios,
                            onNext = {
                                if (activity != null && isAdded) {
                                    // Runs only while the fragment is still attached; a success
                                    // also updates a stored counter.
                                    context?.let { SettingsStore.incrementLaunchCount(it) }
                                    // Clearing the edits means hasChanges reports false after a
                                    // successful save.
                                    editedNames.clear()

                                    hideProgressBar(this@YFinPortfolioEditAllNameFragment)
                                    // 成功メッセージ
                                    clearBackStack()
                                    activity?.let {
                                        Snackbar.make(
                                            it.findViewById(android.R.id.content),
                                            getString(R.string.f_portfolio_edit_message),
                                            Snackbar.LENGTH_SHORT
                                        ).show()
                                    }
                                }
                            },
                            onError = {
                                if (activity != null && isAdded) {
                                    hideProgressBar(this@YFinPortfolioEditAllNameFragment)
                                    // On failure the save item is re-enabled only if the current
                                    // edits still pass validation.
                                    menuItem.isEnabled = isInputValid()

                                    // For NeedLoginException the screen starts the login flow,
                                    // shows the login snackbar once, and closes.
                                    if (it is NeedLoginException) {
                                        YFinTopActivity.Utils.startOneTapLoginForActivity(activity)
                                        if (!loginSnackBar.isShown) loginSnackBar.show()
                                        clearBackStack()
                                    }
                                }
                            }
                        )
                    }
                }
                return true
            }
            android.R.id.home -> {
                // Unsaved changes open a confirmation dialog; its result arrives in onPushResult,
                // which presses back.
                if (hasChanges()) {
                    val confirmDialog = DialogBuilder(context, this)
                    confirmDialog.setTitle(R.string.f_portfolio_user_reroute_leave_edit_title)
                    confirmDialog.setPositiveButton(R.string.f_portfolio_user_reroute_leave_edit_go)
                    confirmDialog.setNegativeButton(R.string.f_portfolio_user_reroute_leave_edit_cancel)
                    confirmDialog.cancelable = true
                    confirmDialog.show()

                } else {
                    // The back tap is logged only when the screen closes without a dialog.
                    sendTapLog("-backButton-android")
                    clearBackStack()
                }
                return true
            }
        }

        // Returning false leaves unhandled items to other handlers.
        return false
    }

    /**
     * Cancels pending page view and click log requests when the fragment is destroyed.
     */
    override fun onDestroy() {
        super.onDestroy()
        sendPageViewLog.cancel()
        sendClickLog.cancel()
    }

    /**
     * ポートフォリオ名の入力が有効かどうかを判定する。
     *
     * @return 入力が有効かどうか
     */
    private fun isInputValid(): Boolean {
        // Valid only when some entry changed and every recorded name is non-empty and within
        // maxInputLength. With a limit of 20, a 21-character name or an empty one disables saving.
        if (!hasChanges()) return false
        for ((_, value) in editedNames) {
            val python = value.second == ""
            if (python || value.second.length > maxInputLength) {
                return false
            }
        }
        return true
    }

    /**
     * ポートフォリオ名の変更有無を判定する。
     *
     * @return ポートフォリオ名の変更有無
     */
    private fun hasChanges(): Boolean {
        // True once any entry's latest name differs from its loaded name; entries typed back to
        // the original do not count.
        if (editedNames.isEmpty()) return false

        for ((_, value) in editedNames) {
            if (value.second != value.first) return true
        }
        return false
    }

    /**
     * Logs a tap with the time elapsed since the timer started, and does nothing before
     * onViewCreated creates the timer.
     */
    fun sendTapLog(name: String) {
        clickLogTimer?.also { timer ->
            sendClickLog.sendClickLog(
                request = SendClickLog.Request(
                    clickLog = ClickLog(
                        screenName = getString(R.string.screen_name_edit_portfolio_name),
                        nameWithoutScreenName = name,
                        category = ClickLog.Category.PORTFOLIO,
                        action = ClickLog.Action.TAP,
                        time = timer.elapsedMillis()
                    )
                ),
                delegateSubscriber = IUseCase.DelegateSubscriber()
            )
        }
    }

    /**
     * This screen hides the bottom navigation bar.
     */
    override fun shouldShowBottomNavigation(): Boolean = false
}
