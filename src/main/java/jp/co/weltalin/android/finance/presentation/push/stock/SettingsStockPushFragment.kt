/*
 * Shows the stock alert settings: onCreateView fills the switch and the sound and vibration boxes
 * from stored preferences, and onViewCreated sets up the toolbar, reads the back-stack target from
 * arguments, sends page-view logs and wires the four rows. The public helpers use binding and
 * clickLogTimer, so callers must wait until the view exists. Logging runs through the presenter's
 * use cases, which onDestroy cancels.
 */
package jp.co.weltalin.android.finance.presentation.push.stock

import android.Manifest
import android.content.pm.PackageManager
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat
import app.ui.binding.SettingsBinding2 as SettingsBinding
import app.di.subcomponents.MainContentFragment
import app.push.stock.listeners.AlertSoundListener
import app.push.stock.listeners.AlertVibrationListener
import app.push.stock.listeners.MainSwitchListener
import app.push.stock.listeners.OsNotificationListener
import app.push.stock.listeners.StockListButtonListener
import app.analytics.pagelog.PageLogHelper
import app.analytics.pagelog.SettingsStore
import javax.inject.Inject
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

/**
 * Settings screen for stock alert pushes. The row listeners and the SetAlert* classes drive it
 * through the methods below.
 */
class SettingsStockPushFragment : MainContentFragment(), Injectable {

    /**
     * Cast to SettingsStockPushPresenter wherever its use cases are needed, so any other Presenter
     * implementation fails with ClassCastException.
     */
    @Inject
    lateinit var presenter: SettingsStockPushContract.Presenter
    /**
     * Set in onCreateView; reading it earlier throws UninitializedPropertyAccessException.
     */
    lateinit var binding: SettingsBinding
    /**
     * Back-stack target for the up button; used only when hasBackCount is true, otherwise the
     * whole stack is cleared.
     */
    private var backCount = 0
    private var hasBackCount = false

    /**
     * Keeps the presenter's page-view log to one per fragment instance, even when the view is
     * recreated.
     */
    private var pageViewPending = true
    /**
     * Null until onViewCreated, and logClick drops logs while it is null.
     */
    private var clickLogTimer: ClickLogTimer? = null

    /**
     * Registered as a field initializer so it exists before the fragment starts, as
     * registerForActivityResult requires; the permission answer goes to OsNotificationListener.
     */
    private val permissionLauncher = registerForActivityResult(
        ActivityResultContracts.RequestPermission(),
        OsNotificationListener(this)
    )

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Needed for onOptionsItemSelected to receive the toolbar's up button.
        setHasOptionsMenu(true)
    }

    override fun shouldShowBottomNavigation(): Boolean {
        return false
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val binding = SettingsBinding.inflate(
            inflater,
            container,
            false
        ).also { this.binding = it }

        // Without a context the views keep the states inflated from the layout.
        context?.let { context ->
            if (SettingsStore.isCoachMarkShown(context)) {
                binding.toggleSwitch.isChecked = true
                binding.titleText.text = getString(R.string.home_alerts_enabled)
                binding.containerLayout.visibility = View.VISIBLE
            }
            // A missing key reads as true, so sound and vibration start checked; a stored false
            // leaves the box as inflated.
            val enabledSound = SettingsStore.getPreferences(context)
                .readBoolean(context.getString(R.string.settings_stock_enabled_sound), true)
            if (enabledSound) {
                binding.firstCheckBox.isChecked = true
            }
            val enabledVibration = SettingsStore.getPreferences(context)
                .readBoolean(context.getString(R.string.settings_stock_enabled_vibration), true)
            if (enabledVibration) {
                binding.secondCheckBox.isChecked = true
            }
        }

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The host is cast to MainActivity, so any other host activity throws.
        val activity = activity
        if (activity != null) {
            (activity as MainActivity).setSupportActionBar(binding.toolbar)
            activity.supportActionBar?.setDisplayHomeAsUpEnabled(true)
            activity.supportActionBar?.setDisplayShowHomeEnabled(true)
        }

        val bundle = arguments
        // For example, arguments holding general_setting_back_count = 2 make the up button pass 2
        // to popBackStackTo instead of clearing the stack.
        if (bundle != null && bundle.containsKey("general_setting_back_count")) {
            backCount = bundle.getInt("general_setting_back_count")
            hasBackCount = true
        }

        if (pageViewPending) {
            val pageViewRequest =
                SendPageViewLog.PageView.WithVipHierarchyId(
                    getString(R.string.screen_name_setting_alert),
                    UALPageViewContent.NONE,
                    getString(R.string.sid_setting_alert_whole),
                    getString(R.string.sid_setting_alert_whole_vip)
                )
            (presenter as SettingsStockPushPresenter).sendPageViewLog.sendPageViewLog(
                SendPageViewLog.Request(pageViewRequest),
                IUseCase.DelegateSubscriber()
            )
            pageViewPending = false
        }

        // Unlike the log above, this one is sent on every view creation.
        context?.let {
            PageLogHelper.sendPageView(
                it,
                SettingsStockPushFragment::class.java.name,
                -1,
                -1
            )
        }
        // A new timer for each view; its elapsedMillis goes into each click log.
        clickLogTimer = ClickLogTimer()

        binding.fourthRowLayout.setOnClickListener(MainSwitchListener(this))
        binding.firstRowLayout.setOnClickListener(AlertSoundListener(this))
        binding.secondRowLayout.setOnClickListener(AlertVibrationListener(this))
        binding.thirdRowLayout.setOnClickListener(StockListButtonListener(this))
    }

    /**
     * start() cancels the three use cases, so pending log and update calls stop with the fragment.
     */
    override fun onDestroy() {
        super.onDestroy()
        (presenter as SettingsStockPushPresenter).start()
    }

    fun requestNotificationPermission() {
        // POST_NOTIFICATIONS is a runtime permission only from API 33 (TIRAMISU); earlier versions
        // return here.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.TIRAMISU) return
        val context = context ?: return
        val permissionCheckResult = ContextCompat.checkSelfPermission(context, Manifest.permission.POST_NOTIFICATIONS)
        // Already granted: no prompt.
        if (permissionCheckResult == PackageManager.PERMISSION_GRANTED) return

        permissionLauncher.launch(Manifest.permission.POST_NOTIFICATIONS)
    }

    /**
     * Title and rows follow the switch: the rows show only while alerts are on.
     */
    fun updateSettingsView() {
        binding.titleText.text = getString(
            if (binding.toggleSwitch.isChecked) R.string.home_alerts_enabled else R.string.home_alerts_disabled
        )
        // Unchecked hides the rows with GONE, so they take no space.
        binding.containerLayout.visibility = if (binding.toggleSwitch.isChecked) View.VISIBLE else View.GONE
    }

    internal fun refreshPushSettings() {
        // Only takes the loading view off the root; settings are not reloaded here.
        removeLoadingView(binding.root)
    }

    /**
     * clickArea and action come from callers such as the SetAlert* classes; the elapsed time comes
     * from the view's timer.
     */
    fun logClick(clickArea: String, action: ClickLog.Action) {
        val timer = clickLogTimer ?: return
        val clickLog = ClickLog(
            getString(R.string.screen_name_setting_alert),
            clickArea,
            ClickLog.Category.STOCK,
            action,
            timer.elapsedMillis(),
            null
        )
        (presenter as SettingsStockPushPresenter).sendClickLog.sendClickLog(
            SendClickLog.Request(clickLog),
            IUseCase.DelegateSubscriber()
        )
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // Only the up button is handled; any other item returns false so other handlers may take
        // it.
        when (item.itemId) {
            android.R.id.home -> {
                logClick("-backButton-android", ClickLog.Action.TAP)
                if (hasBackCount) {
                    // Pops to the target given in arguments, then may confirm saved alerts with a
                    // toast.
                    this.popBackStackTo((backCount))
                    context?.let {
                        val isCoachMarkShown = SettingsStore.isCoachMarkShown(it)
                        val alertSettingKeys = YFinTopActivity.Utils.getAlertSettingKeys(it)
                        // The toast shows only when the stored alerts flag is on and at least one
                        // alert setting key exists.
                        if (isCoachMarkShown) {
                            if (alertSettingKeys.isNotEmpty()) {
                                Toast.makeText(
                                    it,
                                    getString(R.string.stock_push_server_scuess),
                                    Toast.LENGTH_SHORT
                                ).show()
                            }
                        }
                    }
                } else {
                    // No target given: the whole back stack is cleared.
                    clearBackStack()
                }
                return true
            }

            else -> return false
        }
    }

    companion object
}
