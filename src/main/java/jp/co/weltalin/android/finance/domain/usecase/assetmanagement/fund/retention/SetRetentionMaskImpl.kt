/*
 * Stores the held-fund mask flag through RetentionMaskRepository and reports completion without
 * data. ProcessImpl passes the request's isMask to the repository and turns its result into
 * IUseCase.NoResponseValue.
 */
package jp.co.weltalin.android.finance.domain.usecase.assetmanagement.fund.retention

import jp.co.weltalin.android.finance.domain.repository.assetmanagement.fund.retention.RetentionMaskRepository
import jp.co.weltalin.android.finance.domain.utils.commons.ExecutionThreads
import jp.co.weltalin.android.finance.domain.utils.commons.IUseCase
import jp.co.weltalin.android.finance.domain.utils.commons.UseCaseHelper
import jp.co.weltalin.android.finance.domain.utils.commons.UseCaseProcess

import l.b.a.b.i_2

class SetRetentionMaskImpl(
    private val retentionMaskRepository: RetentionMaskRepository,
    executionThreads: ExecutionThreads
) : UseCaseHelper<SetRetentionMask.Request, IUseCase.NoResponseValue, SetRetentionMaskImpl.ProcessImpl, IUseCase.DelegateSubscriber<in IUseCase.NoResponseValue>>(executionThreads), SetRetentionMask {

    /**
     * Inner class, so process can reach the enclosing instance's retentionMaskRepository.
     */
    inner class ProcessImpl : UseCaseProcess {
        override fun process(request: IUseCase.RequestValue): i_2<*> {
            // The cast needs a SetRetentionMask.Request. Any other RequestValue throws
            // ClassCastException before the repository is called.
            return retentionMaskRepository.setRetentionMask((request as SetRetentionMask.Request).isMask)
                .k {
                    // The repository's result is discarded and the shared NoResponseValue is returned
                    // in its place.
                    IUseCase.NoResponseValue
                }
        }
    }
}
