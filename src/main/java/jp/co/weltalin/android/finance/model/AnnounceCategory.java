package jp.co.weltalin.android.finance.model;

/**
 * Gson model: kind of announcement. Constants read by name.
 */
public enum AnnounceCategory {
    NOTIFY,
    EDIT
}
