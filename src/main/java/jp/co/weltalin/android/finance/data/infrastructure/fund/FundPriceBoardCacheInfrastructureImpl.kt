/*
 * Serves fund price boards from an in-memory HashMap keyed by the fund code string. A miss raises
 * no error and instead yields a default-constructed response, so hasFundPriceBoard is the way to
 * tell a miss from a stored entry.
 */
package jp.co.weltalin.android.finance.data.infrastructure.fund

import k.b.a.b.i_2
import java.util.HashMap
import jp.co.weltalin.android.finance.domain.entity.items.Code
import jp.co.weltalin.android.finance.model.FundPriceBoardResponse

/**
 * 投資信託基準価額機能実装(キャッシュ)(インフラ)
 */
class FundPriceBoardCacheInfrastructureImpl : FundPriceBoardCacheInfrastructure {

    /**
     * 内部データ保持用のMap
     */
    private val fundCache: MutableMap<String, FundPriceBoardResponse> = HashMap()

    override fun hasFundPriceBoard(fundCode: Code.Fund): Boolean {
        // Entries are keyed by fundCode.value, so Code.Fund instances with equal value strings
        // share one entry.
        return fundCache.containsKey(fundCode.value)
    }

    /**
     * Removes every entry, after which hasFundPriceBoard returns false for any code.
     */
    override fun clear() = fundCache.clear()

    override fun getFundPriceBoard(fundCode: Code.Fund): i_2<FundPriceBoardResponse> {
        // On a miss this builds a new FundPriceBoardResponse() rather than returning null or an
        // error.
        val fundPriceBoard =
            fundCache[fundCode.value]
                ?: FundPriceBoardResponse()

        return i_2.j(fundPriceBoard)
    }
}
