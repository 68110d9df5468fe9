/*
 * Eleven incentive categories; their declaration order fixes each constant's ordinal and the order
 * values() returns.
 */
package jp.co.weltalin.android.finance.domain.entity.stock.incentive

enum class IncentiveCategoryEnum {
    FOOD,
    RESTAURANT,
    SHOPPING,
    FASHION,
    TRAFFIC,
    STAY,
    SPORTS,
    AMUSEMENT,
    DAILY_USE,
    ORIGINAL,
    OTHER
}
