/*
 * Receives in-app push broadcasts and passes both RECEIVE and DELETE intents unchanged to
 * PushService.enqueuePush, which runs them as background work; broadcasts with any other action
 * are only logged.
 */
package jp.co.weltalin.pushpf.receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import app.push.util.Logger2;

public class PushReceiver extends BroadcastReceiver {
    public static final String TAG = PushReceiver.class.getSimpleName();

    public PushReceiver() {}

    @Override
    public void onReceive(final Context context, final Intent intent) {
        Logger2.verbose(TAG, "onReceive start");
        String action = intent.getAction();
        // RECEIVE matches the action set by FcmMessageService; both actions are checked again in
        // PushService.onHandleWork.
        if ("jp.co.weltalin.pushpf.RECEIVE".equals(action)) {
            Logger2.verbose(TAG, "push receive intent.");
            Logger2.verbose(TAG, "onPushReceive start");
            PushService.enqueuePush(context, intent);
            Logger2.verbose(TAG, "onPushReceive end");
        } else if ("jp.co.weltalin.pushpf.DELETE".equals(action)) {
            Logger2.verbose(TAG, "push delete intent.");
            Logger2.verbose(TAG, "onPushDismiss start");
            PushService.enqueuePush(context, intent);
            Logger2.verbose(TAG, "onPushDismiss end");
        }
        Logger2.verbose(TAG, "onReceive end");
    }

}
