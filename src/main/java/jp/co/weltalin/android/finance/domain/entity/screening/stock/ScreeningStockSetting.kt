/*
 * Criteria for one stock screening request. Most fields are nullable and can be left unset. Only
 * orderType and sortType must always be given.
 */
package jp.co.weltalin.android.finance.domain.entity.screening.stock

import java.math.BigDecimal

/**
 * Low/High pairs bound a range, but shareDividendYield has a single value. Some bounds are
 * BigDecimal and others Int.
 */
data class ScreeningStockSetting(
    val marketCategories: List<String>?,
    val perLow: BigDecimal?,
    val perHigh: BigDecimal?,
    val pbrLow: BigDecimal?,
    val pbrHigh: BigDecimal?,
    val shareDividendYield: BigDecimal?,
    val minPurchasePriceLow: Int?,
    val minPurchasePriceHigh: Int?,
    val changePriceRateLow: Int?,
    val changePriceRateHigh: Int?,
    val totalLow: Int?,
    val totalHigh: Int?,
    val priceLimitType: ScreeningPriceLimitType?,
    val industry: ScreeningIndustryType?,
    val isStockholder: Boolean?,
    val settleMonth: Int?,
    val orderType: ScreeningStockOrderType,
    val sortType: ScreeningStockSortType,
)
