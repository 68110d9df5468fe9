/*
 * Opens the SQLite database approach.db at schema version 1. On first creation it makes a mapcache
 * table, keyed by domain, that holds a JSON text and a creation time. Upgrades are not supported:
 * a newer version number makes onUpgrade throw.
 */
package app.approach.db;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

public class MapCacheDbHelper extends SQLiteOpenHelper {

  public static MapCacheDbHelper instance;
  public static final Object lock = new Object();

  public MapCacheDbHelper(Context context) {
    // Passing the application context means the helper never keeps an Activity alive.
    super(context.getApplicationContext(), "approach.db", null, 1);
  }

  @Override public void onCreate(SQLiteDatabase db) {
    synchronized (SyncLocks.lock) {
      db.execSQL("CREATE TABLE IF NOT EXISTS mapcache (domain TEXT PRIMARY KEY,json TEXT,created_at INTEGER )");
    }
  }

  @Override public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
    throw new UnsupportedOperationException();
  }
}
