// Stand-in for androidx.room.RoomDatabase under its shrunk name: b = assertNotMainThread, c/q/g = begin/mark successful/end transaction, d = compileStatement, o = isOpen; h_4, d_3 and c serve the close sequence.
package g.x;

import androidx.room.DatabaseConfiguration;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.concurrent.locks.ReentrantReadWriteLock;

public abstract class j_2 extends RoomDatabase {
    /** Guards closing. */
    public final ReentrantReadWriteLock h_4 = new ReentrantReadWriteLock();
    /** d() stops multi-instance invalidation. */
    public final Tracker d_3 = new Tracker();
    /** The open helper, set once the database is initialised. */
    public SupportSQLiteOpenHelper c;

    public final class Tracker {
        public void d() {
            getInvalidationTracker().stopMultiInstanceInvalidation$room_runtime_release();
        }
    }

    @Override
    public void init(DatabaseConfiguration configuration) {
        super.init(configuration);
        this.c = getOpenHelper();
    }

    public void b() {
        assertNotMainThread();
    }

    @SuppressWarnings("deprecation")
    public void c() {
        beginTransaction();
    }

    public SupportSQLiteStatement d(String sql) {
        return compileStatement(sql);
    }

    @SuppressWarnings("deprecation")
    public void g() {
        endTransaction();
    }

    public boolean o() {
        return isOpen();
    }

    @SuppressWarnings("deprecation")
    public void q() {
        setTransactionSuccessful();
    }
}
