package jp.co.weltalin.android.finance.domain.entity.stock.profile

import jp.co.weltalin.android.finance.domain.entity.items.Code

/**
 * Each field has its own wrapper type, so two fields cannot be swapped by accident. The code is
 * narrowed to Code.Stock, unlike WelnoVan, which allows any code.
 */
data class StockProfile(
    val code: Code.Stock,
    val settlementDate: SettlementDate,
    val listingDate: ListingDate,
    val companySeg: CompanySeg,
    val avgAnnualIncome: AvgAnnualIncome,
    val avgAge: AvgAge,
    val postalCode: PostalCode,
    val shareUnit: ShareUnit,
    val characteristics: Characteristics,
    val address: Address,
    val tel: Tel,
    val industryCode: IndustryCode,
    val englishCompanyName: EnglishCompanyName,
    val presidentName: PresidentName,
    val establishedInDate: EstablishedInDate,
    val listingMarketName: ListingMarketName,
    val singleEmployees: SingleEmployees,
    val consolidatedEmployees: ConsolidatedEmployees,
    val website: Website,
)
