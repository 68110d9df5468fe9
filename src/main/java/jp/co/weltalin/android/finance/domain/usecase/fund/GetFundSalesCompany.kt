/*
 * Declares the use case that returns the companies selling a fund. A Request carries the fund
 * code, and the i_2 returned by execute yields a Response whose FundSaleCompanies holds the seller
 * list for that fund.
 */
package jp.co.weltalin.android.finance.domain.usecase.fund

import jp.co.weltalin.android.finance.domain.entity.fund.salecompany.FundSaleCompanies
import jp.co.weltalin.android.finance.domain.entity.items.Code
import jp.co.weltalin.android.finance.domain.utils.commons.IUseCase
import k.b.a.b.i_2

interface GetFundSalesCompany : IUseCase {
    /**
     * ファンドの販売会社を取得します.
     *
     * @param request [Request]
     * @param delegateSubscriber [IUseCase.DelegateSubscriber]
     *
     * @return ファンド販売会社リスト
     */
    fun execute(
        request: Request,
        delegateSubscriber: IUseCase.DelegateSubscriber<in Response>
    ): i_2<Response>

    data class Request(val code: Code.Fund) : IUseCase.RequestValue

    data class Response(val response: FundSaleCompanies) : IUseCase.ResponseValue
}
