// Stand-in for androidx.sqlite.db.SupportSQLiteStatement under its shrunk name: R = bindLong, o0 = bindNull, r = bindString, w = executeUpdateDelete, M0 = executeInsert.
package g.z.a;

import androidx.sqlite.db.SupportSQLiteStatement;

public final class f_2 {
    public final SupportSQLiteStatement statement;

    public f_2(SupportSQLiteStatement statement) {
        this.statement = statement;
    }

    public void R(int index, long value) {
        statement.bindLong(index, value);
    }

    public void o0(int index) {
        statement.bindNull(index);
    }

    public void r(int index, String value) {
        statement.bindString(index, value);
    }

    public int w() {
        return statement.executeUpdateDelete();
    }

    public long M0() {
        return statement.executeInsert();
    }
}
