package jp.co.weltalin.android.yas.core;

import com.sdk.mobile.android.analytics.core.LogDao;

/**
 * The analytics core's log buffer: one "logs" table of JSON lines with a process state, opened
 * through Room ("yasbuffer").
 */
public abstract class BufferDatabase extends g.x.j_2 {
    public abstract LogDao getLogDao();
}
