/*
 * Opens the buffer database "yasbuffer" once per process and keeps it, with its LogDao, in the
 * static fields of LogDatabaseState. Instances hold no state of their own, so one opener's close
 * affects every user. All access locks LogDatabaseState.class, the same lock that LogWriter takes.
 */
package com.sdk.mobile.android.analytics.core;

import android.content.Context;

import java.util.concurrent.locks.Lock;

import jp.co.weltalin.android.yas.core.BufferDatabase;

public class LogDatabaseOpener {
    public LogDatabaseOpener(Context context) {
        synchronized (LogDatabaseState.class) {
            if (context != null) {
                // Later constructions reuse the existing database, and a null context does
                // nothing.
                if (LogDatabaseState.database == null) {
                    LogDatabaseState.database = androidx.room.Room.databaseBuilder(context, BufferDatabase.class, "yasbuffer").build();
                    LogDatabaseState.logDao = LogDatabaseState.database.getLogDao();
                }
            }
        }
    }

    // Closes the shared buffer database under its write lock and clears the shared state
    public void close() {
        synchronized (LogDatabaseState.class) {
            g.x.j_2 database = LogDatabaseState.database;
            if (database != null) {
                // The closing steps run only when o() is true, but the shared fields are cleared
                // either way, so the next opener builds a new database.
                if (database.o()) {
                    Lock writeLock = database.h_4.writeLock();
                    writeLock.lock();
                    try {
                        database.d_3.d();
                        database.c.close();
                    } finally {
                        writeLock.unlock();
                    }
                }
                synchronized (LogDatabaseState.class) {
                    LogDatabaseState.database = null;
                    LogDatabaseState.logDao = null;
                }
            }
        }
    }
}
