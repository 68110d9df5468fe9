/*
 * Maps a failed authorize-link call onto the authorize screen by exception type. Login and unlink
 * errors hide the spinner and leave only the footer or the header visible. Maintenance shows a
 * fallback message in the title view, and every other error goes to showError with either a
 * connection message or a general assets message. Every branch casts the presenter's view to
 * AuthorizeFragment, so any other view type throws ClassCastException.
 */
package jp.co.weltalin.android.finance.presentation.assets.auth.authorize

import android.view.View
import jp.co.weltalin.android.finance.R
import jp.co.weltalin.android.finance.domain.entity.assets.shared.InternalServerErrorException
import jp.co.weltalin.android.finance.domain.entity.assets.shared.InvalidRequestException
import jp.co.weltalin.android.finance.domain.entity.assets.shared.MaintenanceModeException
import jp.co.weltalin.android.finance.domain.entity.assets.shared.UnLinkException
import jp.co.weltalin.android.finance.domain.entity.assets.shared.YidLoginException
import jp.co.weltalin.android.finance.domain.entity.exception.NetworkOfflineException

class AuthorizeErrorHandler(
    private val presenter: AuthorizePresenter
) : (Throwable) -> Unit {
    override fun invoke(error: Throwable) {
        // Types are tested top to bottom, so an error matching several branches is handled by the
        // first, and anything unmatched falls to else.
        when (error) {
            is YidLoginException -> {
                // The spinner and every section except the footer are hidden here.
                val view = presenter.view as AuthorizeFragment
                view.binding.progressBar.hide()
                view.binding.titleView.visibility = View.GONE
                view.binding.content.visibility = View.GONE
                view.binding.footer.visibility = View.VISIBLE
                view.binding.header.visibility = View.GONE
            }
            is MaintenanceModeException -> {
                val view = presenter.view as AuthorizeFragment
                view.binding.progressBar.hide()
                // Only the title view stays visible, and its text is replaced with the fallback
                // message at the end of this branch.
                view.binding.titleView.visibility = View.VISIBLE
                view.binding.content.visibility = View.GONE
                view.binding.footer.visibility = View.GONE
                view.binding.header.visibility = View.GONE
                view.binding.titleView.text = view.resources.getText(R.string.fragment_assets_fallback)
            }
            is NetworkOfflineException -> {
                val view = presenter.view as AuthorizeFragment
                // Unlike the layout-switching branches, this branch calls showError and leaves the
                // spinner and sections to that method.
                view.showError(R.string.fragment_connection_error)
            }
            is UnLinkException -> {
                val view = presenter.view as AuthorizeFragment
                // This mirrors the login branch, but the header is the only section kept visible.
                view.binding.progressBar.hide()
                view.binding.titleView.visibility = View.GONE
                view.binding.content.visibility = View.GONE
                view.binding.footer.visibility = View.GONE
                view.binding.header.visibility = View.VISIBLE
            }
            is InternalServerErrorException -> {
                val view = presenter.view as AuthorizeFragment
                view.showError(R.string.fragment_assets_error)
            }
            is InvalidRequestException -> {
                val view = presenter.view as AuthorizeFragment
                view.showError(R.string.fragment_assets_error)
            }
            else -> {
                val view = presenter.view as AuthorizeFragment
                view.showError(R.string.fragment_assets_error)
            }
        }
    }
}
