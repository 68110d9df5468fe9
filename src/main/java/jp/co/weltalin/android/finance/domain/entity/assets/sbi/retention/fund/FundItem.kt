package jp.co.weltalin.android.finance.domain.entity.assets.sbi.retention.fund

import jp.co.weltalin.android.finance.domain.entity.assets.sbi.retention.AppraisalValue
import jp.co.weltalin.android.finance.domain.entity.assets.sbi.retention.HoldNumber
import jp.co.weltalin.android.finance.domain.entity.assets.sbi.shared.AcquisitionUnitPrice
import jp.co.weltalin.android.finance.domain.entity.assets.sbi.shared.NullableCode
import jp.co.weltalin.android.finance.domain.entity.assets.sbi.shared.Price
import jp.co.weltalin.android.finance.domain.entity.assets.sbi.shared.PriceChange
import jp.co.weltalin.android.finance.domain.entity.assets.sbi.shared.PriceChangeRate
import jp.co.weltalin.android.finance.domain.entity.assets.sbi.shared.ProfitLossRatio
import jp.co.weltalin.android.finance.domain.entity.assets.shared.ProfitLossAll
import jp.co.weltalin.android.finance.domain.entity.items.ItemName

/** 銘柄 */
data class FundItem(
    val code: NullableCode,
    val name: ItemName,
    val price: Price,

    val priceChange: PriceChange,
    val priceChangeRate: PriceChangeRate,

    val holdNumber: HoldNumber,
    val appraisalValue: AppraisalValue,
    val acquisitionUnitPrice: AcquisitionUnitPrice,
    val profitLossAll: ProfitLossAll,
    val tradeCategoryName: FundTradeCategoryName,

    val profitLossRatio: ProfitLossRatio,
    val reinvestType: FundReinvestType,

    val financeExist: FinanceExist
)
