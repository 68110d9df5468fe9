// Stand-in for androidx.room.EntityInsertionAdapter under its shrunk name: d = bind, b = createQuery, a = acquire, c = release.
package g.x;

import androidx.room.EntityInsertionAdapter;
import androidx.sqlite.db.SupportSQLiteStatement;

public abstract class e_2<T> extends EntityInsertionAdapter<T> {

    public e_2(j_2 database) {
        super(database);
    }

    public abstract void d(SupportSQLiteStatement statement, T entity);

    public abstract String b();

    public SupportSQLiteStatement a() {
        return acquire();
    }

    public void c(SupportSQLiteStatement statement) {
        release(statement);
    }

    @Override
    protected void bind(SupportSQLiteStatement statement, T entity) {
        d(statement, entity);
    }

    @Override
    protected String createQuery() {
        return b();
    }
}
