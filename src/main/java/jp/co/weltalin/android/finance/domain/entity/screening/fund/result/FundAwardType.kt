/*
 * Each constant carries a string key, e.g. GRAND_AWARD has grand_award.
 */
package jp.co.weltalin.android.finance.domain.entity.screening.fund.result

enum class FundAwardType(val key: String) {
    GRAND_AWARD("grand_award"),
    MERIT_AWARD("merit_award");

    companion object
}
