/*
 * Thirty-three industry categories that a stock screening can filter by.
 * ScreeningStockSetting.industry holds one of them, or null when it is unset.
 */
package jp.co.weltalin.android.finance.domain.entity.screening.stock

enum class ScreeningIndustryType {
    /**
     * Constants keep their declaration order, so reordering them changes each one's ordinal and
     * the order that values() returns.
     */
    FISHERY_AGRICULTURE_AND_FORESTRY,
    MINING,
    CONSTRUCTION,
    FOODS,
    TEXTILES_AND_APPARELS,
    PULP_AND_PAPER,
    CHEMICALS,
    PHARMACEUTICAL,
    OIL_AND_COAL_PRODUCTS,
    RUBBER_PRODUCTS,
    GLASS_AND_CERAMICS_PRODUCTS,
    IRON_AND_STEEL,
    NONFERROUS_METALS,
    METAL_PRODUCTS,
    MACHINERY,
    ELECTRIC_APPLIANCES,
    TRANSPORTATION_EQUIPMENT,
    PRECISION_INSTRUMENTS,
    OTHER_PRODUCTS,
    ELECTRIC_POWER_AND_GAS,
    LAND_TRANSPORTATION,
    MARINE_TRANSPORTATION,
    AIR_TRANSPORTATION,
    WAREHOUSING_AND_HARBOR_TRANSPORTATION,
    INFORMATION_AND_COMMUNICATION,
    WHOLESALE_TRADE,
    RETAIL_TRADE,
    BANKS,
    SECURITIES,
    INSURANCE,
    OTHER_FINANCING_BUSINESS,
    REAL_ESTATE,
    SERVICES,
}
