/*
 * Buffers log events in a SQLite table and hands them out in batches for sending. The constructor
 * clamps the capacity, opens the database, compiles the insert and count statements and starts a
 * QueueWorker thread. offer writes one event as a row; sendBatch rebuilds up to 40 rows as JSON
 * and collects their row IDs; removeSent deletes those IDs; sendPending trims the oldest rows
 * above maxRows. Any database failure calls reset, which closes the database and sets it to null,
 * after which every database method returns early because isFull reports false.
 */
package app.analytics.internal;

import android.content.Context;
import android.content.SharedPreferences;
import android.database.Cursor;
import android.database.SQLException;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteException;
import android.database.sqlite.SQLiteOpenHelper;
import android.database.sqlite.SQLiteStatement;

import java.util.ArrayList;
import java.util.Iterator;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import app.util.AppHelpers;

public class SqliteEventBuffer extends CustomLogEventBuffer {
    /**
     * Executed in order by DatabaseHelper.onCreate; the timestamp index serves the oldest-first
     * trim in sendPending.
     */
    public static final String[] schemaStatements = new String[] {
            "DROP TABLE IF EXISTS RowCount;",
            "DROP TRIGGER IF EXISTS test_trigger_update;",
            "DROP TRIGGER IF EXISTS test_trigger_del;",

            "CREATE TABLE IF NOT EXISTS EventLog ("
                    + "ID INTEGER PRIMARY KEY AUTOINCREMENT, "
                    + "TIMESTAMP INTEGER, "
                    + "TIMESTAMP_MS INTEGER, "
                    + "ETYPE INTEGER, "
                    + "HIERARCHYID INTEGER, "
                    + "ASID TEXT,"
                    + "PAGEPARAMS TEXT, "
                    + "LINKDATA TEXT, "
                    + "CLICKINFO TEXT, "
                    + "LOGLEVEL INTEGER, "
                    + "RESERVED TEXT);",

            "CREATE INDEX IF NOT EXISTS eventlog_ts_idx ON EventLog (timestamp ASC);"
    };

    public SQLiteDatabase database = null;
    /**
     * Serves both as the readiness threshold in isReadyToSend and as the row cap enforced by
     * sendPending.
     */
    public int maxRows = 256;
    /**
     * Compiled once in the constructor and reused for every insert, under the lock on this.
     */
    public SQLiteStatement insertStatement = null;
    public SQLiteStatement countStatement = null;

    public SqliteEventBuffer(int size) {
        super();

        try {
            this.maxRows = size;
            // Clamps the capacity to 5–256: 3 becomes 5, 1000 becomes 256, 100 stays 100.
            if(size < 5){
                this.maxRows = 5;
            }else if(size > 256){
                this.maxRows = 256;
            }
            synchronized (this) {
                // On first use getWritableDatabase creates the file and runs
                // DatabaseHelper.onCreate; the context comes from the CustomLogger2 singleton.
                database = (new DatabaseHelper(CustomLogger2.getInstance().context)).getWritableDatabase();
                insertStatement = database.compileStatement(
                        "INSERT INTO EventLog (ID, TIMESTAMP, TIMESTAMP_MS, ETYPE, HIERARCHYID,ASID, PAGEPARAMS, LINKDATA, CLICKINFO, LOGLEVEL, RESERVED) "
                        + "VALUES (NULL, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?)");
                countStatement = database.compileStatement("SELECT COUNT(id) FROM EventLog");
            }

            // running is set before the worker starts, which receives this buffer.
            this.running = true;
            new Thread(new QueueWorker(this)).start();
        }
        catch (Exception e) {
            // With database null, isFull returns false, so every later database operation does
            // nothing.
            database = null;
            this.running = false;
            CustomLogHelper.logException("CustomLogSQLiteEventBuffer.CustomLogSQLiteEventBuffer", e);
        }
    }


    /* ************************************************************
     * Overridden methods
     */
    @Override
    public boolean isReadyToSend() {
        // Becomes true once the stored row count reaches maxRows; since getRowCount returns 0 for
        // a closed database, a closed buffer never reports ready.
        return ((getRowCount() >= maxRows) ? true : false);
    }

    // Returns whether the database is open and usable
    @Override
    public boolean isFull() {
        // True only while the database is non-null and open; every database method checks this
        // first.
        if (this.database != null && this.database.isOpen()) {
            return true;
        } else {
            CustomLogHelper.logError("SQLite not open but attempt to access made.");
            return false;
        }
    }

    @Override
    public void flush() {
        config.trySend();
    }

    @Override
    public void offer(LogEvent event) {
        synchronized (this) {
            try {
                // When the database is closed the event is silently dropped.
                if (isFull() && insertStatement != null) {
                    // Placeholders are 1-based and follow the NULL ID, so 1 is TIMESTAMP and 10 is
                    // RESERVED; the second and millisecond values are parsed to long.
                    this.insertStatement.bindLong(1, Long.valueOf(event.unixTimeSec));
                    this.insertStatement.bindLong(2, Long.valueOf(event.millis));
                    // Stored as the enum ordinal; sendBatch maps it back through values() and
                    // resets anything outside 0–3 to 0.
                    this.insertStatement.bindLong(3, (long) event.eventType.ordinal());
                    this.insertStatement.bindLong(4, Long.valueOf(event.hierarchyId));
                    // A compiled statement keeps its previous bindings, so the null case must be
                    // bound explicitly.
                    if (null != event.psid) {
                        this.insertStatement.bindString(5, event.psid);
                    }else{
                        this.insertStatement.bindNull(5);
                    }

                    // Missing parts are stored as empty strings, which sendBatch skips through
                    // isNonEmpty.
                    String pageParamJson = null != event.pageData ? event.pageData.toJson().toString() : "";
                    String linkDataJson = null != event.linkData ? (event.linkData).toJsonArray().toString() : "";
                    String clickDataJson = null != event.clickData ? event.clickData.toJson().toString() : "";

                    this.insertStatement.bindString(6, pageParamJson);
                    this.insertStatement.bindString(7, linkDataJson);
                    this.insertStatement.bindString(8, clickDataJson);
                    // RESERVED receives an empty JSON object.
                    this.insertStatement.bindString(10, (new JSONObject()).toString());
                    this.insertStatement.executeInsert();
                    // Marks that rows are waiting; sendBatch clears this when it finds no rows.
                    this.sending = true;
                    CustomLogHelper.logDebug("SQLite への INSERT 完了");
                }
            } catch (SQLException e) {
                // On an SQL error the database is closed before trySend, so that send attempt sees
                // a closed buffer.
                reset();
                this.config.trySend();
                CustomLogHelper.logException("CustomLogSQLiteEventBuffer.appendToDB", e);
            }
        }
    }

    @Override
    public void reset() {
       try {
            this.running = false;
            if (null != this.queue) {
                // After clearing, the queue holds only the DUMMY event offered below.
                this.queue.clear();
            }

            LogEvent dummy = new LogEvent();
            dummy.populate(LogEvent.EventType.DUMMY, 0, null, null, null,null);

            if (null != this.queue) {
                this.queue.offer(dummy);
            }

            if (this.database != null && this.database.isOpen()) {
                this.database.close();
            }

            // Nothing in this class reopens the database, so the buffer stays inert after reset.
            this.database = null;
        } catch (Exception e) {
            CustomLogHelper.logException("CustomLogSQLiteEventBuffer.cleanup", e);
        }
    }

    @Override
    public void sendPending() {
        try {
            if(!isFull()) return;

            // With 300 rows and maxRows 256 the 44 rows with the smallest timestamps are deleted;
            // a count at or under the cap deletes nothing.
            int numRowsToDelete = getRowCount() - maxRows;
            if(numRowsToDelete > 0) {
                String whereClauses = "rowid IN (SELECT rowid FROM EventLog ORDER BY timestamp ASC LIMIT " + numRowsToDelete + ")";
                database.delete("EventLog", whereClauses, null);
            }
        } catch (Exception e) {
            reset();
            config.trySend();
            CustomLogHelper.logException("CustomLogSQLiteEventBuffer.trim", e);
        }
    }

    @Override
    public void sendBatch(JSONArray recordsJsonArray, ArrayList<Integer> rowIdList, int size) {
        Cursor cursor = null;
        try {
            if(!isFull()) return;
            // Ordering by ID returns rows in insertion order, so each batch holds the oldest
            // remaining rows.
            cursor = database.rawQuery("SELECT ID, TIMESTAMP, TIMESTAMP_MS, ETYPE, HIERARCHYID, ASID, PAGEPARAMS, LINKDATA, CLICKINFO, LOGLEVEL, RESERVED FROM EventLog ORDER BY ID ASC", null);
            if(cursor == null) return;

            cursor.moveToFirst();
            int count = 0;
            while(!cursor.isAfterLast()) {
                // No more than 40 rows are converted per call.
                if (count >= 40) {
                    break;
                }
                // The ID is narrowed to int for rowIdList, which removeSent later turns into the
                // delete clause.
                int rowId = (int) cursor.getLong(0);
                long tsec = cursor.getLong(1);
                int msec = cursor.getInt(2);
                long et = cursor.getLong(3);
                long hid = cursor.getLong(4);
                cursor.getLong(9);
                String psid = cursor.getString(5);
                String pp = cursor.getString(6);
                String ld = cursor.getString(7);
                String ci = cursor.getString(8);
                String stringData = cursor.getString(10);
                // A malformed RESERVED value is only logged, and the row is still sent.
                if(stringData != null){
                    try {
                        JSONObject reserved = new JSONObject(stringData);
                    } catch (JSONException e1) {
                        CustomLogHelper.logException("CustomLogSQLiteEventBuffer.prepareToFlush(1st)", e1);
                    }
                }

                // イベントタイプ有効値：0-3
                int eventTypeIndex = (int) et;
                // A stored type of 7, for example, becomes 0, keeping the index within 0–3.
                if (eventTypeIndex < 0 || eventTypeIndex > 3) {
                    eventTypeIndex = 0;
                }

                LogParams pageData = new LogParams();
                JSONObject params;
                try {
                    // Each key in the stored JSON is copied into the page params; on a parse error
                    // the row keeps whatever keys were already copied.
                    if(CustomLogHelper.isNonEmpty(pp)) {
                        params = new JSONObject(pp);
                        Iterator<String> iterator = params.keys();
                        String key = "";
                        Object value = null;

                        while (iterator.hasNext()) {
                            key = iterator.next();
                            value = params.get(key);
                            pageData.putParam(key, value);
                        }
                    }
                } catch (Exception e) {
                    CustomLogHelper.logError(CustomLogHelper.stackTraceToString( e));
                }

                LogEntryList linkData = LogEntryList.fromJson(ld);

                ClickAttributes clickData = new ClickAttributes();
                try {
                    if (CustomLogHelper.isNonEmpty(ci)) {
                        params = new JSONObject(ci);
                        Iterator<String> iterator = params.keys();
                        String key = "";
                        Object value = null;

                        while (iterator.hasNext()) {
                            key = iterator.next();
                            value = params.get(key);
                            clickData.putParam(key, value);
                        }
                    }
                } catch (Exception e) {
                    CustomLogHelper.logError(CustomLogHelper.stackTraceToString( e));
                }

                LogEvent event = new LogEvent();
                event.populate(LogEvent.EventType.values()[eventTypeIndex], hid, psid, pageData, linkData,clickData);
                // Timestamps go back to strings and are also copied into the page params as _ts
                // and _ms.
                event.unixTimeSec = String.valueOf(tsec);
                event.millis = String.valueOf(msec);
                pageData.putParam("_ts", event.unixTimeSec);
                pageData.putParam("_ms", event.millis);
                // The JSON and the row ID are appended together, so position i in both lists
                // refers to the same row.
                recordsJsonArray.put(event.toJson());
                rowIdList.add(rowId);
                cursor.moveToNext();
                count++;
            }
            cursor.close();
            // An empty table means nothing is pending, so the sending flag is cleared.
            if (count == 0) {
                this.sending = false;
            }
        } catch (Exception e) {
            // Entries already appended to both lists before the error stay there, and the buffer
            // is reset.
            if (cursor != null) {
                cursor.close();
            }
            reset();
            config.trySend();
            CustomLogHelper.logException("CustomLogSQLiteEventBuffer.prepareToFlush(2nd)", e);
        }
    }

    @Override
    public void removeSent(ArrayList<Integer> rowIdList) {
        try {
            if(!isFull()) return;
            // The IDs are joined with commas; for example, IDs 3, 4 and 9 yield the clause rowid
            // IN (3,4,9).
            String rowIdListString = CustomLogHelper.joinWithSeparator(rowIdList, ',');
            String whereClauses = "rowid IN (" + rowIdListString + ")";
            database.delete("EventLog", whereClauses, null);
        } catch (Exception e1) {
            reset();
            config.trySend();
            CustomLogHelper.logException("CustomLogSQLiteEventBuffer.delete", e1);
        }
    }

    @Override
    public void addEvent(LogEvent event) {
        // Only enqueues the event, and drops it when the queue is null; nothing is written to the
        // database here.
        if(null != this.queue) {
            this.queue.offer(event);
        }
    }


    /* ************************************************************
     * Class methods
     */
    public synchronized int getRowCount() {
        // A closed database or a failed query both yield 0, so callers treat failure as an empty
        // table.
        if (isFull() && countStatement != null) {
            try {
                return (int) this.countStatement.simpleQueryForLong();
            } catch (SQLiteException e) {
                CustomLogHelper.logException("CustomLogSQLiteEventBuffer.getRowCount", e);
            }
        }

        return 0;
    }

    /* ************************************************************
     * DatabaseHelper
     */

    public static class DatabaseHelper extends SQLiteOpenHelper {
        public Context context;

        public DatabaseHelper(Context context) {
            // The database is named CustomLogger at version 1; raising the version makes
            // SQLiteOpenHelper call onUpgrade.
            super(context, "CustomLogger" , null, 1);
            this.context = context;
        }

        @Override
        public void onCreate(SQLiteDatabase db) {
            for(int i = 0; i < schemaStatements.length; i++) {
                db.execSQL(schemaStatements[i]);
            }

            // The started flag is set only when the makedb preference is not yet 1, so a recreated
            // database with retained preferences leaves it untouched.
            SharedPreferences sharedPref = context.getSharedPreferences("yssens_preferences", Context.MODE_PRIVATE);
            if(!sharedPref.getString("makedb", "").equals("1")) {
                CustomLogger2.getInstance().started = true;
                AppHelpers.putStringPref(sharedPref, "makedb", "1");
            }
        }

        @Override
        public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
            // Upgrade only drops the legacy table and triggers, and leaves EventLog and its rows
            // as they are.
            db.execSQL("DROP TABLE IF EXISTS RowCount;");
            db.execSQL("DROP TRIGGER IF EXISTS test_trigger_update;");
            db.execSQL("DROP TRIGGER IF EXISTS test_trigger_del;");
        }
    }
}
