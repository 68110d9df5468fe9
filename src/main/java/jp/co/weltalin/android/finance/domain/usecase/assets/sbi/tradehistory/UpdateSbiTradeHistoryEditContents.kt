/*
 * Declares the contract for saving edited comments on trade history items. The request carries
 * CommentQueries, and execute works with NoResponseValue, so a successful save carries no data
 * back.
 */
package jp.co.weltalin.android.finance.domain.usecase.assets.sbi.tradehistory

import k.b.a.b.i_2
import jp.co.weltalin.android.finance.domain.entity.assets.sbi.tradehistory.tradehistoryitem.edit.CommentQueries
import jp.co.weltalin.android.finance.domain.utils.commons.IUseCase

interface UpdateSbiTradeHistoryEditContents : IUseCase {

    data class Request(val commentQueries: CommentQueries) : IUseCase.RequestValue

    fun execute(
        request: Request,
        delegateSubscriber: IUseCase.DelegateSubscriber<in IUseCase.NoResponseValue>
    ): i_2<IUseCase.NoResponseValue>
}
