package jp.co.weltalin.android.finance.data.infrastructure.utils.room;

import androidx.core.util.Consumer;
import androidx.room.DatabaseConfiguration;
import androidx.room.RoomMasterTable;
import androidx.room.RoomOpenHelper;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

/**
 * The open helper Room's compiler makes for a database of one table (the build runs no annotation
 * processing): creates the table and Room's master table, drops the table, takes the stored schema
 * as valid; onOpen gets the database once it is open (for the invalidation tracker).
 */
public final class RoomOpenHelpers {
    private RoomOpenHelpers() {
    }

    public static SupportSQLiteOpenHelper oneTable(DatabaseConfiguration config, int version, String identityHash,
            String table, String createSql, Consumer<SupportSQLiteDatabase> onOpen) {
        RoomOpenHelper.Delegate delegate = new RoomOpenHelper.Delegate(version) {
            @Override
            public void createAllTables(SupportSQLiteDatabase db) {
                db.execSQL(createSql);
                db.execSQL(RoomMasterTable.CREATE_QUERY);
                db.execSQL(RoomMasterTable.createInsertQuery(identityHash));
            }

            @Override
            public void dropAllTables(SupportSQLiteDatabase db) {
                db.execSQL("DROP TABLE IF EXISTS `" + table + "`");
            }

            @Override
            public void onCreate(SupportSQLiteDatabase db) {
            }

            @Override
            public void onOpen(SupportSQLiteDatabase db) {
                onOpen.accept(db);
            }

            @Override
            public RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase db) {
                return new RoomOpenHelper.ValidationResult(true, null);
            }
        };
        return config.sqliteOpenHelperFactory.create(SupportSQLiteOpenHelper.Configuration.builder(config.context)
                .name(config.name)
                .callback(new RoomOpenHelper(config, delegate, identityHash, identityHash))
                .build());
    }
}
