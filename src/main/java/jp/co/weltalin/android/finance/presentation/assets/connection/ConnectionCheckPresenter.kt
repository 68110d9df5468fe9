package jp.co.weltalin.android.finance.presentation.assets.connection

import jp.co.weltalin.android.finance.domain.usecase.assets.GetLinkedSecIds

/**
 * 疎通チェック画面
 */
class ConnectionCheckPresenter(
    internal val view: ConnectionCheckContract.View,
    private val linkedSecIdsUseCase: GetLinkedSecIds
) : ConnectionCheckContract.Presenter {

    /**
     * Only cancels a pending GetLinkedSecIds request. Nothing is started here.
     */
    fun start() {
        linkedSecIdsUseCase.cancel()
    }
}
