/*
 * Creates and versions the SQLite database holding the already_read table, where each row is keyed
 * by the pair of id and type together with an update time.
 */
package app.di;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

public class ReadStatusDbHelper extends SQLiteOpenHelper {

    public ReadStatusDbHelper(Context context) {
        super(context, "yj_finance_db", null, 1);
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        db.execSQL(READ_CREATE_SQL);
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        // A version change drops and recreates the table, so every stored read mark is lost rather
        // than migrated.
        db.execSQL(READ_DROP_SQL);
        db.execSQL(READ_CREATE_SQL);
    }

    private static final String READ_DROP_SQL = "drop table already_read;";
    private static final String READ_CREATE_SQL =
            "create table already_read(id TEXT NOT NULL,type INTEGER DEFAULT 0,update_time INTEGER DEFAULT 0,PRIMARY KEY ( id, type ) );";

}
