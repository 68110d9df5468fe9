/*
 * Converts an Integer count of seconds since the epoch into a Date, using a single static instance
 * created when the class loads.
 */
package app.mapper.announce;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.concurrent.TimeUnit;

import jp.co.weltalin.android.finance.data.datasource.announce.AnnounceDataStore;

import io.reactivex.rxjava3.functions.Function;

public final class EpochSecondsToDate implements Function<Object, Date> {

    public static final EpochSecondsToDate instance;

    @Override
    public final Date apply(Object it) {
        Integer num = (Integer) it;
        SimpleDateFormat simpleDateFormat = AnnounceDataStore.dateFormat;
        // The int is widened to long before scaling, so 1,700,000,000 seconds becomes
        // 1,700,000,000,000 ms without overflow. A null input fails when it is unboxed.
        long l = TimeUnit.SECONDS.toMillis(num);
        return new Date(l);
    }

    static {
        instance = new EpochSecondsToDate();
    }
}
