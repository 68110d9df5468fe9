/*
 * Implements the asset management company lookup without a request payload, so the helper is typed
 * with IUseCase.NoRequestValue. ProcessImpl calls fetchFundAssetManagementCompanies on the fund
 * API, reached through the data store's infrastructure. It passes
 * AssetManagementCompaniesMapper.INSTANCE to k on that result. It then calls k again with a lambda
 * that wraps the mapped value in a Response.
 */
package jp.co.weltalin.android.finance.domain.usecase.fund

import app.fund.convert.AssetManagementCompaniesMapper
import jp.co.weltalin.android.finance.data.datasource.fund.AssetManagementCompanyDataStore
import jp.co.weltalin.android.finance.domain.utils.commons.ExecutionThreads
import jp.co.weltalin.android.finance.domain.utils.commons.IUseCase
import jp.co.weltalin.android.finance.domain.utils.commons.UseCaseHelper
import jp.co.weltalin.android.finance.domain.utils.commons.UseCaseProcess
import k.b.a.b.i_2

class GetAssetManagementCompaniesImpl(
    val assetManagementCompanyRepository: AssetManagementCompanyDataStore,
    executionThreads: ExecutionThreads
) : UseCaseHelper<IUseCase.NoRequestValue, GetAssetManagementCompanies.Response, GetAssetManagementCompaniesImpl.ProcessImpl, IUseCase.DelegateSubscriber<in GetAssetManagementCompanies.Response>>(executionThreads),
    GetAssetManagementCompanies {

    inner class ProcessImpl : UseCaseProcess {

        override fun process(value: IUseCase.RequestValue): i_2<out IUseCase.ResponseValue> {
            // The value must be a NoRequestValue; any other type makes the cast throw
            // ClassCastException.
            val request = value as IUseCase.NoRequestValue
            return assetManagementCompanyRepository.assetManagementCompanyInfrastructure.fundApi.fetchFundAssetManagementCompanies().k(
                AssetManagementCompaniesMapper.INSTANCE
            ).k{ GetAssetManagementCompanies.Response(it) }
        }
    }
}
