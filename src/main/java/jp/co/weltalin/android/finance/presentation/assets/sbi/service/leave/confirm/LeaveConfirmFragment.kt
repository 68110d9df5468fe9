/*
 * Confirms and carries out the unlinking of a securities company. The view starts with its content
 * shown and no progress bar, and the buttons and the toolbar each get a click listener that is
 * given this fragment. cancelService hides the message, shows progress and asks the presenter to
 * unlink. It runs again when the token refresh with request code 1000 returns. A timer started
 * when the view is created stamps click logs with the elapsed time.
 */
package jp.co.weltalin.android.finance.presentation.assets.sbi.service.leave.confirm

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.StringRes
import androidx.appcompat.app.AlertDialog
import androidx.databinding.DataBindingUtil
import app.di.subcomponents.MainContentFragment
import app.sbi.leave.confirm.listeners.CancelServiceClickListener
import app.sbi.leave.confirm.listeners.HomeClickListener
import app.sbi.leave.confirm.listeners.LoginClickListener
import app.ui.binding.HeaderBindingBase
import javax.inject.Inject
import jp.co.weltalin.android.finance.R
import jp.co.weltalin.android.finance.domain.entity.logging.ClickLog
import jp.co.weltalin.android.finance.presentation.ui.activity.MainActivity
import jp.co.weltalin.android.finance.presentation.utils.commons.BackPressListener
import jp.co.weltalin.android.finance.presentation.utils.di.Injectable
import jp.co.weltalin.android.finance.presentation.utils.logger.ClickLogTimer
import jp.co.weltalin.android.finance.presentation.utils.views.login.LoginViewInterface

/**
 * 連携解除の確認画面。解除ボタンで連携を解除し、完了すると解除完了画面に遷移する。
 */
class LeaveConfirmFragment : MainContentFragment(), Injectable, BackPressListener, LeaveConfirmContract.View {

    @Inject
    internal lateinit var presenter: LeaveConfirmPresenter

    @Inject
    lateinit var loginViewInterface: LoginViewInterface

    internal lateinit var binding: HeaderBindingBase

    /**
     * Null until onViewCreated. While it is null, sendClickLog drops the log silently.
     */
    private var clickLogTimer: ClickLogTimer? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_leave_confirm, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        with(binding) {
            toolbar.setNavigationOnClickListener(HomeClickListener(this@LeaveConfirmFragment))
            leaveServiceButton.setOnClickListener(CancelServiceClickListener(this@LeaveConfirmFragment))
            loginButton.setOnClickListener(LoginClickListener(this@LeaveConfirmFragment))
            progressBar.hide()
            contentLayout.visibility = View.VISIBLE
            headerLayout.visibility = View.VISIBLE
        }
        // Restarted on every view creation, so elapsed times are counted from the most recent one.
        clickLogTimer = ClickLogTimer.start()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // 1000 is the request code of the token refresh started by the login button.
        if (requestCode == 1000) cancelService()
    }

    /**
     * Dismisses loading only if the host is a MainActivity, and returns true regardless.
     */
    override fun onBackPressed(): Boolean {
        (activity as? MainActivity)?.dismissLoading()
        return true
    }

    override fun onDestroy() {
        super.onDestroy()
        // leave() cancels the pending requests.
        presenter.leave()
    }

    /**
     * 連携を解除する
     */
    fun cancelService() {
        // Nothing in this class hides the progress again except showErrorDialog.
        with(binding) {
            messageLayout.visibility = View.GONE
            messageText.visibility = View.GONE
            progressBar.show()
        }
        presenter.unLink()
    }

    /**
     * Builds a linkage tap log from the screen name, the label and the milliseconds since the
     * timer started.
     */
    fun sendClickLog(label: String) {
        clickLogTimer?.let {
            presenter.sendClickLog(
                ClickLog(getString(R.string.screen_name_sbi_setting_return), label, ClickLog.Category.LINKAGE, ClickLog.Action.TAP, it.elapsedMillis())
            )
        }
    }

    /**
     * The OK button has no listener, so tapping it only dismisses the dialog. The screen stays as
     * it was, with progress hidden.
     */
    fun showErrorDialog(@StringRes messageId: Int) {
        binding.progressBar.hide()
        AlertDialog.Builder(requireContext())
            .setMessage(messageId)
            .setPositiveButton(R.string.ok, null)
            .show()
    }

    companion object
}
