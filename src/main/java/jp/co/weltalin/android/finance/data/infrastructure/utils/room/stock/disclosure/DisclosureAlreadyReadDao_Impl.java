/*
 * Reads and writes the DisclosureAlreadyRead table through the RoomDatabase it is given; reads run
 * only when the wrapped Observable runs its callable, while markAsRead writes at once on the
 * caller's thread.
 */
package jp.co.weltalin.android.finance.data.infrastructure.utils.room.stock.disclosure;

import android.database.Cursor;

import androidx.room.RoomDatabase;

import java.util.ArrayList;
import java.util.List;

import io.reactivex.rxjava3.core.Observable;
import k.b.a.b.i_2;

/**
 * The Room implementation of DisclosureAlreadyReadDao (what Room's compiler makes): the read
 * numbers are queried when the returned source is subscribed to.
 */
public final class DisclosureAlreadyReadDao_Impl implements DisclosureAlreadyReadDao {
    private final RoomDatabase db;

    public DisclosureAlreadyReadDao_Impl(RoomDatabase db) {
        this.db = db;
    }

    @Override
    public i_2<List<String>> getReadDisclosureNumbers() {
        return i_2.of(Observable.fromCallable(() -> {
            List<String> numbers = new ArrayList<>();
            // Each run makes a fresh query, so the list shows the table as it is then; an empty
            // table gives an empty list, and try-with-resources closes the cursor even if reading
            // fails.
            try (Cursor cursor = db.query("SELECT disclosureNumber FROM DisclosureAlreadyRead", null)) {
                while (cursor.moveToNext()) {
                    numbers.add(cursor.getString(0));
                }
            }
            return numbers;
        }));
    }

    @Override
    public void markAsRead(DisclosureAlreadyRead disclosureAlreadyRead) {
        // nullif(?, 0) turns an id of 0 into NULL, so AUTOINCREMENT assigns a new id; INSERT OR
        // IGNORE skips a row whose id is already taken instead of failing.
        db.getOpenHelper().getWritableDatabase().execSQL(
                "INSERT OR IGNORE INTO `DisclosureAlreadyRead` (`id`,`disclosureNumber`) VALUES (nullif(?, 0),?)",
                new Object[]{disclosureAlreadyRead.getId(), disclosureAlreadyRead.getDisclosureNumber()});
    }
}
