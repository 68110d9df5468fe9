// Stand-in for androidx.room.RoomSQLiteQuery under its shrunk name: c = acquire, R = bindLong, d = release.
package g.x;

import androidx.room.RoomSQLiteQuery;

public final class l_2 {
    public final RoomSQLiteQuery query;

    private l_2(RoomSQLiteQuery query) {
        this.query = query;
    }

    public static l_2 c(String sql, int argumentCount) {
        return new l_2(RoomSQLiteQuery.acquire(sql, argumentCount));
    }

    public void R(int index, long value) {
        query.bindLong(index, value);
    }

    public void d() {
        query.release();
    }
}
