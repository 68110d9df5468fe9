/*
 * Receives Firebase data messages and, only when the coach mark has been shown or at least one
 * topic toggle is on, copies every data entry into a string Bundle and enqueues it for
 * YFinFcmIntentService.
 */
package jp.co.weltalin.android.finance;

import android.content.Intent;
import android.os.Bundle;

import androidx.core.app.JobIntentService;

import com.google.firebase.messaging.FirebaseMessagingService;
import com.google.firebase.messaging.RemoteMessage;

import app.analytics.pagelog.SettingsStore;

import java.util.HashMap;

public class YFinFcmMessagingService extends FirebaseMessagingService {
    @Override
    public void onMessageReceived(RemoteMessage remoteMessage) {
        super.onMessageReceived(remoteMessage);

        if(SettingsStore.isCoachMarkShown(this) || SettingsStore.loadToggleStates(this).containsValue(Boolean.TRUE)) {
            Bundle bundle = new Bundle();
            HashMap<String, String> tmpData = new HashMap<>(remoteMessage.getData());
            for(String key : tmpData.keySet()) {
                bundle.putString(key, tmpData.get(key));
            }

            Intent intent = new Intent();
            intent.putExtras(bundle);

            // JobIntentService expects the same job id for all work enqueued to one service class,
            // so this constant must stay fixed.
            JobIntentService.enqueueWork(this, YFinFcmIntentService.class,
                    102838, intent);
        }
    }
}
