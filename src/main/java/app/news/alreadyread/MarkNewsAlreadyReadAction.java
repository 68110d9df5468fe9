/*
 * Records a news article as read in the local already_read_news table, but only when its id is not
 * already there. a() first looks up the id through one open helper and closes the cursor and
 * database. If no row matched, it opens a second helper and inserts the id with the current time.
 * Exceptions in either phase are printed instead of rethrown, so the emitter call at the end still
 * runs.
 */
package app.news.alreadyread;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

import app.presenter.CollectionUtils;

import jp.co.weltalin.android.finance.SQLiteNewsAlreadyReadOpenHelper;
import jp.co.weltalin.android.finance.data.infrastructure.news.alreadyread.LocalNewsAlreadyReadInfrastructure;

import k.b.a.b.j_2;
import k.b.a.b.k_2;
import k.b.a.e.e.c.b;

import app.push.util.Logger2;

public final class MarkNewsAlreadyReadAction implements k_2 {

    /**
     * Supplies the Context that both open helpers are built from.
     */
    public final LocalNewsAlreadyReadInfrastructure infrastructure;

    /**
     * Value matched against, and stored in, the id column.
     */
    public final String contentId;

    public MarkNewsAlreadyReadAction(LocalNewsAlreadyReadInfrastructure localNewsAlreadyReadInfrastructure, String str) {
        this.infrastructure = localNewsAlreadyReadInfrastructure;
        this.contentId = str;
    }

    @Override
    public final void a(j_2 emitter) {
        boolean isAlreadyRead;
        LocalNewsAlreadyReadInfrastructure localNewsAlreadyReadInfrastructure = this.infrastructure;
        String contentId = this.contentId;
        Context context = localNewsAlreadyReadInfrastructure.getContext();
        SQLiteNewsAlreadyReadOpenHelper readHelper = new SQLiteNewsAlreadyReadOpenHelper(context);
        String[] columns = new String[1];
        columns[0] = "id";
        isAlreadyRead = false;
        String tableName = "already_read_news";
        String selection = "id = ?";
        String[] selectionArgs = new String[1];
        selectionArgs[0] = contentId;
        // This is obtained outside the try blocks, so a failure to open the database propagates
        // out of a() before anything else runs.
        SQLiteDatabase readableDatabase = readHelper.getReadableDatabase();
        try {
            try {
                Cursor query = readableDatabase.query(tableName, columns, selection, selectionArgs, null, null, null);
                if (query != null) {
                    try {
                        // Only the row count matters; zero rows, including an empty table, leaves
                        // the article counted as unread.
                        isAlreadyRead = query.getCount() > 0;
                    } catch (Throwable cursorError) {
                        CollectionUtils.closeFinally(query, cursorError);
                        throw cursorError;
                    }
                    CollectionUtils.closeFinally(query, null);
                }
            } catch (Exception e) {
                // A query Exception lands here, including one rethrown after the cursor is closed,
                // and leaves isAlreadyRead false, so the insert below is still attempted.
                e.printStackTrace();
            }
        } catch (Throwable databaseError) {
            // Throwables that are not Exceptions skip the inner catch and reach here, which closes
            // the database before rethrowing.
            CollectionUtils.closeFinally(readableDatabase, databaseError);
            throw databaseError;
        }
        CollectionUtils.closeFinally(readableDatabase, null);
        Logger2.debug("MarkNewsAlreadyReadAction", "ニュース記事既読判定 contentId:" + contentId + ", isAlreadyRead:" + isAlreadyRead);
        // Only articles not read yet are recorded.
        if (!isAlreadyRead) {
            SQLiteNewsAlreadyReadOpenHelper writeHelper = new SQLiteNewsAlreadyReadOpenHelper(context);
            // The timestamp is stored as text in the form yyyy-MM-dd HH:mm:ss, taken from the
            // device clock.
            SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.JAPAN);
            ContentValues contentValues = new ContentValues();
            contentValues.put("id", contentId);
            contentValues.put("update_time", simpleDateFormat.format(new Date()));
            try {
                SQLiteDatabase writableDatabase = writeHelper.getWritableDatabase();
                try {
                    // SQLiteDatabase.insert returns the new row id, or -1 when the insert fails,
                    // and that value is only logged.
                    Logger2.debug("MarkNewsAlreadyReadAction", "ニュース記事既読登録 contentId:" + contentId + ", row:" + writableDatabase.insert(tableName, null, contentValues));
                } catch (Throwable insertError) {
                    CollectionUtils.closeFinally(writableDatabase, insertError);
                    throw insertError;
                }
                CollectionUtils.closeFinally(writableDatabase, null);
            } catch (Exception e) {
                // Exceptions from opening or inserting are printed and swallowed; Errors still
                // propagate.
                e.printStackTrace();
            }
        }
        b.a createEmitter = (b.a) emitter;
        createEmitter.c();
    }
}
