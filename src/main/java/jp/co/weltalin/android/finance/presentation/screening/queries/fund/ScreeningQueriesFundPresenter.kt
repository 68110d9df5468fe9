/*
 * Holds the four use cases the fund screening-query screen calls and cancels all of them when the
 * presenter is disposed.
 */
package jp.co.weltalin.android.finance.presentation.screening.queries.fund

import jp.co.weltalin.android.finance.domain.usecase.fund.GetAssetManagementCompanies
import jp.co.weltalin.android.finance.domain.usecase.logging.SendClickLog
import jp.co.weltalin.android.finance.domain.usecase.logging.SendPageViewLog
import jp.co.weltalin.android.finance.domain.usecase.screening.fund.GetScreeningTotalResults
import jp.co.weltalin.android.finance.domain.utils.commons.UseCaseHelper

/**
 * The use cases are public so that actions holding only the fragment can call them after casting
 * its presenter to this class, as SendScreenPageViewAction does.
 */
class ScreeningQueriesFundPresenter(
    val getAssetManagementCompanies: GetAssetManagementCompanies,
    val getScreeningTotalResults: GetScreeningTotalResults,
    val sendPageViewLog: SendPageViewLog,
    val sendClickLog: SendClickLog,
) : ScreeningQueriesFundContract.Presenter {

    /**
     * The two data-fetching use cases are cast to UseCaseHelper to reach cancel, so they must be
     * UseCaseHelper instances or the cast throws ClassCastException.
     */
    override fun dispose() {
        (this.getAssetManagementCompanies as UseCaseHelper<*, *, *, *>).cancel()
        (this.getScreeningTotalResults as UseCaseHelper<*, *, *, *>).cancel()
        this.sendPageViewLog.cancel()
        this.sendClickLog.cancel()
    }
}
