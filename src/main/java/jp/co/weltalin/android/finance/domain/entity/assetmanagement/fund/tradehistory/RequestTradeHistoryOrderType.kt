/*
 * Order-type filter that a caller passes to TradeHistoryRepository.getTradeHistories when
 * requesting trade histories.
 */
package jp.co.weltalin.android.finance.domain.entity.assetmanagement.fund.tradehistory

enum class RequestTradeHistoryOrderType {
    ALL,
    /* 購入 */
    BUY,
    /* 売却 */
    SELL,
    PERIODIC_CHANGE,
    PERIODIC_CANCEL
}
