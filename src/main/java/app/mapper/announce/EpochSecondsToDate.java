package app.mapper.announce;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.concurrent.TimeUnit;

import jp.co.weltalin.android.finance.data.datasource.announce.AnnounceDataStore;

import k.b.a.d.g_2;

/**
 * Converts an Integer count of epoch seconds into a Date. For example, 60 becomes 60000 ms.
 */
public final class EpochSecondsToDate implements g_2<Object, Date> {

    public static final EpochSecondsToDate instance;

    @Override
    public final Date a(Object it) {
        Integer num = (Integer) it;
        SimpleDateFormat simpleDateFormat = AnnounceDataStore.dateFormat;
        // A null input fails here when the Integer is unboxed.
        long l = TimeUnit.SECONDS.toMillis(num);
        return new Date(l);
    }

    static {
        instance = new EpochSecondsToDate();
    }
}
