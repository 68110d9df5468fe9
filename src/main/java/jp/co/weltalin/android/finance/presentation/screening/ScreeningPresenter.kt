/*
 * Holds the screening view and the use cases for fetching screening stocks and sending click logs.
 * The request handlers reach the view through this presenter.
 */
package jp.co.weltalin.android.finance.presentation.screening

import jp.co.weltalin.android.finance.domain.usecase.logging.SendClickLog
import jp.co.weltalin.android.finance.domain.usecase.screening.stock.GetScreeningStocks

internal class ScreeningPresenter(
    val view: ScreeningContract.View,
    val getScreeningStocks: GetScreeningStocks,
    val sendClickLog: SendClickLog
) : ScreeningContract.Presenter {
}
