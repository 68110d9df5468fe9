/*
 * Order kinds keyed by integer; keys 3 and 8 have no constant, and 9 is UNKNOWN.
 */
package jp.co.weltalin.android.finance.domain.entity.assetmanagement.fund.orderhistory

enum class OrderHistoryOrderType(val key: Int) {
    OFFERING(0),
    BUY(1),
    SELL(2),
    PERIODIC(4),
    PERIODIC_CHANGE(5),
    PERIODIC_CANCEL(6),
    COURSE_CHANGE(7),
    UNKNOWN(9),
    ;

    companion object
}
