/*
 * Wraps each string in a LogEntry with state 0 and the current time, then inserts the entries
 * through the shared LogDao.
 */
package com.sdk.mobile.android.analytics.core;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public class LogWriter {
    public LogDatabaseOpener mDatabase;

    public List<Long> insertLogs(List<String> list) {
        Objects.requireNonNull(this.mDatabase);
        ArrayList arrayList = new ArrayList();
        for (String log : list) {
            int i = 0;
            Long createdDate = Long.valueOf(System.currentTimeMillis());
            arrayList.add(new LogEntry(log, i, createdDate.longValue()));
        }
        // Empty input returns a new empty list and never touches the database.
        if (arrayList.size() == 0) {
            return new ArrayList();
        }
        List<Long> list2;
        // The DAO is read and used under the same lock that LogDatabaseOpener.close takes, so it
        // cannot be cleared between the null check and the insert; with no open database the
        // result is null.
        synchronized (LogDatabaseState.class) {
            LogDao logDao = LogDatabaseState.logDao;
            list2 = logDao != null ? logDao.insertAll(arrayList) : null;
        }
        return list2;
    }
}
