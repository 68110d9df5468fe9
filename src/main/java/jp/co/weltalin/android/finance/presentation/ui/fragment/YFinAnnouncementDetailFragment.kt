/*
 * Shows one announcement. Its title, date and HTML description come from the arguments bundle, and
 * links in the description are clickable. onViewCreated sets the MainActivity toolbar, fills the
 * text views, sends a page view and starts a ClickLogTimer. The toolbar's back and search items
 * are logged with the time since view creation before they act. onDestroy cancels both logging use
 * cases.
 */
package jp.co.weltalin.android.finance.presentation.ui.fragment

import android.os.Bundle
import android.text.method.LinkMovementMethod
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import app.di.subcomponents.MainContentFragment
import javax.inject.Inject
import jp.co.weltalin.android.finance.R
import jp.co.weltalin.android.finance.YFinTopActivity
import jp.co.weltalin.android.finance.domain.entity.logging.ClickLog
import jp.co.weltalin.android.finance.domain.usecase.logging.SendClickLog
import jp.co.weltalin.android.finance.domain.usecase.logging.SendPageViewLog
import jp.co.weltalin.android.finance.domain.utils.commons.IUseCase
import jp.co.weltalin.android.finance.presentation.search.SearchFragment
import jp.co.weltalin.android.finance.presentation.ui.activity.MainActivity
import jp.co.weltalin.android.finance.presentation.utils.di.Injectable
import jp.co.weltalin.android.finance.presentation.utils.logger.ClickLogTimer

/**
 * お知らせ詳細画面
 */
class YFinAnnouncementDetailFragment : MainContentFragment(), Injectable {

    /**
     * Filled by injection through Injectable, and read in onViewCreated, logClick and onDestroy.
     */
    @Inject
    lateinit var sendPageViewLog: SendPageViewLog

    @Inject
    lateinit var sendClickLog: SendClickLog

    /** ログ用 ClickLogTimer */
    private var clickLogTimer: ClickLogTimer? = null

    /**
     * ビューが初期化された後の呼び出し。
     *
     * @param view               生成されたビュー
     * @param savedInstanceState 引数として渡された Bundle
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        activity?.apply {
            // Throws ClassCastException if the host is not a MainActivity.
            val act = this as MainActivity
            act.setSupportActionBar(view.findViewById<Toolbar>(R.id.toolBarAnnouncementDetail))
            if (act.supportActionBar != null) {
                act.supportActionBar?.setDisplayHomeAsUpEnabled(true)
                act.supportActionBar?.setDisplayShowHomeEnabled(true)
            }
        }

        // Without arguments, the text views keep their layout contents.
        arguments?.let {
            val title = it.getString(EXTRA_ANNOUNCEMENT_TITLE)
            val date = it.getString(EXTRA_ANNOUNCEMENT_DATE)
            // The default gives parseHtml a non-null string when the description key is missing.
            val des = YFinTopActivity.Utils.parseHtml(it.getString(EXTRA_ANNOUNCEMENT_DESCRIPTION, ""))

            view.findViewById<TextView>(R.id.textViewAnnouncementDetailTitle).text = title
            view.findViewById<TextView>(R.id.textViewAnnouncementDetailDate).text = date
            view.findViewById<TextView>(R.id.textViewAnnouncementDetailDescription).text = des
            // LinkMovementMethod makes link spans in the parsed HTML respond to taps.
            view.findViewById<TextView>(R.id.textViewAnnouncementDetailDescription).movementMethod =
                LinkMovementMethod.getInstance()
        }

        // Unlike the alert list screen, this sends a page view every time the view is created,
        // including after it is recreated.
        sendPageViewLog.sendPageViewLog(
            SendPageViewLog.Request(
                pageView = SendPageViewLog.PageView.WithVipHierarchyId(
                    screenName = getString(R.string.screen_name_detail_announce),
                    nonVipHierarchyId = getString(R.string.sid_detail_announcement),
                    vipHierarchyId = getString(R.string.sid_detail_announcement_vip)
                )
            ),
            IUseCase.DelegateSubscriber()
        )
        // Click logs measure elapsed time from this point, and logClick sends nothing before it.
        clickLogTimer = ClickLogTimer()
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // Required for onCreateOptionsMenu and onOptionsItemSelected to be called.
        setHasOptionsMenu(true)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.fragment_announcement_detail, container, false)
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        // This menu supplies itemPortfolioSearch, which onOptionsItemSelected handles.
        inflater.inflate(R.menu.toolbar_search, menu)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            android.R.id.home -> {
                logClick("-backButton-android")
                activity?.onBackPressed()
                return true
            }
            R.id.itemPortfolioSearch -> {
                logClick("-searchButton-android")
                // Search opens with STOCK as its search type.
                replaceFragment(SearchFragment.newInstance(SearchFragment.SearchType.STOCK), false)
                return true
            }
        }
        // Returning false lets other handlers process unmatched items.
        return false
    }

    override fun onDestroy() {
        super.onDestroy()
        // Both logging use cases are cancelled only when the fragment itself is destroyed, not
        // when its view is.
        sendPageViewLog.cancel()
        sendClickLog.cancel()
    }

    /**
     * ログ送信
     */
    private fun logClick(clickTarget: String) {
        clickLogTimer?.let {
            val clickLog = ClickLog(
                getString(R.string.screen_name_detail_announce),
                clickTarget,
                ClickLog.Category.NEWS,
                ClickLog.Action.TAP,
                it.elapsedMillis()
            )
            // The NEWS-category click log is sent through the injected use case.
            sendClickLog.sendClickLog(SendClickLog.Request(clickLog), IUseCase.DelegateSubscriber())
        }
    }

    companion object {
        /**
         * Callers must use these keys in the arguments bundle that onViewCreated reads.
         */
        const val EXTRA_ANNOUNCEMENT_TITLE = "announcement_title"
        const val EXTRA_ANNOUNCEMENT_DATE = "announcement_date"
        const val EXTRA_ANNOUNCEMENT_DESCRIPTION = "announcement_description"
    }
}
