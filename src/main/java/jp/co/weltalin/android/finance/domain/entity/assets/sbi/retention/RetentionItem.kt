package jp.co.weltalin.android.finance.domain.entity.assets.sbi.retention

import jp.co.weltalin.android.finance.domain.entity.assets.sbi.shared.AcquisitionUnitPrice
import jp.co.weltalin.android.finance.domain.entity.assets.sbi.shared.NullableCode
import jp.co.weltalin.android.finance.domain.entity.assets.sbi.shared.NullableMarketName
import jp.co.weltalin.android.finance.domain.entity.assets.sbi.shared.Price
import jp.co.weltalin.android.finance.domain.entity.assets.sbi.shared.PriceChange
import jp.co.weltalin.android.finance.domain.entity.assets.sbi.shared.PriceChangeRate
import jp.co.weltalin.android.finance.domain.entity.assets.sbi.shared.ProfitLossRatio
import jp.co.weltalin.android.finance.domain.entity.assets.shared.ProfitLossAll
import jp.co.weltalin.android.finance.domain.entity.items.ItemName

/**
 * Entity of retention item.
 * Represents item of retention.
 */
data class RetentionItem(
    /** Code that represents item identification. */
    val code: NullableCode,
    /** Name of item. */
    val name: ItemName,
    /** Price of item. */
    val price: Price,
    /** Price change of item. */
    val priceChange: PriceChange,
    /** Price change rate of item. */
    val priceChangeRate: PriceChangeRate,
    /** Market name of item. */
    val marketName: NullableMarketName,
    /** Acquisition unit price of item. */
    val acquisitionUnitPrice: AcquisitionUnitPrice,
    /** Hold number of item. */
    val holdNumber: HoldNumber,
    val custodyCategory: CustodyCategory,
    /** Appraisal value of item. */
    val appraisalValue: AppraisalValue,
    /** Profit loss of all. */
    val profitLossAll: ProfitLossAll,
    /** Profit loss ratio of item. */
    val profitLossRatio: ProfitLossRatio
)
