/*
 * Maps a failure from the linked-securities check to what ConnectionCheckFragment shows. A
 * CompositeException is reduced to its first inner exception, and the resulting type picks the
 * outcome. A login error reveals only the footer, maintenance shows a failure title, and offline
 * shows a network message. An auth redirect opens the redirect URL in a web view for SBI, and
 * anything else shows the internal server error message. Every branch casts presenter.view to
 * ConnectionCheckFragment, so the presenter must hold that fragment.
 */
package jp.co.weltalin.android.finance.presentation.assets.connection

import android.net.Uri
import android.view.View
import io.reactivex.rxjava3.exceptions.CompositeException
import jp.co.weltalin.android.finance.R
import jp.co.weltalin.android.finance.domain.entity.assets.SecId
import jp.co.weltalin.android.finance.domain.entity.assets.service.auth.AuthRedirectException
import jp.co.weltalin.android.finance.domain.entity.assets.shared.InternalServerErrorException
import jp.co.weltalin.android.finance.domain.entity.assets.shared.MaintenanceModeException
import jp.co.weltalin.android.finance.domain.entity.assets.shared.YidLoginException
import jp.co.weltalin.android.finance.domain.entity.exception.NetworkOfflineException
import jp.co.weltalin.android.finance.presentation.assets.webview.AggregationWebViewFragment

/**
 * 擬通出来ない場合はエラーパタンに応じてメッセージ表示、安心感表示画面、認証ｗｂの表示に遷移さす。
 */
class CheckConnectionError(
    private val presenter: ConnectionCheckPresenter
) : (Throwable) -> Unit {

    override fun invoke(throwable: Throwable) {
        // Example: a CompositeException holding [NetworkOfflineException, X] is handled as
        // NetworkOfflineException, while an empty one is matched as itself and falls to the else
        // branch.
        val targetError = if (throwable is CompositeException) {
            if (throwable.exceptions.isEmpty()) throwable else throwable.exceptions[0]
        } else {
            throwable
        }
        when {
            // ログインしてない場合のエラー
            targetError is YidLoginException -> {
                // Hides the spinner, title and content so that only the footer stays visible,
                // which differs from the other branches.
                with(presenter.view as ConnectionCheckFragment) {
                    with(binding) {
                        progressBar.hide()
                        titleText.visibility = View.GONE
                        contentLayout.visibility = View.GONE
                        footerLayout.visibility = View.VISIBLE
                    }
                }
            }
            // Keeps only the title visible and sets it to the connection-failure text instead of a
            // message.
            targetError is MaintenanceModeException -> {
                with(presenter.view as ConnectionCheckFragment) {
                    with(binding) {
                        progressBar.hide()
                        titleText.visibility = View.VISIBLE
                        contentLayout.visibility = View.GONE
                        footerLayout.visibility = View.GONE
                        titleText.text = resources.getText(R.string.assets_sbi_connection_failure)
                    }
                }
            }
            // ネットワークエラー
            targetError is NetworkOfflineException -> {
                (presenter.view as ConnectionCheckFragment).showErrorMessage(R.string.network_unavailable)
            }
            // 認証ページへの遷移
            targetError is AuthRedirectException -> {
                // redirectUrl is read through the smart cast from the is-check above.
                val redirectUrl = targetError.redirectUrl
                with(presenter.view as ConnectionCheckFragment) {
                    with(binding) {
                        progressBar.hide()
                        titleText.visibility = View.GONE
                        contentLayout.visibility = View.GONE
                        footerLayout.visibility = View.GONE
                    }
                    // The sec id comes from the fragment arguments under key_sec_id. Only SBI has
                    // a web view flow, and any other id falls back to the internal server error
                    // message even though the views were already hidden.
                    when (arguments?.getSerializable("key_sec_id") as SecId) {
                        SecId.SBI -> {
                            Uri.parse(redirectUrl).let {
                                // Pops this screen first, then shows the web view for the parsed
                                // URL, passing false as replaceFragment's flag.
                                popCurrentFragment()
                                replaceFragment(
                                    AggregationWebViewFragment.newInstance(it),
                                    false
                                )
                            }
                        }
                        else -> {
                            // エラー表示フローに回す。
                            showErrorMessage(R.string.internal_server_error)
                        }
                    }
                }
            }
            // internal server
            targetError is InternalServerErrorException -> {
                (presenter.view as ConnectionCheckFragment).showErrorMessage(R.string.internal_server_error)
            }
            // その他はエラー表示
            else -> {
                (presenter.view as ConnectionCheckFragment).showErrorMessage(R.string.internal_server_error)
            }
        }
    }
}
