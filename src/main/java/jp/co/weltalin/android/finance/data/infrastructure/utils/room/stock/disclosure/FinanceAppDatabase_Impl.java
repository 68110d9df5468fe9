/*
 * Builds the disclosure database at schema version 2 through RoomOpenHelpers.oneTable, passing
 * internalInitInvalidationTracker as the open callback so the tracker is set up once the database
 * is open. The tracker watches only the DisclosureAlreadyRead table, clearAllTables empties that
 * table, and disclosureAlreadyReadDao hands out one DAO bound to this database.
 */
package jp.co.weltalin.android.finance.data.infrastructure.utils.room.stock.disclosure;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import jp.co.weltalin.android.finance.data.infrastructure.utils.room.RoomOpenHelpers;

import java.util.HashMap;

/**
 * The Room implementation of FinanceAppDatabase (what Room's compiler makes; the build runs no
 * annotation processing): creates the DisclosureAlreadyRead table and hands out its DAO.
 */
public final class FinanceAppDatabase_Impl extends FinanceAppDatabase {
    /**
     * Written into Room's master table when the tables are created and compared by RoomOpenHelper
     * when an existing file is opened, so changing it affects databases already on a device.
     */
    public static final String IDENTITY_HASH = "financeapp-disclosure-2";

    public volatile DisclosureAlreadyReadDao disclosureAlreadyReadDao;

    @Override
    protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration config) {
        return RoomOpenHelpers.oneTable(config, 2, IDENTITY_HASH, "DisclosureAlreadyRead",
                "CREATE TABLE IF NOT EXISTS `DisclosureAlreadyRead` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `disclosureNumber` TEXT NOT NULL)", this::internalInitInvalidationTracker);
    }

    @Override
    protected InvalidationTracker createInvalidationTracker() {
        // The two empty maps mean no shadow tables and no views; only DisclosureAlreadyRead is
        // tracked.
        return new InvalidationTracker(this, new HashMap<>(0), new HashMap<>(0), "DisclosureAlreadyRead");
    }

    @Override
    public void clearAllTables() {
        // Deletes the rows but keeps the table, and SQLite's AUTOINCREMENT counter is not reset,
        // so new ids continue after the old ones.
        getOpenHelper().getWritableDatabase().execSQL("DELETE FROM `DisclosureAlreadyRead`");
    }

    @Override
    public DisclosureAlreadyReadDao disclosureAlreadyReadDao() {
        // Double-checked locking: the volatile field lets callers skip the lock once the DAO
        // exists, and the second check inside the lock stops two threads from each creating one.
        if (disclosureAlreadyReadDao == null) {
            synchronized (this) {
                if (disclosureAlreadyReadDao == null) {
                    disclosureAlreadyReadDao = new DisclosureAlreadyReadDao_Impl(this);
                }
            }
        }
        return disclosureAlreadyReadDao;
    }
}
