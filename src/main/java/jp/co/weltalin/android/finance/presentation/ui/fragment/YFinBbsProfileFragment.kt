/*
 * Shows one bulletin-board user's posted comments in a paged, pull-to-refresh list and handles
 * blocking and unblocking that user. onViewCreated reads the user id, name and url from the
 * arguments, binds an adapter over the shared comments list and attaches CommentScrollListener,
 * which calls loadComments as the end nears. Each request asks for resultsPerPage items, starting
 * after the ones already held. Pull-to-refresh, a sort change and a return from login clear the
 * list and start again from the first item. isBlocked is set by the block-list callbacks, decides
 * which dialog onLoadFailed shows and is reported to the target fragment in onDetach.
 */
package jp.co.weltalin.android.finance.presentation.ui.fragment

import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.appcompat.widget.Toolbar
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import app.network.callback.ListCallback
import app.bbs.post.DialogBuilder
import app.bbs.post.ResultCallback as FragmentCallbacks
import app.bbs.post.ZoomImageDialogFragment
import app.di.subcomponents.MainContentFragment
import app.ui.listeners.BbsCommentDetailFragment
import app.ui.listeners.BbsMessageMenuDialog
import app.ui.listeners.BlockUserResultListener
import app.ui.listeners.BoardFragment
import app.ui.listeners.CommentListConsumer
import app.ui.listeners.CommentListErrorConsumer
import app.ui.listeners.CommentListShowRunnable
import app.ui.listeners.RemoveBlockErrorConsumer
import app.ui.listeners.ReportFragment
import app.model.Comment2
import app.model.StockEntry
import app.finance.comment.parse.FeedParser
import app.analytics.pagelog.SortOrder
import app.presenter.CollectionUtils
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.schedulers.Schedulers
import jp.co.weltalin.android.finance.R
import jp.co.weltalin.android.finance.YFinTopActivity
import jp.co.weltalin.android.finance.adapter.YFinProfileAdapter
import jp.co.weltalin.android.finance.listener.YFinProfileListener
import jp.co.weltalin.android.finance.presentation.ui.activity.MainActivity

class YFinBbsProfileFragment : MainContentFragment(), BbsMessageMenuDialog.BbsMenuCallback, SwipeRefreshLayout.OnRefreshListener, FragmentCallbacks, BoardFragment.BoardCallback, ListCallback, YFinProfileListener {
    companion object {

        /**
         * Request codes given to dialogs and target fragments. onPushResult branches on the first
         * two; 301 is matched in onActivityResult after the login that UnblockUserAction starts.
         */
        private const val REQUEST_OPEN_UNBLOCK_LIST = 0
        private const val REQUEST_UNBLOCK = 1
        const val REQUEST_FROM_UNBLOCK_LIST_LOGIN = 301
    }

    /**
     * Page size, read from an integer resource in onViewCreated. CommentScrollListener also uses
     * it as its look-ahead distance.
     */
    var resultsPerPage = 0
    /**
     * While this is false, onViewCreated starts the first load each time the view is created.
     */
    var isInitialized = false

    lateinit var adapter: YFinProfileAdapter
    /**
     * Keeps loadComments from starting overlapping requests. reloadComments and onSectionLoaded
     * clear it before they start over.
     */
    var isLoading = false

    var userId: String = ""
    var displayName: String = ""

    var url: String = ""

    /**
     * Whether this profile's user is blocked. The block-list callbacks set it, a new adapter
     * receives it, and onDetach reports it to listener.
     */
    var isBlocked = false

    val disposables = k.b.a.c.a()
    /**
     * The adapter receives this same list object, so clearing or filling it here changes what the
     * adapter shows. Its size also sets the start offset of the next request.
     */
    var comments = ArrayList<StockEntry>()
    /**
     * The target fragment, kept only when it implements ListCallback (see onAttach).
     */
    var listener: ListCallback? = null
    var sortOrder = SortOrder.NEWEST
    /**
     * Views looked up by id for the current view. onDestroyView clears it so a recreated view does
     * not reuse the old views.
     */
    var viewCache: MutableMap<Int, View> = mutableMapOf<Int, View>()

    fun findViewCached(viewId: Int): View? {
        // The non-local return skips caching when there is no view yet or the id is not found, so
        // a later call tries again. The getters below cast the result to a non-null type, so they
        // must only be read while the view exists.
        return viewCache.getOrPut(viewId) { view?.findViewById(viewId) ?: return null }
    }

    private val swipeRefreshLayoutCommentList: SwipeRefreshLayout
        get() = findViewCached(R.id.swipeRefreshLayoutCommentList) as SwipeRefreshLayout

    private val recyclerViewComment: RecyclerView
        get() = findViewCached(R.id.recyclerViewComment) as RecyclerView

    private val toolbarBbsUserProfile: Toolbar
        get() = findViewCached(R.id.toolbarBbsUserProfile) as Toolbar

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // The page size must be set before loadComments builds its first request at the end of
        // this method.
        resultsPerPage = resources.getInteger(2131361877)
        swipeRefreshLayoutCommentList.setOnRefreshListener(this)
        (this.activity as MainActivity?)?.run activity@{
            this@activity.setSupportActionBar(toolbarBbsUserProfile)

            this@activity.supportActionBar?.run {
                setDisplayHomeAsUpEnabled(true)
                setDisplayShowHomeEnabled(true)
            }
        }

        // Each value is copied only when its key is present, so a missing key keeps the earlier
        // field value. The display name also becomes the toolbar title.
        arguments?.let {
            if (it.containsKey("bbs_user_display_name")) {
                displayName = it.getString("bbs_user_display_name", "")
                toolbarBbsUserProfile.title = displayName
            }

            if (it.containsKey("url")) {
                url = it.getString("url", "")

            }

            if (it.containsKey("user_id")) {
                userId = it.getString("user_id", "")

            }
        }

        // A new adapter is built only while no comments are held. Otherwise the adapter from an
        // earlier view is reused, and the pages already loaded stay in the list.
        if (comments.isEmpty()) {
            val context = context
            val isMine = if (context == null) {
                false
            } else {
                // isMine is true when the profile's user id equals the stored login token. Without
                // a context it is false.
                userId == YFinTopActivity.Utils.getLoginToken(context)
            }
            adapter = YFinProfileAdapter(context, displayName, url, isBlocked, isMine, comments, this)
        }

        recyclerViewComment.apply {
            adapter = this@YFinBbsProfileFragment.adapter
            // Item change animations run with zero duration.
            itemAnimator?.changeDuration = 0L
        }

        val linearLayoutManager = LinearLayoutManager(context).apply {
            recyclerViewComment.layoutManager = this
        }

        // The scroll listener reads this layout manager together with this fragment's isLoading,
        // adapter and resultsPerPage.
        recyclerViewComment.addOnScrollListener(CommentScrollListener(linearLayoutManager, this))
        if (!isInitialized) {
            loadComments()
        }
    }

    fun reloadComments() {
        // The refresh spinner is turned on first, so loadComments skips its loading view for the
        // now empty list. The adapter's sort control is switched off during the reload.
        swipeRefreshLayoutCommentList.isRefreshing = true
        adapter.setSortEnabled(false)
        // Clearing the list resets the start offset to 1, and showFooter turns scroll paging back
        // on. isLoading is cleared so a load already running cannot block this reload.
        isLoading = false
        comments.clear()
        adapter.showFooter = true
        adapter.notifyDataSetChanged()
        adapter.notifyDataSetChanged()
        loadComments()
    }

    /**
     * Handles answers from dialogs that use this fragment as their callback.
     * REQUEST_OPEN_UNBLOCK_LIST opens the block list, and REQUEST_UNBLOCK sends the unblock
     * request for userId.
     */
    override fun onPushResult(requestCode: Int, result: Bundle?) {
        when (requestCode) {
            REQUEST_OPEN_UNBLOCK_LIST -> {
                openBlockList()
            }
            REQUEST_UNBLOCK -> {
                // Parameters of the unblock request. Its result goes to BlockUserResultListener
                // and its failures to RemoveBlockErrorConsumer, both bound to this fragment.
                val map = hashMapOf("user" to userId, "type" to "3", "mode" to "0")
                showLoadingView(view)
                val disposable = FeedParser.fetchStatus(context, map, disposables)
                        .g(Schedulers.io())
                        .b(AndroidSchedulers.mainThread())
                        .d(BlockUserResultListener(this@YFinBbsProfileFragment), RemoveBlockErrorConsumer(this@YFinBbsProfileFragment))
                h.d.a.d.e.l.n.a.h(disposable, disposables)
            }
        }
    }

    override fun onPushError(requestCode: Int, result: Bundle?) {
    }

    override fun onMessageMenuAction(requestCode: Int, item: StockEntry?) {
        // A null item is ignored. The report screen receives the item's displayName, unit and
        // title as thread, category and comment.
        item ?: return
        when (requestCode) {
            R.id.violationButton -> { //報告
                val fragment = ReportFragment()
                val bundle = Bundle()
                bundle.putString("thread", item.displayName)
                bundle.putString("category", item.unit)
                bundle.putString("comment", item.title)
                fragment.arguments = bundle
                fragment.setTargetFragment(this, 0)
                replaceFragment(fragment, false)
            }
            R.id.bbs_menu_block_user -> { //ブロックユーザー管理
                openBlockList()
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Needed so that onCreateOptionsMenu is called and the toolbar menu is inflated.
        setHasOptionsMenu(true)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Any result code from the login that UnblockUserAction started leads to a full reload.
        if (requestCode == REQUEST_FROM_UNBLOCK_LIST_LOGIN) {
            reloadComments()
        }
    }

    override fun onProfileLoaded(itemData: StockEntry?) {
        // The null assertion throws on a null item. This detail screen gets the item's title as
        // its comment and its amount as reputation, while onDetailLoaded sends colorCode and no
        // reputation.
        itemData!!
        val fragment = BbsCommentDetailFragment()
        val args = Bundle()
        args.putString("name", itemData.shortName)
        args.putString("thread", itemData.displayName)
        args.putString("category", itemData.unit)
        args.putString("comment", itemData.title)
        args.putInt("bbs_thread_reputation", itemData.amount)
        fragment.arguments = args
        fragment.setTargetFragment(this, REQUEST_OPEN_UNBLOCK_LIST)
        replaceFragment(fragment, false)
    }

    override fun onStatsLoaded(itemData: StockEntry?) {
        itemData!!
        // Without an attached activity there is no fragment manager to show the menu, so nothing
        // happens.
        val mainActivity = activity ?: return

        // A selected item opens the unblock dialog instead of the message menu.
        if (itemData.selected) {
            showUnregisterDialog()
            return
        }

        val context = context
        val isMine = if (context == null) {
            false
        } else {
            // isMine compares the item's date field with the login token, and the menu receives it
            // as bbs_message_self_flag.
            itemData.date == YFinTopActivity.Utils.getLoginToken(context)
        }

        val menuDialog = BbsMessageMenuDialog()
        val bundle = Bundle()
        bundle.putSerializable("bbs_menu_dialog_from", BbsMessageMenuDialog.BbsMenuType.LIST)
        bundle.putSerializable("bbs_message_item", itemData)
        bundle.putBoolean("bbs_message_self_flag", isMine)
        bundle.putString("category", itemData.unit)
        menuDialog.arguments = bundle
        // The menu answers through onMessageMenuAction because this fragment is its target.
        menuDialog.setTargetFragment(this, 0)
        menuDialog.show(mainActivity.supportFragmentManager, BbsMessageMenuDialog::class.java.name)
    }

    override fun onDetailLoaded(itemData: StockEntry?) {
        itemData!!
        val fragment = BbsCommentDetailFragment()
        val args = Bundle()
        args.putString("name", itemData.shortName)
        args.putString("thread", itemData.displayName)
        args.putString("category", itemData.unit)
        args.putString("comment", itemData.colorCode)
        fragment.arguments = args
        fragment.setTargetFragment(this, REQUEST_OPEN_UNBLOCK_LIST)
        replaceFragment(fragment, false)
    }

    override fun onDetailMenuAction(requestCode: Int, item: Comment2?) {
    }

    override fun onRefresh() {
        reloadComments()
    }

    override fun showImage(bitmap: Bitmap?, image: ImageView) {
        // The zoom dialog gets the tapped thumbnail, the bitmap and this fragment's root view.
        // Nothing is shown when no activity is attached.
        val fragmentActivity = activity
                ?: return
        val fragment = ZoomImageDialogFragment()
        fragment.arguments = Bundle()
        fragment.thumbnailView = image
        fragment.bitmap = bitmap
        fragment.targetView = view
        fragment.show(fragmentActivity.supportFragmentManager, null)
    }

    override fun onResume() {
        super.onResume()
    }

    fun showUnregisterDialog() {
        val builder = DialogBuilder(context, this)
        builder.setExtras(Bundle())
        builder.message = String.format(getString(2131756138), displayName)
        builder.setNegativeButton(2131755331)
        builder.setPositiveButton(2131755564)
        // This dialog is tagged with REQUEST_UNBLOCK, the code onPushResult handles by sending the
        // unblock request.
        builder.requestCode = REQUEST_UNBLOCK
        builder.cancelable = true
        builder.show()
    }

    override fun onLoadFailed() {
        // No dialog appears while a pull-to-refresh is running. Otherwise a blocked user gets the
        // unblock dialog, and every other case gets the register alert, whose
        // REQUEST_OPEN_UNBLOCK_LIST code makes onPushResult open the block list.
        if (!swipeRefreshLayoutCommentList.isRefreshing) {
            if (isBlocked) {
                showUnregisterDialog()
            } else {
                val builder = DialogBuilder(context, this)
                builder.setExtras(Bundle())
                builder.message = String.format(getString(R.string.message_register_alert_dialog), displayName)
                builder.setNegativeButton(2131755331)
                builder.setPositiveButton(2131755564)
                builder.requestCode = REQUEST_OPEN_UNBLOCK_LIST
                builder.cancelable = true
                builder.show()
            }
        }
    }

    fun openBlockList() {
        // The block list opens with this fragment as its target and gets this user's id and name.
        // This fragment implements ListCallback, whose methods below update isBlocked.
        val fragment = BoardFragment()
        val bundle = Bundle()
        bundle.putString("user_id", userId)
        bundle.putString("bbs_user_display_name", displayName)
        fragment.arguments = bundle
        fragment.setTargetFragment(this, REQUEST_OPEN_UNBLOCK_LIST)
        replaceFragment(fragment, false)
    }

    override fun onItemSelected(itemId: String?) {
        if (itemId == null) {
            return
        }

        // Only a match with this profile's user id counts: it marks the user blocked and tells the
        // adapter. Other ids and null are ignored, and this method never clears the block.
        if (itemId == userId) {
            this.isBlocked = true
            adapter.setIgnored(true)
            return
        }
    }

    override fun onItemsReceived(itemList: ArrayList<String>) {
        // Any occurrence of userId in the list marks the user blocked. The loop stops at the first
        // match, so duplicates change nothing.
        for (id in itemList) {
            if (id == userId) {
                this.isBlocked = true
                adapter.setIgnored(true)
                break
            }
        }
    }

    override fun onItemsFailed(itemList: ArrayList<String>) {
        // The reverse of onItemsReceived: a match clears the block in both the field and the
        // adapter.
        for (id in itemList) {
            if (id == userId) {
                this.isBlocked = false
                adapter.setIgnored(false)
                break
            }
        }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        val fragment = targetFragment

        // The target fragment becomes listener only when it implements ListCallback. Otherwise
        // listener keeps its earlier value.
        fragment?.let {
            if (it is ListCallback) {
                listener = it
            }
        }
    }

    fun loadComments() {
        // A call made while a request is running is dropped, so repeated scroll events cannot
        // request the same page twice.
        if (isLoading) {
            return
        }

        isLoading = true
        // start is one-based and follows the items already held. With 20 per page and 40 comments
        // loaded, the request asks for 20 items from start 41.
        val params = hashMapOf(
                "results" to resultsPerPage.toString(),
                "sort" to sortOrder.value,
                "user" to userId,
                "start" to (comments.size + 1).toString())

        // The loading view appears only for the first page and never during pull-to-refresh, where
        // the spinner already shows progress.
        if (comments.size == 0 && !swipeRefreshLayoutCommentList.isRefreshing) {
            showLoadingView(view)
        }

        // CommentListConsumer, CommentListErrorConsumer and CommentListShowRunnable, each given
        // this fragment, handle the outcome of the request.
        val disposable = FeedParser.createListRequest(context, params, 5, disposables)
                .g(Schedulers.io())
                .a(AndroidSchedulers.mainThread())
                .c(CommentListConsumer(this), CommentListErrorConsumer(this), CommentListShowRunnable(this))
        h.d.a.d.e.l.n.a.h(disposable, disposables)
    }

    /**
     * A new sort order restarts paging. The held comments are dropped so the next request starts
     * at 1 with the new sort value, and isLoading is cleared so an earlier request cannot block
     * it.
     */
    override fun onSectionLoaded(sortOrder: SortOrder) {
        this.sortOrder = sortOrder
        isLoading = false
        comments.clear()
        adapter.showFooter = true
        adapter.notifyDataSetChanged()
        adapter.notifyDataSetChanged()
        // Unlike loadComments, this shows the loading view even while the refresh spinner is on.
        showLoadingView(view)
        loadComments()
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        inflater.inflate(2131558416, menu)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(2131493378, container, false)
    }

    override fun onDestroy() {
        super.onDestroy()
        if (!disposables.o) {
            disposables.a()
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        viewCache.clear()
    }

    override fun onDetach() {
        super.onDetach()
        // Tell the target fragment whether this user is blocked
        if (isBlocked) {
            listener?.onItemsReceived(ArrayList(CollectionUtils.toList(userId)))
        } else {
            listener?.onItemsFailed(ArrayList(CollectionUtils.toList(userId)))
        }
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            // The toolbar's up arrow acts as back. Any other item returns false and is left
            // unhandled here.
            android.R.id.home -> {
                activity?.onBackPressed()
                return true
            }
        }
        return false
    }
}
