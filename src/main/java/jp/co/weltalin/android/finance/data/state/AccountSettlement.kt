/*
 * Settlement figures, each with a fixed Int code from 0 for sales to 3 for net profit.
 */
package jp.co.weltalin.android.finance.data.state

enum class AccountSettlement(
    val value: Int,
) {
    /** 売上高 */
    SALES(0),

    /** 営業利益 */
    OPERATING_PROFIT(1),

    /** 経常利益 */
    CURRENT_PROFIT(2),

    /** 純利益 */
    NET_PROFIT(3),
}
