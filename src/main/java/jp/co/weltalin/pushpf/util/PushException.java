/*
 * Checked exception for push failures that can carry the HTTP response behind the error; only the
 * message-and-response constructor sets errorDetail, others leave it null.
 */
package jp.co.weltalin.pushpf.util;

import app.push.util.HttpResponse;

public class PushException extends Exception {
    public final HttpResponse errorDetail;

    public PushException() {
        this.errorDetail = null;
    }

    public PushException(String msg, HttpResponse errorDetail) {
        super(msg);
        this.errorDetail = errorDetail;
    }

    public PushException(String msg) {
        super(msg);
        this.errorDetail = null;
    }

    public PushException(Throwable throwable) {
        super(throwable);
        this.errorDetail = null;
    }
}
