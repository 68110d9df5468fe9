/*
 * Carries descriptive company data for one US stock, keyed by its code. Text fields such as
 * address, industry names, president and website use StringEmptyEither.
 */
package jp.co.weltalin.android.finance.domain.entity.us.profile

import jp.co.weltalin.android.finance.domain.entity.items.Code
import jp.co.weltalin.android.finance.domain.entity.utils.BigDecimalEmptyEither
import jp.co.weltalin.android.finance.domain.entity.utils.StringEmptyEither

/**
 * Employee counts are kept as two separate BigDecimalEmptyEither values, single and consolidated,
 * rather than as text.
 */
data class UsStockProfile(
    val code: Code.UsStock,
    val characteristics: StringEmptyEither,
    val postalCode: StringEmptyEither,
    val address: StringEmptyEither,
    val tel: StringEmptyEither,
    val industryName: StringEmptyEither,
    val usIndustryName: StringEmptyEither,
    val englishCompanyName: StringEmptyEither,
    val presidentName: StringEmptyEither,
    val establishedInDate: StringEmptyEither,
    val listingMarketName: StringEmptyEither,
    val singleEmployees: BigDecimalEmptyEither,
    val consolidatedEmployees: BigDecimalEmptyEither,
    val website: StringEmptyEither
)
