/*
 * Runs the external portfolio screen. It switches one layout among loading, error and terms states
 * by toggling the same five views, and it sends page-view, view-event and click logs.
 * onViewCreated must run first: it sets the log sender, page parameters and click timer that
 * showTerms, sendClick and the item handlers read. It also starts the first load through the
 * presenter when the list has no adapter. The refresh, retry and text-link listeners each receive
 * this fragment, and the presenter is disposed in onDestroy.
 */
package jp.co.weltalin.android.finance.presentation.portfolio.external

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.StringRes
import androidx.recyclerview.widget.LinearLayoutManager
import app.analytics.internal.CustomLogLinkModuleCreator
import app.analytics.internal.LinkList
import androidx.databinding.DataBindingUtil
import app.ui.binding.StockDetailBindingBase
import app.di.subcomponents.MainContentFragment
import app.portfolio.external.listeners.AboutServiceClickListener
import app.portfolio.external.listeners.AgreeClickListener
import app.portfolio.external.listeners.ExternalPortfolioRefreshListener
import app.portfolio.external.listeners.TermsClickListener
import javax.inject.Inject
import jp.co.weltalin.android.customlog.CustomLogPvRequest
import jp.co.weltalin.android.customlog.CustomLogSender
import jp.co.weltalin.android.finance.R
import jp.co.weltalin.android.finance.YFinTopActivity
import jp.co.weltalin.android.finance.domain.entity.logging.ClickLog
import jp.co.weltalin.android.finance.domain.usecase.logging.SendClickLog
import jp.co.weltalin.android.finance.domain.usecase.logging.SendPageViewLog
import jp.co.weltalin.android.finance.domain.utils.commons.IUseCase
import jp.co.weltalin.android.finance.presentation.utils.di.Injectable
import jp.co.weltalin.android.finance.presentation.utils.logger.ClickLogTimer
import jp.co.weltalin.android.finance.presentation.utils.views.WithMarginDividerItemDecoration
import jp.co.weltalin.cybevio.YJLoginManager

class ExternalPortfolioFragment : MainContentFragment(), Injectable, ExternalPortfolioContract.View {

    /**
     * Cast to ExternalPortfolioPresenter at each call site, for load, dispose and its
     * pageViewUseCase.
     */
    @Inject
    lateinit var presenter: ExternalPortfolioContract.Presenter

    /**
     * Assigned in onCreateView; onViewCreated and every show method read it, so they need
     * onCreateView to have run.
     */
    lateinit var binding: StockDetailBindingBase

    @Inject
    lateinit var customLogPvRequest: CustomLogPvRequest

    /**
     * Null until onViewCreated starts it; sendClick sends nothing while it is null.
     */
    var clickLogTimer: ClickLogTimer? = null

    /**
     * Page parameters for view events; for a logged-in user they are pagetype=list,
     * conttype=prtfolio, status=login.
     */
    lateinit var pageParameter: HashMap<String, String>

    /**
     * Also read by ItemClickHandler and ItemViewableHandler, so those handlers rely on
     * onViewCreated having set it.
     */
    lateinit var customLogSender: CustomLogSender

    @Inject
    lateinit var sendClickLog: SendClickLog

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_external_portfolio, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The log sender and page parameters are set only when a context is attached; otherwise
        // these lateinit fields stay uninitialized.
        context?.let {
            sendPvRequest(it)
            customLogSender = CustomLogSender(it, "", getString(R.string.logging_dir))
            pageParameter = hashMapOf("pagetype" to "list", "conttype" to "prtfolio").apply {
                // Login status is read once here, so a later login or logout does not change the
                // status sent with this page's view events.
                put("status", if (YJLoginManager.isLoggedIn(it)) "login" else "logout")
            }
        }
        sendPageView()

        binding.recyclerView.apply {
            layoutManager = LinearLayoutManager(context)
            addItemDecoration(WithMarginDividerItemDecoration(context, 1, 2))
            // The assignment inside let yields Unit, which is non-null, so the run block only
            // executes when the RecyclerView has no adapter; an existing adapter is set back
            // unchanged.
            binding.recyclerView.adapter?.let { adapter = it }
                ?: run {
                    binding.swipeRefreshLayout.visibility = View.VISIBLE
                    binding.loadingBar.visibility = View.VISIBLE
                    binding.recyclerView.visibility = View.GONE
                    binding.constraintLayout.visibility = View.GONE
                    binding.scrollView.visibility = View.GONE
                    // The pull-to-refresh spinner is stopped so it does not show alongside
                    // loadingBar.
                    binding.swipeRefreshLayout.isRefreshing = false
                    (presenter as ExternalPortfolioPresenter).load()
                }
        }
        binding.swipeRefreshLayout.setOnRefreshListener(ExternalPortfolioRefreshListener(this))
        binding.retryButton.setOnClickListener(AgreeClickListener(this))
        binding.firstTextView.setOnClickListener(TermsClickListener(this))
        binding.secondTextView.setOnClickListener(AboutServiceClickListener(this))

        // Started last, so sendClick measures click times from the end of view setup.
        clickLogTimer = ClickLogTimer.start()
    }

    override fun onDestroy() {
        super.onDestroy()
        (presenter as ExternalPortfolioPresenter).dispose()
        // The presenter is disposed and the click-log use case cancelled in onDestroy rather than
        // onDestroyView, so both outlive a recreated view.
        sendClickLog.cancel()
    }

    fun getBlankText(): String = getString(R.string.blank)

    fun sendClick(area: String) {
        // The screen name depends on login state at click time: logged in gives the external list
        // name, otherwise the not-logged-in list name.
        val context1 = if (YJLoginManager.isLoggedIn(requireContext())) getString(R.string.screen_name_list_portfolio_external) else getString(R.string.screen_name_list_portfolio_notlogin)
        clickLogTimer?.let { timer ->
            ClickLog(
                context1,
                area,
                ClickLog.Category.PORTFOLIO,
                ClickLog.Action.TAP,
                timer.elapsedMillis()
            ).let {
                sendClickLog.sendClickLog(request = SendClickLog.Request(it), delegateSubscriber = IUseCase.DelegateSubscriber())
            }
        }
    }
    fun sendPvRequest(context: Context) {
        val pageParam: String = getString(R.string.logging_dir)
        // The login user info is sent as the cookie only for a logged-in user; otherwise the
        // request carries null.
        val cookie: String? = if (YJLoginManager.isLoggedIn(context)) {
            YFinTopActivity.Utils.getLoginUserInfo(context)
        } else {
            null
        }
        this.customLogPvRequest.pvRequest(pageParam, cookie)
    }
    fun sendPageView() {
        // The logging_dir string serves as the hierarchy id, and the screen name is the external
        // list name whatever the login state, unlike in sendClick.
        val context = getString(R.string.logging_dir)
        val prurl = getString(R.string.screen_name_list_portfolio_external)
        SendPageViewLog.PageView.WithHierarchyId(
            screenName = prurl,
            hierarchyId = context
        ).let { pageView ->
            (this.presenter as ExternalPortfolioPresenter).let {
                it.pageViewUseCase.sendPageViewLog(
                    request = SendPageViewLog.Request(pageView),
                    delegateSubscriber = IUseCase.DelegateSubscriber()
                )
            }
        }
    }

    /**
     * Loading state, as on first load: only the loading bar shows until the presenter answers.
     */
    fun showLoading() = with(binding) {
        swipeRefreshLayout.visibility = View.VISIBLE
        loadingBar.visibility = View.VISIBLE
        recyclerView.visibility = View.GONE
        constraintLayout.visibility = View.GONE
        scrollView.visibility = View.GONE
        swipeRefreshLayout.isRefreshing = false
    }

    /**
     * Error state: only the swipe container and the error panel stay visible, and the message for
     * stringRes goes into thirdTextView.
     */
    fun showError(@StringRes stringRes: Int) = with(binding) {
        swipeRefreshLayout.visibility = View.VISIBLE
        loadingBar.visibility = View.GONE
        recyclerView.visibility = View.GONE
        constraintLayout.visibility = View.VISIBLE
        scrollView.visibility = View.GONE
        swipeRefreshLayout.isRefreshing = false
        thirdTextView.text = requireActivity().getString(stringRes)
    }
    fun showTerms() = with(binding) {
        // Unlike the loading and error states, the terms state hides the swipe container itself
        // and shows only the scroll view.
        swipeRefreshLayout.visibility = View.GONE
        loadingBar.visibility = View.GONE
        recyclerView.visibility = View.GONE
        constraintLayout.visibility = View.GONE
        scrollView.visibility = View.VISIBLE
        swipeRefreshLayout.isRefreshing = false
        // Logs a view event for module secaggre with the links start, terms and intro, each at
        // position 0, using the sender and page parameters set in onViewCreated.
        val linkModuleCreator = CustomLogLinkModuleCreator("secaggre")
        linkModuleCreator.addLinkWithPosition("start", "0")
        linkModuleCreator.addLinkWithPosition("terms", "0")
        linkModuleCreator.addLinkWithPosition("intro", "0")
        LinkList<Any>().apply { add(linkModuleCreator.build()) }.let {
            YFinTopActivity.Utils.logViewEvent(
                logSender = customLogSender,
                param = "",
                moduleList = it,
                pageParams = pageParameter
            )
        }
    }

    companion object {
    }
}
