/*
 * After linking succeeds, this hides the spinner and all four sections, then replaces the screen
 * with an AuthorizedFragment. The sec id key travels to that fragment in its arguments.
 * prepareTransition runs before replaceFragment.
 */
package jp.co.weltalin.android.finance.presentation.assets.auth.authorize

import android.os.Bundle
import android.view.View
import jp.co.weltalin.android.finance.domain.entity.assets.SecId
import jp.co.weltalin.android.finance.domain.utils.commons.IUseCase
import jp.co.weltalin.android.finance.presentation.assets.auth.authorized.AuthorizedFragment

class AuthorizeSuccessHandler(
    private val presenter: AuthorizePresenter,
    private val secId: SecId
) : (IUseCase.NoResponseValue) -> Unit {
    override fun invoke(result: IUseCase.NoResponseValue) {
        val view = presenter.view as AuthorizeFragment
        view.binding.progressBar.hide()
        view.binding.titleView.visibility = View.GONE
        view.binding.content.visibility = View.GONE
        view.binding.footer.visibility = View.GONE
        view.binding.header.visibility = View.GONE
        view.prepareTransition()
        val fragment = AuthorizedFragment()
        val args = Bundle()
        // AuthorizedFragment gets the key through its arguments Bundle under "key_sec_id".
        args.putString("key_sec_id", secId.key)
        fragment.arguments = args
        view.replaceFragment(fragment, false)
    }
}
