package jp.co.weltalin.android.finance.model;

/**
 * Gson model: moving average cross of a price. Constants read by name.
 */
public enum CrossStatus {
    GOLDEN_CROSS,
    DEAD_CROSS,
    NONE
}
