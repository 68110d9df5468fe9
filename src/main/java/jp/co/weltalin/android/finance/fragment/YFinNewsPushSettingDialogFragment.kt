/*
 * Shows a dialog with no title and a transparent background, built from ButtonCheckBinding, and
 * hands its control to a presenter through the contract's View callbacks. onCreateDialog inflates
 * the binding, starts the presenter, sends page views through PageLogHelper and through the
 * presenter, and creates the click timer. hideProgress attaches the row, checkbox and button
 * listeners, which get this fragment and report back through logClick and logSubscribeClick.
 * dismissView must run before logClick or showError, because it is the only place that sets
 * mCustomLogSender. onDestroy passes the teardown to the presenter.
 */
package jp.co.weltalin.android.finance.fragment

import android.app.Dialog
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.View
import android.view.Window
import android.widget.Toast
import androidx.fragment.app.DialogFragment
import app.ui.binding.ButtonCheckBinding
import app.bbs.post.EveningCheckedChangeListener
import app.bbs.post.MorningPushCheckListener
import app.bbs.post.NewsPushNeverCheckedListener
import app.bbs.post.NewsPushNotDisplayClickListener
import app.bbs.post.NikkeiAm12ToggleListener
import app.bbs.post.NikkeiAm9ToggleListener
import app.bbs.post.NikkeiCheckToggleListener
import app.bbs.post.NoonPushCheckListener
import app.bbs.post.NotReceiveClickListener
import app.bbs.post.ReceiveButtonClickListener
import app.analytics.pagelog.PageLogHelper
import dagger.android.support.AndroidSupportInjection
import jp.co.weltalin.android.customlog.CustomLogSender
import jp.co.weltalin.android.finance.R
import jp.co.weltalin.android.finance.YFinTopActivity
import jp.co.weltalin.android.finance.domain.entity.logging.ClickLog
import jp.co.weltalin.android.finance.domain.usecase.logging.SendPageViewLog
import jp.co.weltalin.android.finance.presentation.contract.YFinNewsPushSettingDialogContract
import jp.co.weltalin.android.finance.presentation.utils.logger.ClickLogTimer
import app.util.AppHelpers

class YFinNewsPushSettingDialogFragment : DialogFragment(), YFinNewsPushSettingDialogContract.View {

    companion object

    interface DialogListener {
        fun onDone()
    }

    /**
     * Set only in onCreateDialog, so every callback that touches the binding needs the dialog to
     * have been created first; reading it earlier throws.
     */
    lateinit var binding: ButtonCheckBinding
    /**
     * Renames the setter that Kotlin generates, so it does not clash on the JVM with the
     * setPresenter override below, which has the same signature.
     */
    @set:JvmName("assignPresenter")
    lateinit var presenter: YFinNewsPushSettingDialogContract.Presenter

    var dialogListener: DialogListener? = null
    /**
     * Assigned only by dismissView; logClick and showError throw if they run before it.
     */
    lateinit var mCustomLogSender: CustomLogSender
    /**
     * Stays null until onCreateDialog, so click logging before then is skipped.
     */
    var clickLogTimer: ClickLogTimer? = null
    /**
     * Starts empty and is replaced by dismissView.
     */
    var pageParameters = HashMap<String, String>()

    override fun setPresenter(presenter: YFinNewsPushSettingDialogContract.Presenter) {
        this.presenter = presenter
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection runs before super.onCreate so that injected members are in place before the
        // dialog-building callbacks read them.
        AndroidSupportInjection.inject(this)
        super.onCreate(savedInstanceState)
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // When the fragment has no activity, the default dialog is returned without inflating the
        // binding or starting the presenter.
        val activity = activity ?: return super.onCreateDialog(savedInstanceState)
        binding = ButtonCheckBinding.inflate(layoutInflater, null, false)
        // The binding is inflated before this call, so view callbacks the presenter makes can
        // already reach its widgets.
        presenter.start()
        val context = activity.applicationContext
        PageLogHelper.sendPageView(context, YFinNewsPushSettingDialogFragment::class.java.name, -1, -1)
        val title = getString(R.string.screen_name_promo)
        val nonVipId = getString(R.string.sid_news_push_setting_dialog)
        val vipId = getString(R.string.sid_news_push_setting_dialog_vip)
        // Passes both the non-VIP and the VIP hierarchy id, so the presenter can send the page
        // view without this fragment picking between them.
        presenter.sendPageView(SendPageViewLog.PageView.WithVipHierarchyId(title, nonVipHierarchyId = nonVipId, vipHierarchyId = vipId))
        clickLogTimer = ClickLogTimer()
        with(Dialog(activity)) {
            setCanceledOnTouchOutside(false)
            // Window features must be requested before setContentView.
            requestWindowFeature(Window.FEATURE_NO_TITLE)
            window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            setContentView(this@YFinNewsPushSettingDialogFragment.binding.root)
            // Because with is inline, this returns the new Dialog from onCreateDialog itself.
            return this
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        presenter.dismissDialog()
    }

    override fun dismissView() {
        context?.let {
            val className = YFinNewsPushSettingDialogFragment::class.java.name
            mCustomLogSender = CustomLogSender(activity, "", YFinTopActivity.resolveString(it, className))
            pageParameters = PageLogHelper.buildPageParams(className, it)
        }
    }

    override fun showNotificationDisabled() {
        Toast.makeText(context, R.string.notification_is_disabled, Toast.LENGTH_SHORT).show()
    }

    override fun hideProgress() {
        // Each listener gets this fragment so it can call back into logClick or logSubscribeClick;
        // the last step selects and enables the second button.
        binding.rowSecond.setOnClickListener(NikkeiAm9ToggleListener(this))
        binding.rowThird.setOnClickListener(NikkeiAm12ToggleListener(this))
        binding.rowFirst.setOnClickListener(NikkeiCheckToggleListener(this))
        binding.container.setOnClickListener(NewsPushNotDisplayClickListener(this))
        binding.checkBox1.setOnCheckedChangeListener(NewsPushNeverCheckedListener(this))
        binding.firstButton.setOnClickListener(NotReceiveClickListener(this))
        binding.checkBox3.setOnCheckedChangeListener(MorningPushCheckListener(this))
        binding.checkBox4.setOnCheckedChangeListener(NoonPushCheckListener(this))
        binding.checkBox2.setOnCheckedChangeListener(EveningCheckedChangeListener(this))
        binding.secondButton.setOnClickListener(ReceiveButtonClickListener(this))
        setNewsPushChecked(true)
    }

    override fun showProgress() {
        binding.progressBar.visibility = View.GONE
    }

    override fun showConfirm() {
        dismiss()
    }

    override fun showSaved() {
        showProgress()
        // Net effect: showProgress sets the bar to GONE, and this line then makes it VISIBLE.
        binding.progressBar.visibility = View.VISIBLE
    }

    override fun setNewsPushChecked(isChecked: Boolean) {
        // Selected and enabled always change together, so false leaves the second button
        // unselected and not clickable.
        with(binding) {
            secondButton.isSelected = isChecked
            secondButton.isEnabled = isChecked
        }
    }

    override fun showError() {
        // Describes six links, morning through receive, each at position "0", and sends them with
        // pageParameters through mCustomLogSender, which must already have been set by
        // dismissView.
        val linkParameters = AppHelpers
            .createQueryBuilderWithTwoPairs("dialog", "morning", "0", "nooning", "0")
        linkParameters.addLinkWithPosition("evening", "0")
        linkParameters.addLinkWithPosition("never", "0")
        linkParameters.addLinkWithPosition("not", "0")
        linkParameters.addLinkWithPosition("receive", "0")
        PageLogHelper.sendLogWithSource(mCustomLogSender, pageParameters, linkParameters)
    }

    override fun isChecked(): Boolean {
        // Returns true only while the fragment is detached from its activity.
        return activity == null
    }

    fun logClick(section: String, target: String) {
        // Every click is logged at position "0" under the given section and target.
        mCustomLogSender.logClick("", section, target, "0")
    }

    fun logSubscribeClick(
        target: String,
        action: ClickLog.Action
    ) {
        // With no timer the click is dropped. Otherwise the ClickLog carries the subscribe screen
        // name, the HOME category and the time read from the timer that onCreateDialog created.
        clickLogTimer?.let { timer ->
            presenter.sendClickLog(
                ClickLog(
                    getString(R.string.screen_name_nikkei_news_subscribe),
                    target,
                    ClickLog.Category.HOME,
                    action,
                    timer.elapsedMillis(),
                    null
                )
            )
        }
    }
}
