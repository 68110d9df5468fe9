package jp.co.weltalin.android.finance.data.infrastructure.fund

import jp.co.weltalin.android.finance.domain.entity.items.Code

/**
 * 投資信託基準価額機能(キャッシュ)(インフラ)
 */
interface FundPriceBoardCacheInfrastructure : FundPriceBoardInfrastructure {
    /**
     * キャッシュから情報が取得できるかを取得する
     */
    fun hasFundPriceBoard(fundCode: Code.Fund): Boolean

    /**
     * キャッシュのデータを消す
     */
    fun clear()
}
