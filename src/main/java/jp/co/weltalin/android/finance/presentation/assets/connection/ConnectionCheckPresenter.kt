/*
 * Runs the linked-securities query for its view and hands the outcome to CheckConnectionSuccess or
 * CheckConnectionError, both of which read view back from this presenter.
 */
package jp.co.weltalin.android.finance.presentation.assets.connection

import jp.co.weltalin.android.finance.domain.entity.assets.SecId
import jp.co.weltalin.android.finance.domain.usecase.assets.GetLinkedSecIds
import jp.co.weltalin.android.finance.domain.utils.commons.IUseCase

/**
 * 疎通チェック画面
 */
class ConnectionCheckPresenter(
    internal val view: ConnectionCheckContract.View,
    private val linkedSecIdsUseCase: GetLinkedSecIds
) : ConnectionCheckContract.Presenter {

    /**
     * Only calls cancel() on the use case; no request is made here.
     */
    fun start() {
        linkedSecIdsUseCase.cancel()
    }

    /**
     * Asks which securities are linked. CheckConnectionSuccess and CheckConnectionError drive the
     * view from the answer.
     */
    fun checkConnection(secId: SecId) {
        linkedSecIdsUseCase.execute(
            GetLinkedSecIds.Request(secId),
            IUseCase.DelegateSubscriber(CheckConnectionSuccess(this), CheckConnectionError(this))
        )
    }
}
