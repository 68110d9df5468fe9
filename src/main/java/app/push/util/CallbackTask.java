/*
 * Background task base whose onPostExecute reports the stored exception, or null on success, to an
 * ErrorCallback. The default doInBackground does nothing and returns null.
 */
package app.push.util;

import android.os.AsyncTask;

import jp.co.weltalin.pushpf.util.PushException;

public class CallbackTask<Params, Result> extends AsyncTask<Params, Void, Result> {

    public static final String TAG = CallbackTask.class.getSimpleName();

    public PushException exception = null;
    public ErrorCallback callback;

    public CallbackTask(ErrorCallback callback) {
        super();
        this.callback = callback;
    }

    @Override
    public Result doInBackground(Params... params) {
        return null;
    }

    @Override
    public void onPostExecute(Result result) {
        // exception must be set during background work to reach the callback; success is signalled
        // by onError(null).
        if (this.exception != null) {
            Logger2.verbose(TAG, "In PostExecute Exception exist.");
            if (callback != null) {
                callback.onError(this.exception);
            }
        } else {
            if (callback != null) {
                callback.onError(null);
            }
        }
    }

}
