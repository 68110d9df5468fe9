/*
 * Sends a page-view log for the fund screening-query screen. It builds the page view from two
 * fragment strings and passes it to the presenter's SendPageViewLog use case.
 */
package jp.co.weltalin.android.finance.presentation.screening.queries.fund

import jp.co.weltalin.android.finance.R
import jp.co.weltalin.android.finance.domain.usecase.logging.SendPageViewLog
import jp.co.weltalin.android.finance.domain.utils.commons.IUseCase

/**
 * スクリーン計測を送信するアクション
 *
 * @param fragment 画面
 */
internal class SendScreenPageViewAction(
    private val fragment: ScreeningQueriesFundFragment
) : () -> Unit {

    /**
     * @see SendScreenPageViewAction
     */
    override fun invoke() {
        // Both strings come from the fragment's resources, so the fragment must be attached to a
        // context when this runs or getString throws.
        @Suppress("UpdatePageViewLogUseCaseTitleOrId")
        val pageView = SendPageViewLog.PageView.WithHierarchyId(
            screenName = this.fragment.getString(2131756662),
            hierarchyId = this.fragment.getString(R.string.sid_fund_screening_queries),
        )
        // The cast throws ClassCastException if the fragment's presenter is a different
        // implementation.
        val presenter = (this.fragment.presenter as ScreeningQueriesFundPresenter)
        // A fresh DelegateSubscriber is passed and the result is not handled here; the presenter's
        // dispose calls cancel on this same use case.
        presenter.sendPageViewLog
            .sendPageViewLog(
                request = SendPageViewLog.Request(pageView = pageView),
                delegateSubscriber = IUseCase.DelegateSubscriber(),
            )
    }
}
