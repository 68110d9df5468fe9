package jp.co.weltalin.android.finance.model;

/**
 * Gson model: settlement basis of a figure. Constants read by name.
 */
public enum SettleType {
    NONE,
    SINGLE,
    CONSOLIDATED
}
