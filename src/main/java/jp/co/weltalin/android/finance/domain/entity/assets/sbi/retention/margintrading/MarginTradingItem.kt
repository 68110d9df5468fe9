package jp.co.weltalin.android.finance.domain.entity.assets.sbi.retention.margintrading

import jp.co.weltalin.android.finance.domain.entity.assets.sbi.retention.HoldNumber
import jp.co.weltalin.android.finance.domain.entity.assets.sbi.shared.NullableCode
import jp.co.weltalin.android.finance.domain.entity.assets.sbi.shared.NullableMarketName
import jp.co.weltalin.android.finance.domain.entity.assets.sbi.shared.Price
import jp.co.weltalin.android.finance.domain.entity.assets.sbi.shared.PriceChange
import jp.co.weltalin.android.finance.domain.entity.assets.sbi.shared.PriceChangeRate
import jp.co.weltalin.android.finance.domain.entity.assets.sbi.shared.ProfitLossRatio
import jp.co.weltalin.android.finance.domain.entity.assets.shared.ProfitLossAll
import jp.co.weltalin.android.finance.domain.entity.items.ItemName

/** 銘柄 */
data class MarginTradingItem(
    val code: NullableCode,
    val name: ItemName,
    val price: Price,

    val priceChange: PriceChange,
    val priceChangeRate: PriceChangeRate,

    val marketName: NullableMarketName,
    val averageUnitPrice: AverageUnitPrice,
    val holdNumber: HoldNumber,

    val tradingCustodyCategory: TradingCustodyCategory,
    val profitLossAll: ProfitLossAll,
    val profitLossRatio: ProfitLossRatio,

    val repaymentDeadline: RepaymentDeadline
)
