/*
 * Declares a use case that takes no request and answers with one response pairing the list of
 * external portfolios with a SettingColorState.
 */
package jp.co.weltalin.android.finance.domain.usecase.portfolio.external

import jp.co.weltalin.android.finance.domain.entity.portfolio.external.ExternalPortfolio
import jp.co.weltalin.android.finance.domain.entity.price.SettingColorState
import jp.co.weltalin.android.finance.domain.utils.commons.IUseCase

/**
 * 外部ポートフォリオを取得ユースケース
 */
interface GetExternalPortfolioList : IUseCase {
    data class Response(
        val externalPortfolioList: List<ExternalPortfolio>,
        val settingColorState: SettingColorState
    ) : IUseCase.ResponseValue
}
