/*
 * Loads external portfolios with UpdatePolicy.REFRESH, loads the color setting, and joins both
 * into one response. For a failure, the error lambda clears the white list on an IOException and
 * refreshes it otherwise. Each branch then attaches a mapper that throws the original throwable,
 * so no response is built from the white-list call.
 */
package jp.co.weltalin.android.finance.domain.usecase.portfolio.external

import java.io.IOException
import jp.co.weltalin.android.finance.domain.entity.assets.UpdatePolicy
import jp.co.weltalin.android.finance.domain.repository.assets.WhiteListRepository
import jp.co.weltalin.android.finance.domain.repository.portfolio.PortfolioRepository
import jp.co.weltalin.android.finance.domain.repository.setting.SettingColorRepository
import jp.co.weltalin.android.finance.domain.utils.commons.ExecutionThreads
import jp.co.weltalin.android.finance.domain.utils.commons.IUseCase
import jp.co.weltalin.android.finance.domain.utils.commons.UseCaseHelper
import jp.co.weltalin.android.finance.domain.utils.commons.UseCaseProcess
import k.b.a.b.i_2

class GetExternalPortfolioListImpl(
    executionThreads: ExecutionThreads,
    val whiteListRepository: WhiteListRepository,
    private val portfolioRepository: PortfolioRepository,
    private val settingColorRepository: SettingColorRepository
) : UseCaseHelper<IUseCase.NoRequestValue, GetExternalPortfolioList.Response,
        GetExternalPortfolioListImpl.ProcessImpl, IUseCase.DelegateSubscriber<in GetExternalPortfolioList.Response>>(executionThreads),
    GetExternalPortfolioList {

    inner class ProcessImpl : UseCaseProcess {

        override fun process(value: IUseCase.RequestValue): i_2<GetExternalPortfolioList.Response> {
            // The cast only checks the type, because nothing from the NoRequestValue is read
            // afterwards.
            value as IUseCase.NoRequestValue

            // The combining lambda keeps only settingColorState.priceColor.colorState and drops
            // the rest of the color setting.
            return i_2.u(
                portfolioRepository.fetchExternalPortfolios(UpdatePolicy.REFRESH),
                settingColorRepository.getSettingColor()
            ) { externalPortfolioList, settingColorState ->
                GetExternalPortfolioList.Response(externalPortfolioList, settingColorState.priceColor.colorState)
            }.m { throwable ->
                // Update the white list, then pass the original error on
                if (throwable is IOException) {
                    whiteListRepository.clear()
                        .k(ExecProcessErrorMapperOne<Unit, GetExternalPortfolioList.Response>(throwable))
                } else {
                    // Any throwable that is not an IOException takes this branch, runtime
                    // exceptions included. The mapper still rethrows that same throwable.
                    whiteListRepository.refresh()
                        .k(ExecProcessErrorMapperTwo<Unit, GetExternalPortfolioList.Response>(throwable))
                }
            }
        }

    }

}
