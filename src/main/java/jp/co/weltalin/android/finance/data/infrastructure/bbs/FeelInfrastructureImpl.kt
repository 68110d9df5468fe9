/*
 * Fetches a company's bulletin-board feel data by passing the code unchanged to
 * BbsFeelApi.fetchBbsFeel and returning its result as is.
 */
package jp.co.weltalin.android.finance.data.infrastructure.bbs

import k.b.a.b.i_2
import javax.inject.Inject
import api.BbsFeelApi
import jp.co.weltalin.android.finance.model.BbsFeelResponse

/**
 * 掲示板 「投稿者のこの会社への想い」に関するInfrastructure層。
 */
class FeelInfrastructureImpl @Inject constructor(
    private val bbsApi: BbsFeelApi
) : FeelInfrastructure {

    /**
     * @inheritdoc
     */
    override fun getBbsFeel(code: String): i_2<BbsFeelResponse> {
        return bbsApi.fetchBbsFeel(code)
    }
}
