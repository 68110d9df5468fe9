// Stand-in for androidx.room.EntityInsertionAdapter under its shrunk name: d = bind, b = createQuery, a = acquire, c = release.
package g.x;

import androidx.room.EntityInsertionAdapter;
import androidx.sqlite.db.SupportSQLiteStatement;

import g.z.a.f_2;

public abstract class e_2<T> extends EntityInsertionAdapter<T> {

    public e_2(j_2 database) {
        super(database);
    }

    public abstract void d(f_2 statement, T entity);

    public abstract String b();

    public f_2 a() {
        return new f_2(acquire());
    }

    public void c(f_2 statement) {
        release(statement.statement);
    }

    @Override
    protected void bind(SupportSQLiteStatement statement, T entity) {
        d(new f_2(statement), entity);
    }

    @Override
    protected String createQuery() {
        return b();
    }
}
