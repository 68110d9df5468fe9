/*
 * Shows the screen reached once linking is complete and sends its analytics. onCreateView inflates
 * the toolbar layout into binding, which onViewCreated then uses. onViewCreated sends a page-view
 * request and a page-view log through the presenter, builds customLogSender and pageParameter,
 * attaches the button's click listener, logs the view event with a one-link module, and starts
 * clickLogTimer. customLogSender and pageParameter are assigned only when the fragment has a
 * context, and the view-event log reads both. Back presses are consumed after the activity's
 * loading state is hidden, and onDestroy cancels the presenter's logging work.
 */
package jp.co.weltalin.android.finance.presentation.assets.auth.authorized

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.analytics.internal.CustomLogLinkModuleCreator
import app.analytics.internal.LinkList
import app.ui.binding.AppBarToolbarBinding
import app.di.subcomponents.MainContentFragment
import app.assets.auth.authorized.click.AuthorizedFragmentClickListener
import javax.inject.Inject
import jp.co.weltalin.android.customlog.CustomLogPvRequest
import jp.co.weltalin.android.customlog.CustomLogSender
import jp.co.weltalin.android.finance.R
import jp.co.weltalin.android.finance.YFinTopActivity
import jp.co.weltalin.android.finance.domain.usecase.logging.SendPageViewLog
import jp.co.weltalin.android.finance.presentation.ui.activity.MainActivity
import jp.co.weltalin.android.finance.presentation.utils.commons.BackPressListener
import jp.co.weltalin.android.finance.presentation.utils.di.Injectable
import jp.co.weltalin.android.finance.presentation.utils.logger.ClickLogTimer
import jp.co.weltalin.cybevio.YJLoginManager

class AuthorizedFragment : MainContentFragment(), Injectable, BackPressListener {

    /**
     * 連携画面の表示処理
     */
    @Inject
    lateinit var presenter: AuthorizedPresenter
    /**
     * Injected sender of the page-view request made in onViewCreated, which passes the header
     * space id and the login user info.
     */
    @Inject
    internal lateinit var customLogPvRequest: CustomLogPvRequest
    /**
     * Not injected: onViewCreated builds it from the context, an empty string and the space id,
     * and then passes it to the view-event log.
     */
    internal lateinit var customLogSender: CustomLogSender
    /**
     * Parameters for the view-event log: the page type, the content type and a status of login or
     * logout.
     */
    internal lateinit var pageParameter: HashMap<String, String>

    /**
     * Assigned in onCreateView, so it can be read only from onViewCreated onward.
     */
    internal lateinit var binding: AppBarToolbarBinding

    /**
     * Holds the timer returned by ClickLogTimer.start() as the last step of onViewCreated.
     */
    internal lateinit var clickLogTimer: ClickLogTimer

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        context?.let {
            val spaceId = getString(R.string.assets_header_spaceid)
            // Login user info is fetched only when the user is logged in; otherwise the page-view
            // request gets null.
            val logInUserData = if (YJLoginManager.isLoggedIn(it)) {
                YFinTopActivity.getLoginUserInfo(it)
            } else {
                null
            }
            // Pvログ
            customLogPvRequest.pvRequest(spaceId, logInUserData)
            // CustomLogSender
            customLogSender = CustomLogSender(it, "", spaceId)
            // status is put after the literal pairs, so a logged-in user yields pagetype=complete,
            // conttype=appcom and status=login.
            pageParameter = hashMapOf(
                "pagetype" to "complete",
                "conttype" to "appcom"
            ).apply {
                put(
                    "status",
                    if (YJLoginManager.isLoggedIn(it)) "login" else "logout"
                )
            }
        }

        // Both strings come from resources, and the header space id used for the custom logs also
        // serves here as the hierarchy id.
        presenter.sendPageViewLog(
            SendPageViewLog.PageView.WithHierarchyId(
                screenName = getString(R.string.screen_name_tradehistory_apply_complete),
                hierarchyId = getString(R.string.assets_header_spaceid)
            )
        )

        // ボタンにリスナーを登録
        binding.button.setOnClickListener(AuthorizedFragmentClickListener(this))
        // CL 表示ログ
        YFinTopActivity.logViewEvent(
            customLogSender,
            "",
            LinkList<Any>().apply {
                // The link list holds one module, appcom, with one link, sbiprt, at position 0.
                add(
                    CustomLogLinkModuleCreator("appcom").apply {
                        addLinkWithPosition("sbiprt", "0")
                    }.build()
                )
            },
            pageParameter
        )

        clickLogTimer = ClickLogTimer.start()
    }

    /**
     * 連携済画面のバックキー押時処理
     */
    override fun onBackPressed(): Boolean {
        (activity as? MainActivity)?.dismissLoading()
        // Returns true whatever the host is; the loading dismissal is skipped when the activity is
        // not a MainActivity.
        return true
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {

        binding = AppBarToolbarBinding.inflate(inflater, container!!, false)
        return binding.root
    }

    override fun onDestroy() {
        super.onDestroy()
        // Cancels both of the presenter's logging use cases when the fragment is destroyed.
        presenter.dispose()
    }

    companion object
}
