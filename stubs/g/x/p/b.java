// Stand-in for androidx.room.util.DBUtil under its shrunk name: b = query.
package g.x.p;

import android.database.Cursor;
import android.os.CancellationSignal;

import androidx.room.RoomSQLiteQuery;
import androidx.room.util.DBUtil;

import g.x.j_2;

public final class b {

    public static Cursor b(j_2 database, RoomSQLiteQuery query, boolean maybeCopy, CancellationSignal signal) {
        return DBUtil.query(database, query, maybeCopy, signal);
    }
}
