/*
 * Starts and cancels the account-link use case for the authorize screen. authorize builds a
 * request and subscribes success and error handlers, which update the view themselves.
 */
package jp.co.weltalin.android.finance.presentation.assets.auth.authorize

import jp.co.weltalin.android.finance.domain.entity.assets.SecId
import jp.co.weltalin.android.finance.domain.entity.assets.service.auth.AuthCode
import jp.co.weltalin.android.finance.domain.entity.assets.service.auth.AuthState
import jp.co.weltalin.android.finance.domain.usecase.assets.AuthorizeLink
import jp.co.weltalin.android.finance.domain.utils.commons.IUseCase

class AuthorizePresenter(
    val authorizeLink: AuthorizeLink,
    val view: AuthorizeContract.View
) : AuthorizeContract.Presenter {

    /**
     * This only forwards to authorizeLink, and the presenter keeps no state of its own.
     */
    fun cancel() {
        this.authorizeLink.cancel()
    }

    /**
     * Links the account with the code and state from the redirect. The handlers drive the view.
     */
    fun authorize(secId: SecId, authCode: AuthCode, authState: AuthState) {
        // A new handler pair is built for each call, and the success handler gets secId so it can
        // pass it to the next screen.
        authorizeLink.execute(
            AuthorizeLink.Request(secId, authCode, authState),
            IUseCase.DelegateSubscriber(AuthorizeSuccessHandler(this, secId), AuthorizeErrorHandler(this))
        )
    }

}
