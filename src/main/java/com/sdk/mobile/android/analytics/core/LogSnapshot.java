/*
 * Holds its own copies of a list of ids and a list of names, so later changes to the lists passed
 * in do not reach it.
 */
package com.sdk.mobile.android.analytics.core;

import java.util.ArrayList;
import java.util.List;

public class LogSnapshot {
    public List<Long> ids = new ArrayList();
    public List<String> names = new ArrayList();

    public LogSnapshot(List<Long> list, List<String> list2) {
        for (Long id : list) {
            this.ids.add(id);
        }
        for (String name : list2) {
            this.names.add(name);
        }
    }
}
