package jp.co.weltalin.android.finance.presentation.assets.auth.authorize

import jp.co.weltalin.android.finance.domain.usecase.assets.AuthorizeLink

class AuthorizePresenter(
    val authorizeLink: AuthorizeLink,
    val view: AuthorizeContract.View
) : AuthorizeContract.Presenter {

    /**
     * Delegates cancellation to the AuthorizeLink passed in.
     */
    fun cancel() {
        this.authorizeLink.cancel()
    }

}
