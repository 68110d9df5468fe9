package jp.co.weltalin.android.finance.data.infrastructure.utils.room.stock.disclosure;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomMasterTable;
import androidx.room.RoomOpenHelper;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import java.util.HashMap;

/**
 * The Room implementation of FinanceAppDatabase (what Room's compiler makes; the build runs no
 * annotation processing): creates the DisclosureAlreadyRead table and hands out its DAO.
 */
public final class FinanceAppDatabase_Impl extends FinanceAppDatabase {
    public static final String IDENTITY_HASH = "financeapp-disclosure-2";

    public volatile DisclosureAlreadyReadDao disclosureAlreadyReadDao;

    @Override
    protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration config) {
        RoomOpenHelper.Delegate delegate = new RoomOpenHelper.Delegate(2) {
            @Override
            public void createAllTables(SupportSQLiteDatabase db) {
                db.execSQL("CREATE TABLE IF NOT EXISTS `DisclosureAlreadyRead` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `disclosureNumber` TEXT NOT NULL)");
                db.execSQL(RoomMasterTable.CREATE_QUERY);
                db.execSQL(RoomMasterTable.createInsertQuery(IDENTITY_HASH));
            }

            @Override
            public void dropAllTables(SupportSQLiteDatabase db) {
                db.execSQL("DROP TABLE IF EXISTS `DisclosureAlreadyRead`");
            }

            @Override
            public void onCreate(SupportSQLiteDatabase db) {
            }

            @Override
            public void onOpen(SupportSQLiteDatabase db) {
                internalInitInvalidationTracker(db);
            }

            @Override
            public RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase db) {
                return new RoomOpenHelper.ValidationResult(true, null);
            }
        };
        return config.sqliteOpenHelperFactory.create(SupportSQLiteOpenHelper.Configuration.builder(config.context)
                .name(config.name)
                .callback(new RoomOpenHelper(config, delegate, IDENTITY_HASH, IDENTITY_HASH))
                .build());
    }

    @Override
    protected InvalidationTracker createInvalidationTracker() {
        return new InvalidationTracker(this, new HashMap<>(0), new HashMap<>(0), "DisclosureAlreadyRead");
    }

    @Override
    public void clearAllTables() {
        getOpenHelper().getWritableDatabase().execSQL("DELETE FROM `DisclosureAlreadyRead`");
    }

    @Override
    public DisclosureAlreadyReadDao disclosureAlreadyReadDao() {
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
