package com.sdk.mobile.android.analytics.core;

import android.content.Context;

/**
 * The core logger: takes one log (category, action, label and JSON data) at a time, buffers it and
 * sends the buffer in the background.
 */
public interface LogStore {
    String getName();

    String getVersion();

    void init(Context context);

    void log(String category, String action, String label, String data);

    /** Sends what is buffered now. */
    void flush();

    /** Starts sending the buffer every few seconds while the network is up. */
    void scheduleFlush();
}
