package jp.co.weltalin.android.finance.model;

/**
 * Gson model: state of a board price. Constants read by name.
 */
public enum StockBoardStatus {
    QUOTES,
    SPECIAL_QUOTES,
    WARN_QUOTES,
    SEQUENTIAL_TRADE_QUOTES,
    OPENING_QUOTE,
    UNKNOWN
}
