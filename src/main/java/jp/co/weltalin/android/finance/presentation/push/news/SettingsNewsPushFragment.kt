/*
 * Shows the news push settings screen, where each row toggles one push topic or the alert sound
 * and vibration. onCreateView loads the saved topic states from SettingsStore into the checkboxes.
 * onViewCreated then sets up the action bar, sends page-view and link-view logs, starts the click
 * timer and attaches one listener per row. The listeners call back into sendClickLog,
 * requestNotificationPermission and showSettingsDialog, and SettingsNewsPushPresenter writes
 * changes through SettingsStore and PushManager.
 */
package jp.co.weltalin.android.finance.presentation.push.news

import android.Manifest
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.provider.Settings
import android.view.LayoutInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.app.NotificationManagerCompat
import androidx.core.content.ContextCompat
import app.analytics.internal.LinkList
import app.analytics.internal.CustomLogLinkModuleCreator
import app.ui.binding.SettingsBinding
import app.bbs.post.DialogBuilder
import app.bbs.post.ResultCallback
import app.di.subcomponents.MainContentFragment
import app.push.news.listeners.AlertSoundClickListener
import app.push.news.listeners.AlertVibrationClickListener
import app.push.news.listeners.ExchangePm21To23ClickListener
import app.push.news.listeners.KabutanEveningClickListener
import app.push.news.listeners.KawaseMorningClickListener
import app.push.news.listeners.MarketOutlookClickListener
import app.push.news.listeners.NewsPushStateObserver
import app.push.news.listeners.NextWeekMarketClickListener
import app.push.news.listeners.NikkeiMorningToggleListener
import app.push.news.listeners.NikkeiNooningClickListener
import app.push.news.listeners.NikkeiPm15ClickListener
import app.push.news.listeners.WeekendSaturdayClickListener
import app.analytics.pagelog.PageLogHelper
import app.analytics.pagelog.SettingsStore
import jp.co.weltalin.android.customlog.CustomLogSender
import jp.co.weltalin.android.finance.R
import jp.co.weltalin.android.finance.YFinTopActivity
import jp.co.weltalin.android.finance.domain.entity.logging.ClickLog
import jp.co.weltalin.android.finance.domain.entity.logging.ual.UALPageViewContent
import jp.co.weltalin.android.finance.domain.usecase.logging.SendClickLog
import jp.co.weltalin.android.finance.domain.usecase.logging.SendPageViewLog
import jp.co.weltalin.android.finance.domain.utils.commons.IUseCase
import jp.co.weltalin.android.finance.presentation.ui.activity.MainActivity
import jp.co.weltalin.android.finance.presentation.utils.di.Injectable
import jp.co.weltalin.android.finance.presentation.utils.logger.ClickLogTimer
import javax.inject.Inject

/**
 * Needs a MainActivity host, because onViewCreated casts the activity to it without a check.
 */
class SettingsNewsPushFragment : MainContentFragment(), Injectable, SettingsNewsPushContract.View {
    @Inject
    override lateinit var presenter: SettingsNewsPushContract.Presenter

    /**
     * Created in onViewCreated and null before that; every use goes through ?. so logging is
     * skipped until then.
     */
    @JvmField
    var customLogSender: CustomLogSender? = null
    /**
     * Set in onViewCreated; sendClickLog sends nothing while it is null.
     */
    private var clickLogTimer: ClickLogTimer? = null

    private val viewCache = mutableMapOf<Int, View>()

    /**
     * Filled in onViewCreated and reused by showSettingsDialog, so the dialog's view log carries
     * the same page parameters as the screen's.
     */
    private var pageParameters = hashMapOf<String, String>()
    /**
     * Starts true and is cleared after the first page-view send, so recreating the view on the
     * same fragment instance does not send it again.
     */
    private var pageViewSent: Boolean = true
    /**
     * Topic key to subscribed flag, loaded in onCreateView; listeners given this fragment can read
     * and change it.
     */
    @JvmField var subscriptionStates = hashMapOf<String, Boolean>()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The action bar is bound to this screen's toolbar, and the home button drives
        // onOptionsItemSelected.
        activity?.let {
            val mainActivity = it as MainActivity
            mainActivity.setSupportActionBar(binding.toolbar)
            mainActivity.supportActionBar?.setDisplayHomeAsUpEnabled(true)
            mainActivity.supportActionBar?.setDisplayShowHomeEnabled(true)
        }

        if (pageViewSent) {
            // The use case is reached through a cast to the concrete presenter, so the injected
            // presenter must be a SettingsNewsPushPresenter.
            val pageViewRequest = SendPageViewLog.PageView.WithVipHierarchyId(
                getString(R.string.screen_name_setting_news_push),
                UALPageViewContent.NONE,
                getString(R.string.sid_notification_news_push),
                getString(R.string.sid_notification_news_push_vip)
            )
            (presenter as SettingsNewsPushPresenter).sendPageViewLog.sendPageViewLog(
                SendPageViewLog.Request(pageViewRequest),
                IUseCase.DelegateSubscriber()
            )
            pageViewSent = false
        }
        activity?.let {
            val fqcnName = SettingsNewsPushFragment::class.java.name
            // The class name is both turned into a string for the sender and passed raw to
            // buildPageParams.
            val fqcn = YFinTopActivity.resolveString(it.applicationContext, fqcnName)

            customLogSender = CustomLogSender(it, "", fqcn)

            pageParameters = PageLogHelper.buildPageParams(fqcnName, it.applicationContext)

            // Each module groups its screen links under one name, and every link is at position
            // "0": three general settings, then the topic groups.
            val activeBuilders = CustomLogLinkModuleCreator("setting").apply {
                addLinkWithPosition("sound", "0")
                addLinkWithPosition("vibrat", "0")
                addLinkWithPosition("dialog", "0")
            }
            val nikkeiBuilders = CustomLogLinkModuleCreator("nikkei").apply {
                addLinkWithPosition("morning", "0")
                addLinkWithPosition("noon", "0")
                addLinkWithPosition("evening", "0")
            }
            val exchangeBuilders = CustomLogLinkModuleCreator("exchange").apply {
                addLinkWithPosition("morning", "0")
                addLinkWithPosition("night", "0")
            }
            val weekendBuilders = CustomLogLinkModuleCreator("weekend").apply {
                addLinkWithPosition("saturday", "0")
                addLinkWithPosition("sunday", "0")
            }
            val kabutanBuilders = CustomLogLinkModuleCreator("kabutan").apply {
                addLinkWithPosition("night", "0")
            }
            val marketBuilders = CustomLogLinkModuleCreator("market").apply {
                addLinkWithPosition("morning", "0")
            }
            // All six modules go out in one link-view log, in the order they are added.
            val linkList = LinkList<Any?>()
            linkList.add(activeBuilders.build())
            linkList.add(nikkeiBuilders.build())
            linkList.add(exchangeBuilders.build())
            linkList.add(weekendBuilders.build())
            linkList.add(kabutanBuilders.build())
            linkList.add(marketBuilders.build())

            PageLogHelper.sendLogView(customLogSender, pageParameters, "", linkList)
        }
        context?.let { PageLogHelper.sendPageView(it, SettingsNewsPushFragment::class.java.name, -1, -1) }
        // Created after the page-view logs, so the elapsed time in each click log counts from
        // about when the view was set up.
        clickLogTimer = ClickLogTimer()

        // Each listener gets this fragment so it can reach the binding, subscriptionStates and the
        // logging and permission methods.
        binding.row8.setOnClickListener(AlertSoundClickListener(this))
        binding.row9.setOnClickListener(AlertVibrationClickListener(this))
        binding.row6.setOnClickListener(NikkeiMorningToggleListener(this))

        binding.row7.setOnClickListener(NikkeiNooningClickListener(this))
        binding.row5.setOnClickListener(NikkeiPm15ClickListener(this))
        binding.row3.setOnClickListener(KawaseMorningClickListener(this))

        binding.row2.setOnClickListener(ExchangePm21To23ClickListener(this))
        binding.row10.setOnClickListener(WeekendSaturdayClickListener(this))
        binding.row11.setOnClickListener(NextWeekMarketClickListener(this))
        binding.row1.setOnClickListener(KabutanEveningClickListener(this))
        binding.row4.setOnClickListener(MarketOutlookClickListener(this))
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setHasOptionsMenu(true)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // binding is lateinit and is set only here, so onViewCreated and the presenter can use it
        // only after this call.
        binding = SettingsBinding.inflate(inflater, container, false)

        // Topic checkboxes below read from this map, not from the UI.
        subscriptionStates = SettingsStore.loadToggleStates(requireContext())

        context?.let {
            // Sound and vibration are kept as separate preference booleans and default to checked
            // when no value is stored yet.
            val value = SettingsStore.getPreferences(it)
                .readBoolean(it.getString(2131756366), true)
            binding.checkBox8.isChecked = value
            val value2 = SettingsStore.getPreferences(it)
                .readBoolean(it.getString(2131756367), true)
            binding.checkBox9.isChecked = value2
        }
        // getValue throws NoSuchElementException if a key is absent, so loadToggleStates must
        // return an entry for all nine topic keys.
        with(resources) {
            binding.checkBox6.isChecked =
                subscriptionStates.getValue(getString(2131756219))
            binding.checkBox7.isChecked =
                subscriptionStates.getValue(getString(2131756220))
            binding.checkBox5.isChecked =
                subscriptionStates.getValue(getString(2131756218))

            binding.checkBox3.isChecked =
                subscriptionStates.getValue(getString(2131756215))
            binding.checkBox2.isChecked =
                subscriptionStates.getValue(getString(2131756214))

            binding.checkBox10.isChecked =
                subscriptionStates.getValue(getString(2131756221))
            binding.checkBox11.isChecked =
                subscriptionStates.getValue(getString(2131756217))

            binding.checkBox1.isChecked =
                subscriptionStates.getValue(getString(2131756213))
            binding.checkBox4.isChecked =
                subscriptionStates.getValue(getString(2131756216))
        }
        return binding.root
    }

    override fun onDestroy() {
        super.onDestroy()
        // Cancels any pending work in both logging use cases when the fragment is destroyed.
        presenter.sendLogs()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The cached views belong to the destroyed view, so they are dropped with it.
        viewCache.clear()
    }

    override fun shouldShowBottomNavigation(): Boolean {
        return false
    }

    /**
     * Builds a NEWS tap log with the time since clickLogTimer was created; it does nothing before
     * onViewCreated.
     */
    fun sendClickLog(slk: String, action: ClickLog.Action) {
        clickLogTimer?.let {
            val clickLog = ClickLog(
                getString(R.string.screen_name_setting_news_push),
                slk,
                ClickLog.Category.NEWS,
                action,
                it.elapsedMillis(),
                null
            )
            (presenter as SettingsNewsPushPresenter).sendClickLog.sendClickLog(
                SendClickLog.Request(clickLog),
                IUseCase.DelegateSubscriber()
            )
        }
    }

    fun requestNotificationPermission() {
        context?.let {
            // On API 33 and later the runtime POST_NOTIFICATIONS permission is asked for only
            // while it is denied; the result goes to NewsPushStateObserver.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU &&
                ContextCompat.checkSelfPermission(it, Manifest.permission.POST_NOTIFICATIONS) == PackageManager.PERMISSION_DENIED
            ) {
                // push通知要求
                permissionLauncher.launch(Manifest.permission.POST_NOTIFICATIONS)
            } else {
                // Reached below API 33, or when the permission is already granted; if
                // notifications are still turned off for the app, only the system settings can
                // enable them, so the dialog is shown.
                val notificationManagerCompat = NotificationManagerCompat.from(it)
                if (!notificationManagerCompat.areNotificationsEnabled()) {
                    showSettingsDialog()
                }
            }
        }
    }

    /**
     * Registered as a property initializer, so registration happens when the fragment is
     * constructed, before it is created, as the Activity Result API requires.
     */
    private val permissionLauncher =
        registerForActivityResult(ActivityResultContracts.RequestPermission(), NewsPushStateObserver(this)::onActivityResult)

    /**
     * Also read by SettingsNewsPushPresenter to show and remove its loading view.
     */
    lateinit var binding: SettingsBinding

    /**
     * OSの設定画面を表示する
     */
    fun showSettingsDialog() {
        // Without an attached context there is nothing to show the dialog on.
        val context = context ?: return
        // A link-view log for the dialog's two buttons is sent before it is shown, matching the
        // "prmnotif" click logs sent from the callbacks.
        val clickLinkModules = LinkList<Any?>()
        clickLinkModules.add(
            CustomLogLinkModuleCreator("prmnotif").apply {
                addLinkWithPosition("cancel", "0")
                addLinkWithPosition("config", "0")
            }.build()
        )
        PageLogHelper.sendLogView(customLogSender, pageParameters, "", clickLinkModules)
        // The positive button arrives as onPushResult and the negative one as onPushError.
        val dialog = DialogBuilder(context, object : ResultCallback {
            override fun onPushResult(which: Int, paramBundle: Bundle?) {
                // [設定]ボタン
                customLogSender?.logClick("", "prmnotif", "config", "0")

                // Opens this app's details page in system settings; the flags start it in a new
                // task that is neither kept in history nor listed in recents.
                val intent = Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS).apply {
                    addCategory(Intent.CATEGORY_DEFAULT)
                    data = Uri.parse("package:${context.packageName}")
                    addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                    addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY)
                    addFlags(Intent.FLAG_ACTIVITY_EXCLUDE_FROM_RECENTS)
                }
                startActivity(intent)
            }

            override fun onPushError(typeError: Int, paramBundle: Bundle?) {
                // [キャンセル]ボタン
                customLogSender?.logClick("", "prmnotif", "cancel", "0")
            }
        }).apply {
            setTitle(2131756240)
            setNegativeButton(2131755331)
            setPositiveButton(2131756239)
            setMessage(2131756238)
        }

        dialog.show()
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == android.R.id.home) {
            // The back tap is logged before the activity handles back, while the fragment is still
            // attached.
            sendClickLog("-backButton-android", ClickLog.Action.TAP)

            activity?.onBackPressed()
        }
        return false
    }

    companion object {
        const val zero = 0
    }
}
