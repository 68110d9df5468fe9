/*
 * Runs the authorization step for a securities company, using a code and a state that are passed
 * in when the fragment is created. newInstance packs the SecId key, the code and the state into
 * the arguments. Each time the view is created, the toolbar and two views get click listeners that
 * are given this fragment, and then retry runs. retry hides the content behind a progress bar and
 * hands the unpacked values to the injected presenter. The presenter's work is cancelled in
 * onDestroy.
 */
package jp.co.weltalin.android.finance.presentation.assets.auth.authorize

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.StringRes
import androidx.databinding.DataBindingUtil
import app.assets.auth.authorize.click.AuthorizeCloseClickListener
import app.assets.auth.authorize.click.AuthorizeLoginClickListener
import app.assets.auth.authorize.click.AuthorizeRetryClickListener
import app.di.subcomponents.MainContentFragment
import app.ui.binding.ActivityBaseBinding
import javax.inject.Inject
import jp.co.weltalin.android.finance.R
import jp.co.weltalin.android.finance.domain.entity.assets.SecId
import jp.co.weltalin.android.finance.domain.entity.assets.service.auth.AuthCode
import jp.co.weltalin.android.finance.domain.entity.assets.service.auth.AuthState
import jp.co.weltalin.android.finance.presentation.ui.activity.MainActivity
import jp.co.weltalin.android.finance.presentation.utils.commons.BackPressListener
import jp.co.weltalin.android.finance.presentation.utils.di.Injectable
import jp.co.weltalin.android.finance.presentation.utils.views.login.LoginViewInterface

/**
 * 連携処理画面。認証コードで連携し、完了すると連携済画面に遷移する。
 */
class AuthorizeFragment : MainContentFragment(), Injectable, BackPressListener, AuthorizeContract.View {

    @Inject
    internal lateinit var presenter: AuthorizePresenter

    @Inject
    lateinit var loginViewInterface: LoginViewInterface

    /**
     * Set in onCreateView. retry and showError both read it, so calling either before the view
     * exists throws UninitializedPropertyAccessException.
     */
    internal lateinit var binding: ActivityBaseBinding

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_authorize, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.toolbar.setNavigationOnClickListener(AuthorizeCloseClickListener(this))
        binding.changeView.setOnClickListener(AuthorizeRetryClickListener(this))
        binding.timeView.setOnClickListener(AuthorizeLoginClickListener(this))
        // Runs on every view creation, so coming back to this screen from the back stack starts
        // the authorization again.
        retry()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // 1000 is the request code of the token refresh started by the login button.
        if (requestCode == 1000) retry()
    }

    /**
     * Dismisses the host's loading indicator only when the host is a MainActivity, and returns
     * true in either case.
     */
    override fun onBackPressed(): Boolean {
        (activity as? MainActivity)?.dismissLoading()
        return true
    }

    override fun onDestroy() {
        super.onDestroy()
        // Cancels the presenter's work when the fragment itself is destroyed, not when only its
        // view is destroyed.
        presenter.cancel()
    }

    /**
     * 連携をやり直す
     */
    fun retry() {
        // Hides all four sections so that only the progress bar shows while authorizing. showError
        // later brings back the title and the content.
        with(binding) {
            titleView.visibility = View.GONE
            content.visibility = View.GONE
            footer.visibility = View.GONE
            header.visibility = View.GONE
            progressBar.show()
        }
        // Throws IllegalStateException if the fragment has no arguments; newInstance is what sets
        // them. The SecId travels as its key and is looked up again here with findByKey.
        val args = requireArguments()
        presenter.authorize(
            SecId.findByKey(args.getString(KEY_SEC_ID)),
            AuthCode(args.getString(KEY_CODE)),
            AuthState(args.getString(KEY_STATE))
        )
    }

    /**
     * Shows the message with the retry button under it.
     */
    fun showError(@StringRes messageId: Int) {
        // Footer and header stay hidden, so an error shows only the title text and the content
        // area.
        with(binding) {
            progressBar.hide()
            titleView.visibility = View.VISIBLE
            titleView.text = getString(messageId)
            content.visibility = View.VISIBLE
            footer.visibility = View.GONE
            header.visibility = View.GONE
        }
    }

    /**
     * Takes this screen off the back stack, so the next screen replaces it.
     */
    fun prepareTransition() {
        // popBackStack is queued and runs asynchronously, so this screen is still attached right
        // after the call returns.
        parentFragmentManager.popBackStack()
    }

    companion object {
        private const val KEY_SEC_ID = "key_sec_id"
        private const val KEY_CODE = "key_code"
        private const val KEY_STATE = "key_state"

        fun newInstance(secId: SecId, code: String, state: String): AuthorizeFragment =
            AuthorizeFragment().apply {
                arguments = Bundle().apply {
                    putString(KEY_SEC_ID, secId.key)
                    putString(KEY_CODE, code)
                    putString(KEY_STATE, state)
                }
            }
    }
}
