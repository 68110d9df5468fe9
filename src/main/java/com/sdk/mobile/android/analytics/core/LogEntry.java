package com.sdk.mobile.android.analytics.core;

/**
 * One log row: its text, process state, creation time and id.
 */
public class LogEntry {
    public long mCreatedDate;
    /**
     * The constructor does not set it, so it stays 0 until assigned; LogDaoImpl inserts an id of 0
     * as NULL.
     */
    public long mId;
    public String mLog;
    public int mProcessState;

    public LogEntry(String log, int state, long date) {
        this.mLog = log;
        this.mProcessState = state;
        this.mCreatedDate = date;
    }

    public String toString() {
        StringBuilder builder = new StringBuilder("id = ");
        builder.append(mId);
        builder.append(", log = ");
        builder.append(mLog);
        builder.append(", mProcessState = ");
        builder.append(mProcessState);
        builder.append(", mCreatedDate = ");
        builder.append(mCreatedDate);
        return builder.toString();
    }
}
