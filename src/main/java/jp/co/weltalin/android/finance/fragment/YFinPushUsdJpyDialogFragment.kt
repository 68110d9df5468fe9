/*
 * Shows a dialog with no title and a transparent background, built from ButtonsCheckboxBinding,
 * and lets a presenter drive it through the contract's View callbacks. onCreateDialog inflates the
 * binding and starts the presenter but sends no logs. Page logging begins in dismissView, which
 * sets mCustomLogSender and mHashMapPageParameter and then sends the page view. hideProgress
 * attaches the listeners, which get this fragment and report back through logClick. Both lateinit
 * logging fields are set only in dismissView, so showError and logClick throw if they are called
 * before it.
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
import app.ui.binding.ButtonsCheckboxBinding
import app.bbs.post.EveningCheckClickListener
import app.bbs.post.MorningCheckClickListener
import app.bbs.post.NeverShowCheckListener
import app.bbs.post.NotNowClickListener
import app.bbs.post.UsdJpyMorningClickListener
import app.bbs.post.UsdJpyReceiveClickListener
import app.analytics.pagelog.PageLogHelper
import dagger.android.support.AndroidSupportInjection
import jp.co.weltalin.android.customlog.CustomLogSender
import jp.co.weltalin.android.finance.R
import jp.co.weltalin.android.finance.YFinTopActivity
import jp.co.weltalin.android.finance.presentation.contract.YFinPushUsdJpyDialogContact
import app.util.AppHelpers

class YFinPushUsdJpyDialogFragment : DialogFragment(), YFinPushUsdJpyDialogContact.View {

    companion object

    interface DialogListener {
        fun onDone()
    }

    /**
     * Set only in onCreateDialog; callbacks that touch widgets need the dialog to exist first.
     */
    lateinit var binding: ButtonsCheckboxBinding
    /**
     * Renames the generated setter so it does not clash on the JVM with the setPresenter override
     * below.
     */
    @set:JvmName("assignPresenter")
    lateinit var presenter: YFinPushUsdJpyDialogContact.Presenter

    var dialogListener: DialogListener? = null
    lateinit var mCustomLogSender: CustomLogSender
    /**
     * Unlike an empty map, this lateinit has no value until dismissView runs.
     */
    lateinit var mHashMapPageParameter: HashMap<String, String>

    override fun setPresenter(presenter: YFinPushUsdJpyDialogContact.Presenter) {
        this.presenter = presenter
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        AndroidSupportInjection.inject(this)
        super.onCreate(savedInstanceState)
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // With no activity, the default dialog is returned and the binding stays uninitialized.
        val activity = activity ?: return super.onCreateDialog(savedInstanceState)
        val inflater = layoutInflater
        binding = ButtonsCheckboxBinding.inflate(inflater, null, false)
        // Runs after inflation so that presenter callbacks can reach the binding.
        presenter.start()
        with(Dialog(activity)) {
            setCanceledOnTouchOutside(false)
            // Must come before setContentView.
            requestWindowFeature(Window.FEATURE_NO_TITLE)
            window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            setContentView(this@YFinPushUsdJpyDialogFragment.binding.root)
            // Non-local return out of onCreateDialog through the inline with.
            return this
        }
    }

    override fun dismissView() {
        context?.let {
            val className = YFinPushUsdJpyDialogFragment::class.java.name
            mCustomLogSender = CustomLogSender(activity, "", YFinTopActivity.resolveString(it, className))
            // The page parameters are built before the page view is sent, so showError can reuse
            // them later.
            mHashMapPageParameter = PageLogHelper.buildPageParams(className, it)
            PageLogHelper.sendPageView(activity, className, -1, -1)
        }
    }

    override fun showNotificationDisabled() {
        Toast.makeText(context, R.string.notification_is_disabled, Toast.LENGTH_SHORT).show()
    }

    override fun hideProgress() {
        // Each listener receives this fragment; the last step selects and enables the receive
        // button.
        binding.usdJpyMorningButton.setOnClickListener(UsdJpyMorningClickListener(this))
        binding.eveningCheckButton.setOnClickListener(EveningCheckClickListener(this))
        binding.morningCheckButton.setOnClickListener(MorningCheckClickListener(this))
        binding.neverShowCheckBox.setOnCheckedChangeListener(NeverShowCheckListener(this))
        binding.receiveButton.setOnClickListener(UsdJpyReceiveClickListener(this))
        binding.notNowButton.setOnClickListener(NotNowClickListener(this))
        setPushChecked(true)
    }

    override fun showProgress() {
        binding.progressBar.visibility = View.GONE
    }

    override fun showConfirm() {
        dismiss()
    }

    override fun showSaved() {
        showProgress()
        // showProgress first hides the bar, and this line then shows it, so the bar ends up
        // visible.
        binding.progressBar.visibility = View.VISIBLE
    }

    override fun setPushChecked(isChecked: Boolean) {
        // Selected and enabled always change together; false leaves the receive button inert.
        with(binding) {
            receiveButton.isSelected = isChecked
            receiveButton.isEnabled = isChecked
        }
    }

    override fun showError() {
        // Describes five links, morning, evening, never, not and receive, each at position "0",
        // and sends them through the sender and page parameters that dismissView set.
        val linkParameters = AppHelpers
            .createQueryBuilderWithTwoPairs("dialog", "morning", "0", "evening", "0")
        linkParameters.addLinkWithPosition("never", "0")
        linkParameters.addLinkWithPosition("not", "0")
        linkParameters.addLinkWithPosition("receive", "0")
        PageLogHelper.sendLogWithSource(mCustomLogSender, mHashMapPageParameter, linkParameters)
    }

    override fun isChecked(): Boolean {
        // Returns true only while the fragment has no activity.
        return activity == null
    }

    fun logClick(section: String, target: String) {
        // Logs the section and target at position "0" and needs dismissView to have run first.
        mCustomLogSender.logClick("", section, target, "0")
    }
}
