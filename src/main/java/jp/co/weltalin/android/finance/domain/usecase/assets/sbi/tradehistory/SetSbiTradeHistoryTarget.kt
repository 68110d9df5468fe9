/*
 * Declares the request for saving a target return for one period. It pairs a TargetReturn with the
 * TargetYearAndMonth it applies to.
 */
package jp.co.weltalin.android.finance.domain.usecase.assets.sbi.tradehistory

import jp.co.weltalin.android.finance.domain.entity.assets.sbi.tradehistory.TargetReturn
import jp.co.weltalin.android.finance.domain.entity.assets.sbi.tradehistory.tradehistoryitem.TargetYearAndMonth
import jp.co.weltalin.android.finance.domain.utils.commons.IUseCase

interface SetSbiTradeHistoryTarget : IUseCase {

    data class Request(val targetReturn: TargetReturn, val targetYearAndMonth: TargetYearAndMonth) : IUseCase.RequestValue
}
