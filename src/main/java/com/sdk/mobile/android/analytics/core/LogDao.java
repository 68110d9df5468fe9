/*
 * Abstract access to log rows, selected and changed by id and by process state.
 */
package com.sdk.mobile.android.analytics.core;

import java.util.List;

public abstract class LogDao {
    public abstract void deleteByIds(List<Long> list);

    public abstract void deleteExcept(List<Long> list);

    public abstract List<Long> insertAll(List<LogEntry> list);

    public abstract List<LogEntry> selectByProcessState(int state);

    public abstract List<Long> selectNewestIds(long limit);

    public abstract void updateProcessState(int state, List<Long> list);

    // Keeps only the newest entries up to the given limit
    public void trimToNewest(long limit) {
        // Every row whose id is not among those returned by selectNewestIds(limit) is deleted;
        // LogDaoImpl overrides this.
        deleteExcept(selectNewestIds(limit));
    }
}
