/*
 * Declares the page-view logging use case, whose Request wraps one PageView. The sealed PageView
 * has two forms: WithHierarchyId carries one fixed hierarchyId, while WithVipHierarchyId carries a
 * non-VIP id and a VIP id for the implementation to choose between.
 */
package jp.co.weltalin.android.finance.domain.usecase.logging

import jp.co.weltalin.android.finance.domain.entity.logging.ual.UALPageViewContent
import jp.co.weltalin.android.finance.domain.utils.commons.IUseCase
import k.b.a.b.i_2

interface SendPageViewLog : IUseCase {
    fun sendPageViewLog(
        request: Request,
        delegateSubscriber: IUseCase.DelegateSubscriber<in IUseCase.NoResponseValue>
    ): i_2<IUseCase.NoResponseValue>

    data class Request(val pageView: PageView) : IUseCase.RequestValue

    /**
     * Both subclasses default content to UALPageViewContent.NONE when a caller omits it.
     */
    sealed class PageView(
        val screenName: String,
        val content: UALPageViewContent
    ) {
        class WithHierarchyId(
            screenName: String,
            content: UALPageViewContent = UALPageViewContent.NONE,
            val hierarchyId: String
        ) : PageView(screenName, content)

        class WithVipHierarchyId(
            screenName: String,
            content: UALPageViewContent = UALPageViewContent.NONE,
            val nonVipHierarchyId: String,
            val vipHierarchyId: String
        ) : PageView(screenName, content)
    }
}
