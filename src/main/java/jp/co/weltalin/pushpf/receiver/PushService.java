/*
 * Runs push intents as JobIntentService work in the app's own concrete subclass. enqueuePush finds
 * that subclass once by scanning the services declared in the package manifest, caches it in
 * serviceClass, and queues the intent to it. onHandleWork then dispatches by action: RECEIVE goes
 * to the subclass's onPushMessage, and DELETE goes to handlePushDelete, which does nothing unless
 * overridden.
 */
package jp.co.weltalin.pushpf.receiver;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.ServiceInfo;

import androidx.core.app.JobIntentService;

import app.push.util.Logger2;

public abstract class PushService extends JobIntentService {
    public static final String TAG = PushService.class.getSimpleName();

    // Cached once resolved from the package's services
    public static Class serviceClass = null;

    public static void enqueuePush(Context context, Intent intent){
        if (serviceClass == null) {
            try {
                PackageManager manager = context.getPackageManager();
                PackageInfo info = manager.getPackageInfo(context.getPackageName(), PackageManager.GET_SERVICES);
                ServiceInfo[] serviceList = info.services;
                serviceClass = findLeafServiceClass(serviceList, PushService.class);
            } catch (PackageManager.NameNotFoundException e) {
                Logger2.warn(TAG, "package name is not found" + e.getMessage());
            }
        }
        // Every enqueued intent uses the same job id, as JobIntentService expects one id per
        // service class.
        enqueueWork(context, serviceClass, 10221, intent);
    }

    // Returns the deepest declared service class that extends serviceClass, or serviceClass itself
    public static Class findLeafServiceClass(ServiceInfo[] candidateInfoList, Class serviceClass) {
        Class leafClass = null;

        // Each declared service whose direct superclass is serviceClass is followed one level
        // deeper; if several match, the last one in the array wins. With A extending PushService
        // and B extending A, the call for PushService recurses to A, which returns B.
        for (ServiceInfo candidateInfo : candidateInfoList) {

            Class candidateClass;
            try {
                candidateClass = Class.forName(candidateInfo.name);
                if (candidateClass.getSuperclass() == serviceClass) {
                    leafClass = findLeafServiceClass(candidateInfoList, candidateClass);
                }
            } catch (ClassNotFoundException e) {
                // A declared service name that cannot be loaded is skipped.
                e.printStackTrace();
            }
        }
        if (leafClass != null) {
            serviceClass = leafClass;
        }

        return serviceClass;
    }

    /**
     * Final so subclasses cannot change the dispatch; they customize behaviour through
     * onPushMessage and handlePushDelete instead.
     */
    @Override
    public final void onHandleWork(Intent intent) {
        Logger2.verbose(TAG, "onHandlePush start");
        String action = intent.getAction();
        Logger2.verbose(TAG, "Action: " + action);
        if (intent.getExtras()!=null) {
            Logger2.verbose(TAG, "body:" + intent.getExtras().toString());
        }

        // 戻り値は使用しない
        getApplicationContext();

        if ("jp.co.weltalin.pushpf.RECEIVE".equals(action)) {
            Logger2.verbose(TAG, "push receive service");
            handlePushReceive(intent);

        } else if ("jp.co.weltalin.pushpf.DELETE".equals(action)) {
            Logger2.verbose(TAG, "push delete service");
            handlePushDelete();
        }

        Logger2.verbose(TAG, "onHandleIntent end");
    }

    /**
     * public api implementation for developpers
     */
    public void handlePushReceive(Intent intent) {
        onPushMessage(intent);
    }

    // push dismiss 受信時の処理 (デフォルトでは何もしない)
    @SuppressWarnings("unused")
    public void handlePushDelete() { }


    /**
     * public api protocol that developpers must implement
     */
    public abstract void onPushMessage(Intent intentBundleData);

}
