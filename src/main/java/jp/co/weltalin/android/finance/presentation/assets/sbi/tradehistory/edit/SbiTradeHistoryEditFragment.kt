/*
 * Runs the edit screen for one month of trades. onViewCreated asks SbiTradeHistoryEditPresenter
 * for the editable trades, and showHistoryEditView builds a SbiTradeHistoryEditAdapter from them.
 * The adapter's commentQueries map collects pending comment and image changes per trade until the
 * save item sends them all in one update. Images come from a document picker whose result arrives
 * in onActivityResult and is tied back to pendingTradeNumber. A failure switches to an error
 * layout with two buttons, and onDestroy cancels the presenter's work.
 */
package jp.co.weltalin.android.finance.presentation.assets.sbi.tradehistory.edit

import android.app.Activity
import android.content.Intent
import android.graphics.BitmapFactory
import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import app.assets.sbi.tradehistory.edit.listeners.LoginClickListener
import app.assets.sbi.tradehistory.edit.listeners.MainActivityClickListener
import app.di.subcomponents.MainContentFragment
import app.ui.binding.ListScreenBinding2
import javax.inject.Inject
import jp.co.weltalin.android.finance.R
import jp.co.weltalin.android.finance.domain.entity.assets.sbi.tradehistory.tradehistoryitem.AttachImage
import jp.co.weltalin.android.finance.domain.entity.assets.sbi.tradehistory.tradehistoryitem.ImageId
import jp.co.weltalin.android.finance.domain.entity.assets.sbi.tradehistory.tradehistoryitem.ImageQuery
import jp.co.weltalin.android.finance.domain.entity.assets.sbi.tradehistory.tradehistoryitem.ImageStatus
import jp.co.weltalin.android.finance.domain.entity.assets.sbi.tradehistory.tradehistoryitem.TradeNumber
import jp.co.weltalin.android.finance.domain.entity.assets.sbi.tradehistory.tradehistoryitem.UpdateComment
import jp.co.weltalin.android.finance.domain.entity.assets.sbi.tradehistory.tradehistoryitem.UpdateImage
import jp.co.weltalin.android.finance.domain.entity.assets.sbi.tradehistory.tradehistoryitem.edit.CommentQueries
import jp.co.weltalin.android.finance.domain.entity.assets.sbi.tradehistory.tradehistoryitem.edit.CommentQuery
import jp.co.weltalin.android.finance.domain.entity.assets.sbi.tradehistory.tradehistoryitem.edit.CommentQueryEither
import jp.co.weltalin.android.finance.domain.entity.logging.ClickLog
import jp.co.weltalin.android.finance.domain.usecase.logging.SendClickLog
import jp.co.weltalin.android.finance.domain.utils.commons.IUseCase
import jp.co.weltalin.android.finance.presentation.utils.di.Injectable
import jp.co.weltalin.android.finance.presentation.utils.logger.ClickLogTimer
import jp.co.weltalin.android.finance.presentation.utils.views.login.LoginViewInterface

/**
 * Edit screen for the comments and attached images of one month's trades. The month and edit type
 * come in the "bundle_key_edit" argument; the save menu item is enabled once something is edited.
 */
class SbiTradeHistoryEditFragment : MainContentFragment(), Injectable, SbiTradeHistoryEditContract.View {

    companion object

    /**
     * Both injected members are needed before onViewCreated calls load.
     */
    @set:Inject
    lateinit var presenter: SbiTradeHistoryEditContract.Presenter
    @set:Inject
    lateinit var loginViewInterface: LoginViewInterface

    lateinit var binding: ListScreenBinding2
    /**
     * Read once in onCreate and then used for every load, image query and save.
     */
    lateinit var editBundle: SbiTradeHistoryEditContract.EditBundle
    lateinit var menu: Menu
    /**
     * Null until the first successful load; addImage and save do nothing while it is null.
     */
    var adapter: SbiTradeHistoryEditAdapter? = null

    /** The trade whose image button opened the picker; the picker result does not carry it. */
    var pendingTradeNumber: TradeNumber? = null
    /**
     * Read only when the options menu is created, so changing it later does not by itself change
     * an existing save item.
     */
    var isMenuReady = false
    /**
     * Started in onViewCreated, so click logs report the time since the view appeared.
     */
    private var clickLogTimer: ClickLogTimer? = null

    /**
     * Throws ClassCastException if the injected presenter is another implementation.
     */
    private val editPresenter get() = presenter as SbiTradeHistoryEditPresenter

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setHasOptionsMenu(true)
        // The cast throws when the arguments or the key are missing, so the screen must be created
        // with an EditBundle under bundle_key_edit.
        editBundle = arguments?.getSerializable("bundle_key_edit") as SbiTradeHistoryEditContract.EditBundle
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_sbi_trade_history_edit, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        (activity as? AppCompatActivity)?.setSupportActionBar(binding.toolbar)
        binding.recyclerView.layoutManager = LinearLayoutManager(context)
        // The timer starts before load, so any click on the loaded list has a timer to read.
        clickLogTimer = ClickLogTimer.start()
        load()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Stops the presenter's pending requests along with the fragment.
        editPresenter.cancel()
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        this.menu = menu
        // The save item is the only item added, which is why onOptionsItemSelected finds it at
        // index 0.
        menu.add(R.string.save).apply {
            setShowAsAction(MenuItem.SHOW_AS_ACTION_ALWAYS)
            isEnabled = isMenuReady
        }
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item == menu.getItem(0)) {
            // The click is logged before the save request starts.
            sendClickLog("-saveButton-android")
            save()
            return true
        }
        return super.onOptionsItemSelected(item)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        when (requestCode) {
            // The document picker started by the image button
            42 -> {
                // Each early return drops the pick without notice: no data, no pending trade, a
                // cancelled picker, or content that cannot be opened or decoded, since
                // decodeStream gives null.
                val uri = data?.data ?: return
                val tradeNumber = pendingTradeNumber ?: return
                if (resultCode != Activity.RESULT_OK) return
                val bitmap = requireContext().contentResolver.openInputStream(uri)?.use { BitmapFactory.decodeStream(it) } ?: return
                // The URI's last path segment serves as the file name, falling back to the whole
                // URI string.
                addImage(tradeNumber, uri.lastPathSegment ?: uri.toString(), bitmap)
            }
            // The login screen started from the error view
            1000 -> load()
        }
    }

    private fun load() {
        binding.progressBar.visibility = View.VISIBLE
        // The progress bar stays visible until one of the two callbacks hides it.
        editPresenter.load(editBundle, getString(R.string.blank), { showHistoryEditView(it) }, { showErrorView() })
    }

    private fun showHistoryEditView(viewDataList: List<SbiTradeHistoryEditContract.TradeHistoryEditViewData>) {
        binding.progressBar.visibility = View.GONE
        // Hides the error layout, which may still be showing when a reload after login succeeds.
        binding.contentLayout.visibility = View.GONE
        binding.recyclerView.visibility = View.VISIBLE
        // Each image row asks the presenter for its image by access key and trade number; the four
        // other callbacks are separate classes given this fragment.
        adapter = SbiTradeHistoryEditAdapter(
            viewDataList.map { SbiTradeHistoryEditAdapter.Content.EditItem(it) },
            { accessKey, tradeNumber ->
                editPresenter.loadImage(ImageQuery(editBundle.targetYearAndMonth, tradeNumber, ImageId(accessKey)))
            },
            SbiTradeHistoryEditFragmentShowHistoryEditView2(this),
            SbiTradeHistoryEditFragmentShowHistoryEditView3(this),
            SbiTradeHistoryEditFragmentShowHistoryEditView4(this),
            SbiTradeHistoryEditFragmentShowHistoryEditView5(this)
        )
        binding.recyclerView.adapter = adapter
    }

    /**
     * Shows a picked image on its trade and records it in that trade's pending comment query.
     */
    private fun addImage(tradeNumber: TradeNumber, fileName: String, bitmap: android.graphics.Bitmap) {
        val adapter = adapter ?: return
        // Every row with this trade number gets the image appended after its existing images,
        // marked LOCAL.
        adapter.items.filter { it.item.tradeNumber == tradeNumber }.forEach {
            it.item.attachImages = (it.item.attachImages ?: emptyList()) + AttachImage(fileName, bitmap, ImageStatus.LOCAL)
        }
        val image = UpdateImage(fileName, bitmap)
        // An existing pending query keeps its comment change and gains the image; otherwise a new
        // query leaves the comment as NotUpdate. Two picks for the same trade give two UpdateImage
        // entries.
        adapter.commentQueries[tradeNumber] = adapter.commentQueries[tradeNumber]?.let { it.copy(images = it.images + image) }
            ?: CommentQuery(tradeNumber, UpdateComment.NotUpdate, listOf(image), emptyList())
        // Runs the same callback class the adapter receives third, then redraws every row.
        SbiTradeHistoryEditFragmentShowHistoryEditView3(this).invoke()
        adapter.notifyDataSetChanged()
    }

    private fun save() {
        val adapter = adapter ?: return
        binding.progressBar.visibility = View.VISIBLE
        // Sends every pending query in one request, whether it changed a comment, an image or
        // both, and leaves hiding the progress bar to the update callbacks.
        editPresenter.update(
            CommentQueries(editBundle.targetYearAndMonth, CommentQueryEither.Comment(adapter.commentQueries.values.toList()))
        )
    }

    fun showErrorView() {
        binding.progressBar.visibility = View.GONE
        binding.recyclerView.visibility = View.GONE
        binding.contentLayout.visibility = View.VISIBLE
        // Both buttons get fresh listeners holding this fragment each time the error view is
        // shown.
        binding.firstButton.setOnClickListener(LoginClickListener(this))
        binding.secondButton.setOnClickListener(MainActivityClickListener(this))
    }

    fun sendClickLog(nameWithoutScreenName: String) {
        // Nothing is sent before the view exists and the timer starts.
        clickLogTimer?.let {
            // The timer measures elapsed time from onViewCreated.
            val clickLog = ClickLog(
                getString(R.string.screen_name_sbi_trade_history), nameWithoutScreenName,
                ClickLog.Category.LINKAGE, ClickLog.Action.TAP, it.elapsedMillis()
            )
            // Goes through the presenter's SendClickLog, which cancel also stops, and the result
            // is ignored.
            editPresenter.sendClickLog.sendClickLog(SendClickLog.Request(clickLog), IUseCase.DelegateSubscriber())
        }
    }
}
