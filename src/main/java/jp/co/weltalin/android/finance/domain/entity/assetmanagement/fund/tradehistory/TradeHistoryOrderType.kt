package jp.co.weltalin.android.finance.domain.entity.assetmanagement.fund.tradehistory

enum class TradeHistoryOrderType(val key: Int) {
    SELL(1) /* 売却 */,
    BUY(2) /* 購入 */,
    ACCOUNT_CHANGE(3) /* アカウント変更 */,
    RECURSIVE(4) /* 積立 */,
    REDEMPTION(5) /* 解約 */,
    DIVIDEND(6) /* 分配 */,
    OTHER(7) /* その他 */,
    UNKNOWN(8) /* 不明 */;

    /**
     * Empty, but it lets other files declare companion extensions on this enum.
     */
    companion object
}
