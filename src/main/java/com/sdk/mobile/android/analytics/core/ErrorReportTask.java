/*
 * Sends one error report as a single HTTP request to a URL that ErrorReporter builds from a title,
 * a message and a throwable; no body is sent and the response body is never read.
 */
package com.sdk.mobile.android.analytics.core;

import java.io.IOException;
import java.net.HttpURLConnection;
import java.net.URL;

public class ErrorReportTask implements Runnable {
    public final Throwable error;
    public final String message;
    public final ErrorReporter reporter;
    public final String title;

    public ErrorReportTask(ErrorReporter errorReporter, String title2, String message2, Throwable error2) {
        this.reporter = errorReporter;
        this.title = title2;
        this.message = message2;
        this.error = error2;
    }

    public void run() {
        HttpURLConnection httpURLConnection = null;
        try {
            httpURLConnection = (HttpURLConnection) new URL(ErrorReporter.buildUrl(this.reporter, this.title, this.message, this.error)).openConnection();
            httpURLConnection.setDoInput(false);
            httpURLConnection.setDoOutput(false);
            httpURLConnection.connect();
            // Asking for the response code makes the request actually go out and waits for the
            // reply; the code itself is discarded.
            httpURLConnection.getResponseCode();
        } catch (IOException e) {
            // If openConnection failed there is nothing to close; otherwise control falls through
            // to disconnect below.
            if (httpURLConnection == null) {
                return;
            }
        } catch (Throwable e) {
            // Other errors still close the connection before they are rethrown.
            if (httpURLConnection != null) {
                httpURLConnection.disconnect();
            }
            throw e;
        }
        httpURLConnection.disconnect();
    }
}
