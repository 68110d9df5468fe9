/*
 * Declares the use case that saves the detail of one portfolio, namely its id, its name and the
 * items it retains, with no value returned.
 */
package jp.co.weltalin.android.finance.domain.usecase.portfolio

import k.b.a.b.i_2
import jp.co.weltalin.android.finance.domain.entity.portfolio.PortfolioId
import jp.co.weltalin.android.finance.domain.entity.portfolio.PortfolioName
import jp.co.weltalin.android.finance.domain.entity.portfolio.PortfolioRetentionItem
import jp.co.weltalin.android.finance.domain.utils.commons.IUseCase

/**
 * ポートフォリオの保存ユースケース
 */
interface SetPortfolioDetail : IUseCase {
    /**
     * The fields take the HasValue types, so a caller must supply those kinds of PortfolioId and
     * PortfolioName.
     */
    data class Request(
        val id: PortfolioId.HasValue,
        val name: PortfolioName.HasValue,
        val portfolioRetentionItems: kotlin.collections.List<PortfolioRetentionItem>
    ) : IUseCase.RequestValue

    fun execute(
        request: Request,
        delegateSubscriber: IUseCase.DelegateSubscriber<in IUseCase.NoResponseValue>
    ): i_2<IUseCase.NoResponseValue>
}
