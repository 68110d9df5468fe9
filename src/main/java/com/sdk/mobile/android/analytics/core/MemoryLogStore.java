/*
 * Keeps log entries in an in-memory deque instead of a database, gives each entry a random long
 * id, and returns those ids in input order.
 */
package com.sdk.mobile.android.analytics.core;

import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Deque;
import java.util.List;
import java.util.Random;

public class MemoryLogStore {
    public Deque<LogEntry> logs = new ArrayDeque();
    public final Random mRandom = new Random();

    /**
     * The method is synchronized, so concurrent calls cannot interleave their entries in the
     * deque.
     */
    public synchronized List<Long> insertLogsInMemory(List<String> list) {
        ArrayList arrayList;
        Long id;
        arrayList = new ArrayList();
        for (int i = 0; i < list.size(); i++) {
            Long createdDate = Long.valueOf(System.currentTimeMillis());
            id = Long.valueOf(this.mRandom.nextLong());
            LogEntry logEntry = new LogEntry(list.get(i), 0, createdDate.longValue());
            logEntry.mId = id.longValue();
            this.logs.add(logEntry);
            arrayList.add(id);
        }
        // Empty input returns a new empty list, just like the empty list built above.
        if (arrayList.size() == 0) {
            return new ArrayList();
        }
        return arrayList;
    }
}
