package com.sdk.mobile.android.analytics.core;

import jp.co.weltalin.android.yas.core.BufferDatabase;

/**
 * Shared database and DAO, which LogDatabaseOpener and LogWriter access under this class's lock.
 */
public class LogDatabaseState {
    public static BufferDatabase database;
    public static LogDao logDao;
}
