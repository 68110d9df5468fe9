package jp.co.weltalin.android.finance;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

/**
 * Database of the news articles already read: one already_read_news row per content id, with the
 * local time it was first read.
 */
public class SQLiteNewsAlreadyReadOpenHelper extends SQLiteOpenHelper {

    public SQLiteNewsAlreadyReadOpenHelper(Context context) {
        // Version 1. Raising it drops and recreates already_read_news.
        super(context, "already_read_news_db", null, 1);
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        db.execSQL(CREATE_SQL);
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        db.execSQL(DROP_SQL);
        db.execSQL(CREATE_SQL);
    }

    private static final String DROP_SQL = "drop table if exists already_read_news;";
    private static final String CREATE_SQL =
            "create table already_read_news(id TEXT NOT NULL PRIMARY KEY,update_time TEXT);";
}
