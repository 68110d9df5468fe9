/*
 * Shows the notification settings menu, whose two text entries get click listeners that receive
 * this fragment. There is no presenter here: the fragment calls the injected SendClickLog and
 * SendPageViewLog use cases directly and cancels both in onPause. onViewCreated sets up the
 * toolbar, builds a CustomLogSender and sends a link view, and sends a PageLogHelper page view. It
 * then sends the use-case page view once per instance, wires the entries and finally creates the
 * click timer.
 */
package jp.co.weltalin.android.finance.presentation.ui.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import app.analytics.internal.JsonMap
import app.analytics.internal.LinkList
import app.analytics.internal.CustomLogLinkModuleCreator
import app.di.subcomponents.MainContentFragment
import app.ui.listeners.AlertSettingClickListener
import app.ui.listeners.NotificationSettingClickListener
import app.analytics.pagelog.PageLogHelper
import javax.inject.Inject
import jp.co.weltalin.android.customlog.CustomLogSender
import jp.co.weltalin.android.finance.R
import jp.co.weltalin.android.finance.YFinTopActivity
import jp.co.weltalin.android.finance.domain.entity.logging.ClickLog
import jp.co.weltalin.android.finance.domain.usecase.logging.SendClickLog
import jp.co.weltalin.android.finance.domain.usecase.logging.SendPageViewLog
import jp.co.weltalin.android.finance.domain.utils.commons.IUseCase
import jp.co.weltalin.android.finance.presentation.ui.activity.MainActivity
import jp.co.weltalin.android.finance.presentation.utils.di.Injectable
import jp.co.weltalin.android.finance.presentation.utils.logger.ClickLogTimer

class YFinMenuSettingNotificationFragment : MainContentFragment(), Injectable {

    companion object {
        const val INITIAL_VALUE = 0
    }

    @Inject
    lateinit var sendClickLog: SendClickLog
    @Inject
    lateinit var sendPageViewLog: SendPageViewLog
    private var clickLogTimer: ClickLogTimer? = null
    private var pageViewSent = false
    /**
     * Filled during the CustomLogSender setup, and it stays unset if the activity or its
     * application context is null.
     */
    private lateinit var pageParameters : HashMap<String, String>
    /**
     * Not injected: it is assigned only in onViewCreated, so reading it earlier throws.
     */
    lateinit var customLogSender: CustomLogSender

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        (activity as? MainActivity)?.apply {
            setSupportActionBar(requireView().findViewById(R.id.toolBarMenuSettingNotification))
            supportActionBar?.setDisplayHomeAsUpEnabled(true)
            supportActionBar?.setDisplayShowHomeEnabled(true)
        }

        // Skipped entirely without an attached activity and application context, which leaves
        // customLogSender and pageParameters unset.
        activity?.applicationContext?.run {
            // Holds one link module named "alert" with the links "news" and "stock", both at
            // position "0".
            val sequence = LinkList<JsonMap>().apply {
                add(CustomLogLinkModuleCreator("alert").apply {
                    addLinkWithPosition("news", "0")
                    addLinkWithPosition("stock", "0")
                }.build())
            }
            customLogSender = CustomLogSender(
                activity,
                "",
                YFinTopActivity.resolveString(this, YFinMenuSettingNotificationFragment::class.java.name)
            ).apply {
                // Here this@run is the application context, while this inside apply is the new
                // sender that is passed to sendLogView.
                pageParameters = PageLogHelper.buildPageParams(YFinMenuSettingNotificationFragment::class.java.name, this@run)
                PageLogHelper.sendLogView(this, pageParameters, "", sequence)
            }
        }

        context?.let {
            // Sent on every view creation, unlike the flagged page view below.
            PageLogHelper.sendPageView(it, YFinMenuSettingNotificationFragment::class.java.name, -1, -1)
        }

        if (!pageViewSent) {
            val pageView = SendPageViewLog.PageView.WithVipHierarchyId(
                screenName =  getString(R.string.screen_name_setting_top),
                nonVipHierarchyId = getString(R.string.sid_notification),
                vipHierarchyId = getString(R.string.sid_notification_vip)
            )
            // The flag set after this call limits it to the first view of this instance, even when
            // the view is rebuilt.
            this.sendPageViewLog.sendPageViewLog(SendPageViewLog.Request(pageView), IUseCase.DelegateSubscriber())
            pageViewSent = true
        }

        requireView().findViewById<TextView>(R.id.textViewMenuSettingNotificationStockAlert)
            .setOnClickListener(AlertSettingClickListener(this))
        requireView().findViewById<TextView>(R.id.textViewMenuSettingNotificationNews)
            .setOnClickListener(NotificationSettingClickListener(this))

        // logClick sends nothing until this timer exists.
        clickLogTimer = ClickLogTimer()
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        setHasOptionsMenu(true)
    }

    /**=============================================================================================
     * Life cycle
     =============================================================================================*/
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return inflater.inflate(R.layout.y_fin_menu_setting_notification_fragment, container, false)
    }

    override fun onPause() {
        super.onPause()
        // Both use cases are cancelled each time the screen leaves the foreground.
        sendPageViewLog.cancel()
        sendClickLog.cancel()
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun shouldShowBottomNavigation() : Boolean = false

    /**
     * Public, unlike in the color fragment. It builds a MENU/TAP log under the notify screen name,
     * carrying the timer's elapsed time, and sends it with a DelegateSubscriber.
     */
    fun logClick(nameWithoutScreenName: String) {
        clickLogTimer?.let {
            val clickLog = ClickLog(
                getString(R.string.screen_name_setting_notify),
                nameWithoutScreenName,
                ClickLog.Category.MENU,
                ClickLog.Action.TAP,
                it.elapsedMillis()
            )
            this.sendClickLog.sendClickLog(SendClickLog.Request(clickLog), IUseCase.DelegateSubscriber())
        }
    }

    /**
     * The home item logs a back click and then triggers the activity's back handling. Other items
     * return false.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == android.R.id.home) {
            logClick("-backButton-android")
            activity?.onBackPressed()
            return true
        }

        return false
    }
}
