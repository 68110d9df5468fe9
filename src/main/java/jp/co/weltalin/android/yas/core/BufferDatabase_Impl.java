/*
 * Builds the Room database behind the analytics log buffer. createOpenHelper makes a version-1
 * helper that creates the single logs table, and createInvalidationTracker watches that table.
 * getLogDao lazily makes one LogDaoImpl per database instance and returns it on every later call.
 */
package jp.co.weltalin.android.yas.core;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import jp.co.weltalin.android.finance.data.infrastructure.utils.room.RoomOpenHelpers;

import com.sdk.mobile.android.analytics.core.LogDao;
import com.sdk.mobile.android.analytics.core.LogDaoImpl;

import java.util.HashMap;

/**
 * The Room implementation of BufferDatabase (what Room's compiler makes; the build runs no
 * annotation processing): creates the "logs" table and hands out its DAO.
 */
public final class BufferDatabase_Impl extends BufferDatabase {
    public static final String IDENTITY_HASH = "yasbuffer-logs-1";

    /**
     * Marked volatile so that the double-checked locking in getLogDao publishes a fully built DAO
     * to other threads.
     */
    public volatile LogDao logDao;

    @Override
    protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration config) {
        return RoomOpenHelpers.oneTable(config, 1, IDENTITY_HASH, "logs",
                "CREATE TABLE IF NOT EXISTS `logs` (`id` INTEGER PRIMARY KEY AUTOINCREMENT, `log` TEXT, `process_state` INTEGER NOT NULL, `created_date` INTEGER NOT NULL)", this::internalInitInvalidationTracker);
    }

    @Override
    protected InvalidationTracker createInvalidationTracker() {
        // Both maps are empty, so only the logs table itself is tracked.
        return new InvalidationTracker(this, new HashMap<>(0), new HashMap<>(0), "logs");
    }

    @Override
    public void clearAllTables() {
        // Deletes the rows but keeps the table. SQLite does not reset the AUTOINCREMENT counter in
        // sqlite_sequence, so new ids continue past the deleted ones.
        getOpenHelper().getWritableDatabase().execSQL("DELETE FROM `logs`");
    }

    @Override
    public LogDao getLogDao() {
        // The unlocked check skips the lock once the DAO exists. The second check, inside the
        // lock, stops two threads that both saw null from each making a DAO.
        if (logDao == null) {
            synchronized (this) {
                if (logDao == null) {
                    logDao = new LogDaoImpl(this);
                }
            }
        }
        return logDao;
    }
}
