/*
 * Saves edited trade history comments by casting the edit repository to
 * SbiTradeHistoryEditDataStore and starting a system task through its systemInfrastructure. It
 * passes PostTradeHistoryComments, built from the request's CommentQueries and the repository, to
 * g. The result goes to k with DeleteNoResponseMapper.INSTANCE. execute creates a fresh
 * ProcessImpl per call and defers to the inherited three-argument execute of UseCaseHelper.
 */
package jp.co.weltalin.android.finance.domain.usecase.assets.sbi.tradehistory

import app.assets.sbi.tradehistory.mapping.DeleteNoResponseMapper
import app.sbi.tradehistory.edit.PostTradeHistoryComments
import jp.co.weltalin.android.finance.data.datasource.assets.sbi.tradehistory.edit.SbiTradeHistoryEditDataStore
import jp.co.weltalin.android.finance.domain.repository.assets.sbi.tradehistory.SbiTradeHistoryEditRepository
import jp.co.weltalin.android.finance.domain.utils.commons.ExecutionThreads
import jp.co.weltalin.android.finance.domain.utils.commons.IUseCase
import jp.co.weltalin.android.finance.domain.utils.commons.UseCaseHelper
import jp.co.weltalin.android.finance.domain.utils.commons.UseCaseProcess
import k.b.a.b.i_2

/**
 * 取引履歴に対するコメントの編集内容を保存するユースケース
 */
class UpdateSbiTradeHistoryEditContentsImpl(
    private val sbiTradeHistoryEditRepository: SbiTradeHistoryEditRepository,
    executionThreads: ExecutionThreads
) :
    UseCaseHelper<UpdateSbiTradeHistoryEditContents.Request,
            IUseCase.NoResponseValue,
            UpdateSbiTradeHistoryEditContentsImpl.ProcessImpl,
            IUseCase.DelegateSubscriber<in IUseCase.NoResponseValue>>(executionThreads),
    UpdateSbiTradeHistoryEditContents {

    inner class ProcessImpl : UseCaseProcess {

        override fun process(requestValue: IUseCase.RequestValue): i_2<*> {
            // PostTradeHistoryComments takes the queries first and the repository second, the
            // reverse of the loaders in the other trade history use cases. A RequestValue of
            // another type, or a repository that is not SbiTradeHistoryEditDataStore, throws
            // ClassCastException here.
            return (requestValue as UpdateSbiTradeHistoryEditContents.Request).commentQueries.let {
                (sbiTradeHistoryEditRepository as SbiTradeHistoryEditDataStore)
                    .systemInfrastructure
                    .runSystemTask()
                    .g(PostTradeHistoryComments(it, sbiTradeHistoryEditRepository))
                    .k(DeleteNoResponseMapper.INSTANCE)
            }
        }
    }

    override fun execute(
        request: UpdateSbiTradeHistoryEditContents.Request,
        delegateSubscriber: IUseCase.DelegateSubscriber<in IUseCase.NoResponseValue>
    ): i_2<IUseCase.NoResponseValue> = execute(request, delegateSubscriber, ProcessImpl())
}
