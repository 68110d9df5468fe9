package jp.co.weltalin.android.finance;

import android.content.Intent;

import androidx.core.app.JobIntentService;

import app.analytics.pagelog.SettingsStore;
import jp.co.weltalin.pushpf.receiver.PushService;

/**
 * The push platform SDK's service, which its receiver finds among the app's services: a message it
 * relays (its data as the intent's extras) goes to the app's push handling as YFinFcmMessagingService
 * hands on an FCM message.
 */
public class YFinPushService extends PushService {
    @Override
    public void onPushMessage(Intent intentBundleData) {
        if (SettingsStore.isCoachMarkShown(this) || SettingsStore.loadToggleStates(this).containsValue(Boolean.TRUE)) {
            JobIntentService.enqueueWork(this, YFinFcmIntentService.class, 102838, intentBundleData);
        }
    }
}
