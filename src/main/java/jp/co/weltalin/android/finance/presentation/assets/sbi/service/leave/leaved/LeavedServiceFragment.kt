/*
 * A completion screen that mostly does logging: it inflates an app-bar layout, then sends a custom
 * page-view request, a one-time page-view log and a view event, and times taps on its two controls
 * for click logs. The `customLogSender` and `pageParameter` fields are filled inside the context
 * block of `onViewCreated` before `logViewEvent` reads them, so that order must hold.
 * `clickLogTimer` starts last, so `sendClickLog` only sends after view creation. The presenter's
 * use cases are cancelled in `onDestroy`.
 */
package jp.co.weltalin.android.finance.presentation.assets.sbi.service.leave.leaved

import app.sbi.leave.leaved.listeners.HomeButtonClickListener
import app.sbi.leave.leaved.listeners.SbiButtonClickListener
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import javax.inject.Inject
import jp.co.weltalin.android.customlog.CustomLogPvRequest
import jp.co.weltalin.android.customlog.CustomLogSender
import jp.co.weltalin.android.finance.YFinTopActivity
import app.ui.binding.AppBarBinding
import jp.co.weltalin.android.finance.domain.entity.logging.ClickLog
import jp.co.weltalin.android.finance.domain.usecase.logging.SendClickLog
import jp.co.weltalin.android.finance.domain.usecase.logging.SendPageViewLog
import jp.co.weltalin.android.finance.domain.utils.commons.IUseCase
import app.di.subcomponents.MainContentFragment
import jp.co.weltalin.android.finance.presentation.ui.activity.MainActivity
import jp.co.weltalin.android.finance.presentation.utils.commons.BackPressListener
import jp.co.weltalin.android.finance.presentation.utils.di.Injectable
import jp.co.weltalin.android.finance.presentation.utils.logger.ClickLogTimer
import app.analytics.internal.LinkList
import app.analytics.internal.CustomLogLinkModuleCreator
import jp.co.weltalin.cybevio.YJLoginManager

class LeavedServiceFragment : MainContentFragment(), Injectable, BackPressListener {

    companion object {
        // 文字列リソースID
        private const val SPACE_ID_RES_ID = 2131757050
        private const val SCREEN_NAME_RES_ID = 2131756653
        // clickLogId
        private const val CLICK_LOG_ID_HOME = "home"
        private const val CLICK_LOG_ID_SBI = "sbi"
        // rdata
        private const val R_DATA_PAGE_TYPE = "pagetype"
        private const val R_DATA_CONT_TYPE = "conttype"
        private const val R_DATA_STATUS = "status"
        // rdata value
        const val PAGE_TYPE_COMPLETE = "complete"
        const val CONTE_TYPE_CANCEL_COM = "cancecom"
        const val LOGIN = "login"
        const val LOGOUT = "logout"
    }

    /**
     * Owns both logging use cases; its `dispose` is called from `onDestroy`.
     */
    @Inject
    lateinit var presenter: LeavedServicePresenter

    lateinit var binding: AppBarBinding

    @Inject
    lateinit var customLogPvRequest: CustomLogPvRequest
    /**
     * Assigned only in `onViewCreated` when a context exists, and read by `logViewEvent`.
     */
    lateinit var pageParameter: HashMap<String, String>
    lateinit var customLogSender: CustomLogSender
    // ページビューログを送信済みかどうか
    var pageViewSent = false

    /**
     * Null until `onViewCreated` finishes; while null, `sendClickLog` sends nothing.
     */
    var clickLogTimer: ClickLogTimer? = null

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // All custom-log setup needs a context, so it runs only when one is attached.
        context?.let { ctx ->
            val spaceId = getString(SPACE_ID_RES_ID)

            // ログイン中のみユーザー情報を付与する
            val user = if (YJLoginManager.isLoggedIn(ctx)) {
                YFinTopActivity.Utils.getLoginUserInfo(ctx)
            } else null

            // The request carries user info only for a logged-in user, otherwise null.
            customLogPvRequest.pvRequest(spaceId, user)

            val siteId = getString(SPACE_ID_RES_ID)
            customLogSender = CustomLogSender(ctx, "", siteId)

            // For a logged-in user this yields {pagetype=complete, conttype=cancecom,
            // status=login}; logged out, status is logout.
            pageParameter = hashMapOf(
                R_DATA_PAGE_TYPE to PAGE_TYPE_COMPLETE,
                R_DATA_CONT_TYPE to CONTE_TYPE_CANCEL_COM
            ).apply {
                put(R_DATA_STATUS, if (YJLoginManager.isLoggedIn(ctx)) LOGIN else LOGOUT)
            }
        }
        // Sends the hierarchy-aware page view through the presenter's use case, then sets the flag
        // so it happens once per instance.
        if (!pageViewSent) {
            val spaceId = getString(SPACE_ID_RES_ID)
            val screenName = getString(SCREEN_NAME_RES_ID)
            val pageView = SendPageViewLog.PageView.WithHierarchyId(screenName, hierarchyId = spaceId)
            presenter.sendPageViewLog.sendPageViewLog(
                SendPageViewLog.Request(pageView),
                IUseCase.DelegateSubscriber()
            )
            pageViewSent = true
        }

        // Both listeners receive this fragment rather than a callback.
        binding.actionButton.setOnClickListener(HomeButtonClickListener(this))
        binding.title.setOnClickListener(SbiButtonClickListener(this))

        // The view event must come after `pageParameter` and `customLogSender` are set above; the
        // timer starts afterwards, so click timings are measured from the end of setup.
        logViewEvent()
        clickLogTimer = ClickLogTimer.start()
    }

    /**
     * Hides the loading indicator when the host is `MainActivity` and returns true in every case.
     */
    override fun onBackPressed(): Boolean {
        (activity as? MainActivity)?.dismissLoading()
        return true
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Requires a non-null container; the `!!` throws otherwise.
        binding = AppBarBinding.inflate(inflater, container!!, false)
        return binding.root
    }

    override fun onDestroy() {
        super.onDestroy()
        // Cancels the page-view and click-log use cases when the fragment is destroyed.
        presenter.dispose()
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    fun sendClickLog(url: String) {
        // The elapsed time comes from the timer started in `onViewCreated`, and the given URL is
        // sent as a tap of category LINKAGE.
        clickLogTimer?.run {
            presenter.sendClickLog.sendClickLog(
                SendClickLog.Request(
                    ClickLog(
                        getString(SCREEN_NAME_RES_ID),
                        url,
                        ClickLog.Category.LINKAGE,
                        ClickLog.Action.TAP,
                        elapsedMillis()
                    )
                ),
                IUseCase.DelegateSubscriber()
            )
        }
    }

    private fun logViewEvent() {
        // A link module keyed by the conttype value, with the home and sbi link IDs, each at
        // position "0".
        val module = CustomLogLinkModuleCreator(CONTE_TYPE_CANCEL_COM).apply {
            addLinkWithPosition(CLICK_LOG_ID_HOME, "0")
            addLinkWithPosition(CLICK_LOG_ID_SBI, "0")
        }
        YFinTopActivity.Utils.logViewEvent(
            customLogSender,
            "",
            LinkList<Any>().apply { add(module.build()) },
            pageParameter
        )
    }
}
