package jp.co.weltalin.android.finance.domain.entity.recently

import jp.co.weltalin.android.finance.domain.entity.items.Code
import jp.co.weltalin.android.finance.domain.entity.items.DateTime
import jp.co.weltalin.android.finance.domain.entity.items.ItemName
import jp.co.weltalin.android.finance.domain.entity.items.MarketName
import jp.co.weltalin.android.finance.domain.entity.items.Price
import jp.co.weltalin.android.finance.domain.entity.items.ShortName
import jp.co.weltalin.android.finance.domain.entity.welnovan.StocksType

/**
 * 最近チェックした指標のエンティティクラス
 */
data class RecentlyBrowsedStock(
    val code: Code.UnIdentified,
    val itemName: ItemName,
    val shortName: ShortName,
    val marketName: MarketName,
    val stocksType: StocksType,
    val browsedPrice: Price,
    val browsedTime: DateTime,
    val nowPrice: Price,
    val nowTime: DateTime,
    val isUsStock: Boolean
)
