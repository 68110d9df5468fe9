/*
 * Creates and versions the SQLite database holding the alert_settings table, where each row is
 * keyed by the pair of code and type, so one code can hold one row per type.
 */
package app.di;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

public class AlertSettingsDbHelper extends SQLiteOpenHelper {

    public AlertSettingsDbHelper(Context context) {
        super(context, "yj_finance_alert_db", null, 2);
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        db.execSQL(ALERT_CREATE_SQL);
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        // Any version change drops the table and recreates it empty, so every stored alert setting
        // is discarded rather than migrated.
        db.execSQL(ALERT_DROP_SQL);
        db.execSQL(ALERT_CREATE_SQL);
    }

    private static final String ALERT_DROP_SQL = "drop table alert_settings;";
    private static final String ALERT_CREATE_SQL =
            "create table alert_settings(code TEXT NOT NULL,type INTEGER DEFAULT 0,value TEXT DEFAULT NULL,is_enabled INTEGER DEFAULT 0,update_time INTEGER DEFAULT 0,PRIMARY KEY ( code, type ) );";

}
