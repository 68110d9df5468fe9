/*
 * Checks the connection to an already linked securities company, named by a SecId passed in when
 * the fragment is created. newInstance stores the SecId in the arguments. Each time the view is
 * created, the login and retry buttons are wired and retry runs. retry hides the screen behind a
 * progress bar and asks the presenter to do the check. showErrorMessage brings back the title and
 * content. Returning from the token refresh with request code 1000 runs the check again.
 */
package jp.co.weltalin.android.finance.presentation.assets.connection

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.StringRes
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import app.assets.connection.click.ConnectionCheckLoginClickListener
import app.assets.connection.click.ConnectionCheckRetryClickListener
import app.di.subcomponents.MainContentFragment
import app.ui.binding.FragmentConnectionCheckBinding
import javax.inject.Inject
import jp.co.weltalin.android.finance.R
import jp.co.weltalin.android.finance.domain.entity.assets.SecId
import jp.co.weltalin.android.finance.presentation.utils.di.Injectable
import jp.co.weltalin.android.finance.presentation.utils.views.login.LoginViewInterface

/**
 * 疎通チェック画面。連携済みの証券会社を確認し、結果に応じて安心感表示画面か認証画面に遷移する。
 */
class ConnectionCheckFragment : MainContentFragment(), Injectable, ConnectionCheckContract.View {

    @Inject
    internal lateinit var presenter: ConnectionCheckPresenter

    @Inject
    lateinit var loginViewInterface: LoginViewInterface

    /**
     * Assigned in onCreateView. retry and showErrorMessage use it, so they fail if called before
     * then.
     */
    internal lateinit var binding: FragmentConnectionCheckBinding

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_connection_check, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The footer holds the login button, the content the retry button.
        binding.footerText.setOnClickListener(ConnectionCheckLoginClickListener(this))
        binding.detailText.setOnClickListener(ConnectionCheckRetryClickListener(this))
        // Starts the check on every view creation, including when the screen returns from the back
        // stack.
        retry()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // 1000 is the request code of the token refresh started by the login button.
        if (requestCode == 1000) retry()
    }

    override fun onDestroy() {
        super.onDestroy()
        // start() cancels the pending check.
        presenter.start()
    }

    /**
     * 疎通チェックをやり直す
     */
    fun retry() {
        with(binding) {
            titleText.visibility = View.GONE
            contentLayout.visibility = View.GONE
            footerLayout.visibility = View.GONE
            progressBar.show()
        }
        // Needs the arguments set by newInstance. If there are no arguments or no SecId, the
        // non-null cast throws instead of passing null on.
        presenter.checkConnection(arguments?.getSerializable(KEY_SEC_ID) as SecId)
    }

    /**
     * Shows the message with the retry button under it.
     */
    fun showErrorMessage(@StringRes messageId: Int) {
        // The footer stays hidden here, so the login button in the footer is not offered after an
        // error; only the retry button in the content is.
        with(binding) {
            progressBar.hide()
            titleText.visibility = View.VISIBLE
            titleText.text = getString(messageId)
            contentLayout.visibility = View.VISIBLE
            footerLayout.visibility = View.GONE
        }
    }

    /**
     * Removes this screen from the back stack before the next one replaces it.
     */
    fun popCurrentFragment() {
        // Asynchronous, like any popBackStack: the removal happens when the fragment manager next
        // runs its pending operations.
        parentFragmentManager.popBackStack()
    }

    companion object {
        private const val KEY_SEC_ID = "key_sec_id"

        /**
         * Stores the SecId itself as a Serializable, which retry casts back.
         */
        fun newInstance(secId: SecId): Fragment = ConnectionCheckFragment().apply {
            arguments = Bundle().apply { putSerializable(KEY_SEC_ID, secId) }
        }
    }
}
