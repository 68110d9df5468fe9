/*
 * The first getInstance call lazily creates one LogStoreHolder and one DefaultLogStore, and every
 * later call returns the same holder. The store is kept in the static volatile field logDao.
 */
package com.sdk.mobile.android.analytics.core;

public class LogStoreHolder {
    public static volatile LogStore logDao;
    public static LogStoreHolder logStoreHolder;

    public static synchronized LogStoreHolder getInstance() {
        LogStoreHolder logStoreHolder2;
        synchronized (LogStoreHolder.class) {
            if (logStoreHolder == null) {
                logStoreHolder = new LogStoreHolder();
            }
            // This is checked on its own, so a null logDao is filled in even when the holder
            // already exists.
            if (logDao == null) {
                logDao = new DefaultLogStore();
            }
            logStoreHolder2 = logStoreHolder;
        }
        return logStoreHolder2;
    }
}
