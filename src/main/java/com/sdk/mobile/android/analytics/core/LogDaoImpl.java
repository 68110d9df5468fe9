/*
 * Implements LogDao with hand-written SQL over the "logs" table through __db. Each write builds
 * its statement first, then runs it between __db.c() and __db.g(); __db.q() is called only after
 * the statement succeeds, and g() sits in finally, so it runs even when execution throws. Each
 * read binds its arguments into a RoomSQLiteQuery from acquire, walks a Cursor, and in finally
 * closes the cursor and releases the query. Each list of ids becomes one "?" placeholder per id.
 */
package com.sdk.mobile.android.analytics.core;

import android.database.Cursor;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.DBUtil;
import androidx.room.util.StringUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;

public final class LogDaoImpl extends LogDao {
    public final g.x.j_2 __db;
    public final g.x.e_2<LogEntry> __insertionAdapterOfLogEntry;

    public LogDaoImpl(g.x.j_2 roomDatabase) {
        this.__db = roomDatabase;
        // Adapter whose d binds one LogEntry into the four placeholders of the INSERT below, in
        // the order id, log, process_state, created_date.
        this.__insertionAdapterOfLogEntry = new g.x.e_2<LogEntry>(roomDatabase) {
            public void d(SupportSQLiteStatement supportSQLiteStatement, LogEntry logEntry) {
                supportSQLiteStatement.bindLong(1, logEntry.mId);
                String log = logEntry.mLog;
                if (log == null) {
                    supportSQLiteStatement.bindNull(2);
                } else {
                    supportSQLiteStatement.bindString(2, log);
                }
                supportSQLiteStatement.bindLong(3, (long) logEntry.mProcessState);
                supportSQLiteStatement.bindLong(4, logEntry.mCreatedDate);
            }

            public String b() {
                // nullif turns an id of 0 into NULL, so a new LogEntry, whose mId is 0 until it is
                // set, is inserted without an explicit id; OR REPLACE overwrites a conflicting row
                // instead of failing.
                return "INSERT OR REPLACE INTO `logs` (`id`,`log`,`process_state`,`created_date`) VALUES (nullif(?, 0),?,?,?)";
            }
        };
        new AtomicBoolean(false);
    }

    public void deleteByIds(List<Long> list) {
        this.__db.b();
        StringBuilder builder = new StringBuilder();
        builder.append("DELETE FROM logs WHERE id IN(");
        // appendPlaceholders adds list.size() comma-separated "?" marks; for example, three ids
        // give "IN(?,?,?)".
        StringUtil.appendPlaceholders(builder, list.size());
        builder.append(")");
        // The statement is compiled before c() is called; only its execution happens inside the
        // bracket.
        SupportSQLiteStatement statement = this.__db.d(builder.toString());
        int i = 1;
        for (Long id : list) {
            // Parameters are 1-based. A null id is bound as NULL, which matches no row inside IN.
            if (id == null) {
                statement.bindNull(i);
            } else {
                statement.bindLong(i, id.longValue());
            }
            i++;
        }
        this.__db.c();
        try {
            statement.executeUpdateDelete();
            this.__db.q();
        } finally {
            this.__db.g();
        }
    }

    /**
     * Overrides the base version so the select and the delete both run inside one c()/g() bracket
     * instead of separately.
     */
    public void trimToNewest(long limit) {
        this.__db.c();
        try {
            deleteExcept(selectNewestIds(limit));
            this.__db.q();
        } finally {
            this.__db.g();
        }
    }

    /**
     * If the list holds a null id, NOT IN yields NULL for every other row, and then nothing is
     * deleted.
     */
    public void deleteExcept(List<Long> list) {
        this.__db.b();
        StringBuilder builder = new StringBuilder();
        builder.append("DELETE FROM logs WHERE id NOT IN(");
        StringUtil.appendPlaceholders(builder, list.size());
        builder.append(")");
        SupportSQLiteStatement statement = this.__db.d(builder.toString());
        int i = 1;
        for (Long id : list) {
            if (id == null) {
                statement.bindNull(i);
            } else {
                statement.bindLong(i, id.longValue());
            }
            i++;
        }
        this.__db.c();
        try {
            statement.executeUpdateDelete();
            this.__db.q();
        } finally {
            this.__db.g();
        }
    }

    public List<Long> insertAll(List<LogEntry> list) {
        this.__db.b();
        this.__db.c();
        try {
            g.x.e_2<LogEntry> adapter = this.__insertionAdapterOfLogEntry;
            // The adapter hands out one statement, which is reused for every entry and handed back
            // through c(...) on both the success path and the failure path.
            SupportSQLiteStatement statement = adapter.a();
            try {
                ArrayList arrayList = new ArrayList(list.size());
                int i = 0;
                for (LogEntry entry : list) {
                    adapter.d(statement, entry);
                    // executeInsert returns the new row id. The ids come back in input order,
                    // because i always equals the list's current size here.
                    arrayList.add(i, Long.valueOf(statement.executeInsert()));
                    i++;
                }
                adapter.c(statement);
                this.__db.q();
                return arrayList;
            } catch (Throwable e) {
                // On failure the statement is handed back and the error rethrown, so q() is
                // skipped while g() in the outer finally still runs.
                adapter.c(statement);
                throw e;
            }
        } finally {
            this.__db.g();
        }
    }

    public List<LogEntry> selectByProcessState(int state) {
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT * FROM logs WHERE process_state = ?", 1);
        long stateValue = (long) state;
        query.bindLong(1, stateValue);
        this.__db.b();
        Cursor cursor = DBUtil.query(this.__db, query, false, null);
        try {
            // Column positions are looked up by name, and a missing column throws, so reading does
            // not depend on the table's column order.
            int idIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "id");
            int logIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "log");
            int stateIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "process_state");
            int createdDateIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "created_date");
            ArrayList arrayList = new ArrayList(cursor.getCount());
            while (cursor.moveToNext()) {
                String log = cursor.isNull(logIndex) ? null : cursor.getString(logIndex);
                // The constructor takes no id, so mId is filled in afterwards from the row.
                LogEntry logEntry = new LogEntry(log, cursor.getInt(stateIndex), cursor.getLong(createdDateIndex));
                logEntry.mId = cursor.getLong(idIndex);
                arrayList.add(logEntry);
            }
            // When no rows match, the result is an empty list.
            return arrayList;
        } finally {
            cursor.close();
            query.release();
        }
    }

    public void updateProcessState(int state, List<Long> list) {
        this.__db.b();
        StringBuilder builder = new StringBuilder();
        builder.append("UPDATE logs SET process_state = ");
        builder.append("?");
        builder.append(" WHERE id IN(");
        StringUtil.appendPlaceholders(builder, list.size());
        builder.append(")");
        SupportSQLiteStatement statement = this.__db.d(builder.toString());
        long stateValue = (long) state;
        // Placeholder 1 is the new state, so id binding starts at 2; for example, state 1 with ids
        // [5, 9] binds 1, 5 and 9 to "SET process_state = ? WHERE id IN(?,?)".
        statement.bindLong(1, stateValue);
        int i = 2;
        for (Long id : list) {
            if (id == null) {
                statement.bindNull(i);
            } else {
                statement.bindLong(i, id.longValue());
            }
            i++;
        }
        this.__db.c();
        try {
            statement.executeUpdateDelete();
            this.__db.q();
        } finally {
            this.__db.g();
        }
    }

    public List<Long> selectNewestIds(long limit) {
        // Returns ids with the latest created_date first; for example, dates 10, 30 and 20 with
        // limit 2 return the ids dated 30 and 20.
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT id FROM logs ORDER BY created_date DESC LIMIT ?", 1);
        query.bindLong(1, limit);
        this.__db.b();
        Cursor cursor = DBUtil.query(this.__db, query, false, null);
        try {
            ArrayList arrayList = new ArrayList(cursor.getCount());
            while (cursor.moveToNext()) {
                // Column 0 is id, the only column selected; a NULL id is kept as a null element.
                arrayList.add(cursor.isNull(0) ? null : Long.valueOf(cursor.getLong(0)));
            }
            return arrayList;
        } finally {
            cursor.close();
            query.release();
        }
    }
}
