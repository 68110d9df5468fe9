/*
 * Implements GetFundSalesCompany on UseCaseHelper. execute gives the request, the subscriber and a
 * new ProcessImpl to the helper's three-argument execute. ProcessImpl.process reads the fund code,
 * asks FundSalesCompanyRepository for the sale companies, and wraps the value in a Response.
 */
package jp.co.weltalin.android.finance.domain.usecase.fund

import jp.co.weltalin.android.finance.domain.repository.fund.FundSalesCompanyRepository
import jp.co.weltalin.android.finance.domain.utils.commons.ExecutionThreads
import jp.co.weltalin.android.finance.domain.utils.commons.IUseCase
import jp.co.weltalin.android.finance.domain.utils.commons.UseCaseHelper
import jp.co.weltalin.android.finance.domain.utils.commons.UseCaseProcess
import k.b.a.b.i_2

class GetFundSalesCompanyImpl(
    private val repository: FundSalesCompanyRepository,
    executionThreads: ExecutionThreads
) : GetFundSalesCompany,
    UseCaseHelper<
            GetFundSalesCompany.Request,
            GetFundSalesCompany.Response,
            GetFundSalesCompanyImpl.ProcessImpl,
            IUseCase.DelegateSubscriber<in GetFundSalesCompany.Response>>(executionThreads) {

    override fun execute(
        request: GetFundSalesCompany.Request,
        delegateSubscriber: IUseCase.DelegateSubscriber<in GetFundSalesCompany.Response>
    ) =
        run {
            execute(
                request, delegateSubscriber, ProcessImpl()
            )
        }

    /**
     * Inner, so that process can call the outer repository; each execute call gets its own
     * instance.
     */
    inner class ProcessImpl : UseCaseProcess {
        override fun process(value: IUseCase.RequestValue): i_2<GetFundSalesCompany.Response> {
            val castedValue = value as GetFundSalesCompany.Request
            // The code comes from the cast request above; a RequestValue of any other type would
            // already have thrown ClassCastException on the cast.
            return repository.fetchFundSaleCompanies(
                castedValue.code
            )
                .k {
                    GetFundSalesCompany.Response(it)
                }
        }
    }
}
