/*
 * Shows the industry list in a two-column grid. When the view is created, the page view is
 * recorded twice: once by the custom log pv request and once by the presenter's page view log,
 * both with the same log space id. A click-log timer then starts, and the presenter is asked to
 * load the industries; the grid and adapter are attached only in that load callback. The overlay
 * ad load starts right after and does not wait for the industries. Click logs sent through
 * setPageName carry the time since the timer started, and the presenter is disposed in onDestroy.
 */
package jp.co.weltalin.android.finance.presentation.industry

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.GridLayoutManager
import app.di.subcomponents.MainContentFragment
import app.ui.binding.NativeAdYdnMultiDesignBinding
import javax.inject.Inject
import jp.co.weltalin.android.customlog.CustomLogPvRequest
import jp.co.weltalin.android.customlog.CustomLogSender
import jp.co.weltalin.android.finance.R
import jp.co.weltalin.android.finance.YFinTopActivity
import jp.co.weltalin.android.finance.domain.entity.ad.YdnAdUnitId
import jp.co.weltalin.android.finance.domain.entity.industry.IndustryCode
import jp.co.weltalin.android.finance.domain.entity.logging.ClickLog
import jp.co.weltalin.android.finance.domain.usecase.logging.SendPageViewLog
import jp.co.weltalin.android.finance.presentation.utils.di.Injectable
import jp.co.weltalin.android.finance.presentation.utils.logger.ClickLogTimer
import jp.co.weltalin.cybevio.YJLoginManager

/**
 * 業種一覧画面。33業種を2列で並べ、業種ごとの銘柄数を表示する。業種をタップすると業種別銘柄一覧に遷移する。
 */
class IndustryListFragment : MainContentFragment(), Injectable, IndustrySearchListContract.View {

    /**
     * Used from onViewCreated onward and disposed in onDestroy.
     */
    @Inject
    internal lateinit var presenter: IndustryListPresenter

    @Inject
    lateinit var customLogPvRequest: CustomLogPvRequest

    /**
     * Assigned in onCreateView. The load callback reads it later to set up the recycler view.
     */
    internal lateinit var binding: NativeAdYdnMultiDesignBinding

    /**
     * Made in onViewCreated with this screen's log space id. It is lateinit, so reading it before
     * then throws.
     */
    lateinit var customLogSender: CustomLogSender

    /**
     * Page parameters for the custom log. onViewCreated puts a "status" entry of "login" or
     * "logout" into this map, replacing the earlier value each time a new view is made.
     */
    val hashMapPageParameter = hashMapOf("pagetype" to "list", "conttype" to "industry")

    /** Each industry with the name shown for it. */
    val industryNames = lazy { IndustryCode.values().map { it to YFinTopActivity.Utils.getIndustryName(it, requireContext()) } }

    /** Shown as the count of an industry whose count could not be loaded. */
    val countPlaceholder = lazy { getString(R.string.blank) }

    /**
     * Null until onViewCreated starts it. While it is null, setPageName sends no click log.
     */
    private var clickLogTimer: ClickLogTimer? = null

    /**
     * Resolves the lazy placeholder on first use. getString needs the fragment attached, so the
     * first call must happen while it is.
     */
    fun countPlaceholderText(): String = countPlaceholder.value

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // attachToRoot is false because the fragment manager adds the returned root to the
        // container itself.
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_industry_list, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val context = requireContext()
        // This one space id goes to the custom log sender, the pv request and the hierarchy id of
        // the presenter's page view log.
        val spaceId = YFinTopActivity.getLogSpaceId(context, javaClass.name)
        val loggedIn = YJLoginManager.isLoggedIn(context)
        customLogSender = CustomLogSender(context, "", spaceId)
        // Login state is read once per view creation. The pv request gets the user info only when
        // logged in, and null otherwise.
        hashMapPageParameter["status"] = if (loggedIn) "login" else "logout"
        customLogPvRequest.pvRequest(spaceId, if (loggedIn) YFinTopActivity.Utils.getLoginUserInfo(context) else null)
        presenter.sendPageViewLog(SendPageViewLog.PageView.WithHierarchyId(SCREEN_NAME, hierarchyId = spaceId))
        // Click logs report the milliseconds elapsed since this point, so each new view restarts
        // the count.
        clickLogTimer = ClickLogTimer.start()

        // The recycler view gets no layout manager or adapter until the industries arrive in this
        // callback.
        presenter.load { industries ->
            binding.recyclerView.layoutManager = GridLayoutManager(context, 2).apply {
                // The span lookup is given the same industries list as the adapter, so both see
                // the same positions.
                spanSizeLookup = IndustrySpanSizeLookup(industries)
            }
            // The placeholder text is resolved once here and handed to the adapter. Taps and page
            // views of rows go to the two action objects.
            binding.recyclerView.adapter = IndustryAdapter(industries, countPlaceholderText(), IndustryClickAction(), IndustryPageViewAction())
        }
        // Started without waiting for the industry load, so the ad and the list are requested side
        // by side.
        presenter.loadOverlayAd(YdnAdUnitId(getString(R.string.ad_unit_id_industry_result_overlay)))
    }

    override fun onDestroy() {
        super.onDestroy()
        // Stops the presenter's pending work when the fragment itself is destroyed, not when the
        // view is.
        presenter.dispose()
    }

    /**
     * Sends the tap on an industry; a null name (an unknown industry) sends nothing.
     */
    fun setPageName(pageName: String?) {
        val name = pageName ?: return
        // Before onViewCreated the timer is null and nothing is sent. Otherwise the log carries
        // the name as its label and the elapsed milliseconds.
        clickLogTimer?.let {
            presenter.sendClickLog(ClickLog(SCREEN_NAME, name, ClickLog.Category.MENU, ClickLog.Action.TAP, it.elapsedMillis()))
        }
    }

    companion object {
        /**
         * Screen name shared by the page view log and every click log of this screen.
         */
        private const val SCREEN_NAME = "industry"
    }
}
